// Stand-in for the Tornetra mediation SDK's com.tornetra.common.bean.TAdErrorCode (no registry serves the SDK);
// called members only.
package com.tornetra.common.bean;

public class TAdErrorCode {
    public static final int CODE_NO_FILL = 9000;
    public static final int CODE_AD_REQUEST_FAILED = 9001;
    public static final int CODE_SHOW_EXCEPTION = 9002;
    public static final int CODE_NOT_LOADED = 9003;

    public static final TAdErrorCode ERROR_NO_FILL = new TAdErrorCode(CODE_NO_FILL, "no fill");
    public static final TAdErrorCode ERROR_AD_REQUEST_FAILED = new TAdErrorCode(CODE_AD_REQUEST_FAILED, "ad request failed");
    public static final TAdErrorCode ERROR_SHOW_EXCEPTION = new TAdErrorCode(CODE_SHOW_EXCEPTION, "show exception");
    public static final TAdErrorCode ERROR_AD_NOT_LOADED = new TAdErrorCode(CODE_NOT_LOADED, "ad not loaded");

    private final int errorCode;
    private final String errorMessage;

    public TAdErrorCode(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public String toString() {
        return "TAdErrorCode{errorCode=" + errorCode + ", errorMessage='" + errorMessage + "'}";
    }
}

// Stand-in for the Tornetra mediation SDK's com.tornetra.common.interfacz.TAdListener (no registry serves the SDK);
// the callbacks the app overrides. Every callback is optional, so the base does nothing.
package com.tornetra.common.interfacz;

import com.tornetra.common.bean.TAdErrorCode;
import com.tornetra.common.bean.TAdNativeInfo;

public class TAdListener {
    public void onLoad() {
    }

    public void onError(TAdErrorCode errorCode) {
    }

    public void onShow(int adSource) {
    }

    public void onShowError(TAdErrorCode errorCode) {
    }

    public void onClicked(int adSource) {
    }

    public void onClosed(int adSource) {
    }

    public void onClosed(TAdNativeInfo info) {
    }

    public void onRewarded() {
    }

    public void onNativeFeedShow(int adSource, TAdNativeInfo info) {
    }

    public void onNativeFeedClicked(int adSource, TAdNativeInfo info) {
    }
}

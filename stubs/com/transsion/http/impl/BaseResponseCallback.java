// Stand-in for the Transsion http SDK's com.transsion.http.impl.BaseResponseCallback (no registry serves the
// SDK); called members only. A response callback: the request side hands a result to sendSuccess/sendFailure,
// which calls onSuccess/onFailure at once when sync, else through handler on its looper (LooperHandler).
package com.transsion.http.impl;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public abstract class BaseResponseCallback {
    private static final int MSG_SUCCESS = 0;
    private static final int MSG_FAILURE = 1;

    protected Handler handler;
    protected boolean sync = true;

    public void onSuccess(int statusCode, byte[] body) {
    }

    public void onFailure(int statusCode, Throwable error) {
    }

    public final void sendSuccess(int statusCode, byte[] body) {
        if (sync || handler == null) {
            onSuccess(statusCode, body);
        } else {
            handler.obtainMessage(MSG_SUCCESS, statusCode, 0, body).sendToTarget();
        }
    }

    public final void sendFailure(int statusCode, Throwable error) {
        if (sync || handler == null) {
            onFailure(statusCode, error);
        } else {
            handler.obtainMessage(MSG_FAILURE, statusCode, 0, error).sendToTarget();
        }
    }

    public static class LooperHandler extends Handler {
        private final BaseResponseCallback callback;

        public LooperHandler(BaseResponseCallback callback, Looper looper) {
            super(looper);
            this.callback = callback;
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_SUCCESS) {
                callback.onSuccess(msg.arg1, (byte[]) msg.obj);
            } else if (msg.what == MSG_FAILURE) {
                callback.onFailure(msg.arg1, (Throwable) msg.obj);
            }
        }
    }
}

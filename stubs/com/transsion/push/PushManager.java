// Stand-in for the Transsion push SDK's com.transsion.push.PushManager (no registry serves the SDK); called
// members only: holds the app's push listener and the SDK's environment flags.
package com.transsion.push;

public final class PushManager {
    private static final PushManager INSTANCE = new PushManager();
    private volatile TPushListener pushListener;
    private volatile boolean testEnv;
    private volatile boolean debug;

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public TPushListener getPushListener() {
        return pushListener;
    }

    public void setPushListener(TPushListener pushListener) {
        this.pushListener = pushListener;
    }

    public boolean getTestEnv() {
        return testEnv;
    }

    public void setTestEnv(boolean testEnv) {
        this.testEnv = testEnv;
    }

    public boolean getDebug() {
        return debug;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }
}

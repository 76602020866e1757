// Stand-in for the Tornetra mediation SDK's com.tornetra.common.bean.TAdNativeInfo (no registry serves the SDK);
// called members only. One placeholder native ad: text for the bound views and the source that filled it.
package com.tornetra.common.bean;

public class TAdNativeInfo {
    private final int adSource;
    private final String title;
    private final String description;
    private final String callToAction;
    private volatile boolean released;

    public TAdNativeInfo(int adSource, String title, String description, String callToAction) {
        this.adSource = adSource;
        this.title = title;
        this.description = description;
        this.callToAction = callToAction;
    }

    public int getAdSource() {
        return adSource;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public boolean isReleased() {
        return released;
    }

    public void release() {
        released = true;
    }
}

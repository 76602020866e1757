// Stand-in for the Tornetra mediation SDK's com.tornetra.mediation.ad.ViewBinder (no registry serves the SDK);
// called members only: the layout of a native ad and the ids of its parts.
package com.tornetra.mediation.ad;

public class ViewBinder {
    public final int layoutId;
    public final int titleId;
    public final int callToActionId;
    public final int descriptionId;
    public final int mediaId;
    public final int storeMarkViewId;
    public final int adChoicesViewId;
    public final int contextMode;

    private ViewBinder(Builder builder) {
        layoutId = builder.layoutId;
        titleId = builder.titleId;
        callToActionId = builder.callToActionId;
        descriptionId = builder.descriptionId;
        mediaId = builder.mediaId;
        storeMarkViewId = builder.storeMarkViewId;
        adChoicesViewId = builder.adChoicesViewId;
        contextMode = builder.contextMode;
    }

    public static class Builder {
        private final int layoutId;
        private int titleId;
        private int callToActionId;
        private int descriptionId;
        private int mediaId;
        private int storeMarkViewId;
        private int adChoicesViewId;
        private int contextMode;

        public Builder(int layoutId) {
            this.layoutId = layoutId;
        }

        public Builder titleId(int id) {
            titleId = id;
            return this;
        }

        public Builder callToActionId(int id) {
            callToActionId = id;
            return this;
        }

        public Builder descriptionId(int id) {
            descriptionId = id;
            return this;
        }

        public Builder mediaId(int id) {
            mediaId = id;
            return this;
        }

        public Builder storeMarkView(int id) {
            storeMarkViewId = id;
            return this;
        }

        public Builder adChoicesView(int id) {
            adChoicesViewId = id;
            return this;
        }

        public Builder contextMode(int mode) {
            contextMode = mode;
            return this;
        }

        public ViewBinder build() {
            return new ViewBinder(this);
        }
    }
}

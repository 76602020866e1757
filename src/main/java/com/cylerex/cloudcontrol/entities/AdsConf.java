/*
 * A mutable data holder for one configuration, made of three boolean flags, two int values and a
 * list of per-scene entries, where each entry is the nested AdSceneConf with its own flags, ints
 * and one string. Neither class computes or checks anything: every getter returns the field as
 * stored and every setter overwrites it. Values therefore keep the Java defaults (false, 0, null)
 * until a setter runs. Both toString methods print every field, and the outer one includes each
 * entry's text through the list's own toString.
 */
package com.cylerex.cloudcontrol.entities;

import java.util.List;

public class AdsConf {
    private boolean adSwitch;

    private boolean preRetrySwitch;

    private boolean guardSwitch;

    private int guardTime;

    /**
     * An int with no range check; zero, negative or any other value is stored exactly as
     * setAdDayNum receives it.
     */
    private int adDayNum;

    /**
     * Stays null until setChildrenData is called, so code that iterates it must handle null as
     * well as an empty list.
     */
    private List<AdSceneConf> childrenData;

    public int getAdDayNum() {
        return adDayNum;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it are seen by this
     * object and by every later caller.
     */
    public List<AdSceneConf> getChildrenData() {
        return childrenData;
    }

    public int getGuardTime() {
        return guardTime;
    }

    public boolean isAdSwitch() {
        return adSwitch;
    }

    public boolean isGuardSwitch() {
        return guardSwitch;
    }

    public boolean isPreRetrySwitch() {
        return preRetrySwitch;
    }

    public void setAdDayNum(int adDayNum) {
        this.adDayNum = adDayNum;
    }

    public void setAdSwitch(boolean adSwitch) {
        this.adSwitch = adSwitch;
    }

    /**
     * Stores the given reference as is and accepts null; a later change to that list by the caller
     * also changes this configuration.
     */
    public void setChildrenData(List<AdSceneConf> childrenData) {
        this.childrenData = childrenData;
    }

    public void setGuardSwitch(boolean guardSwitch) {
        this.guardSwitch = guardSwitch;
    }

    public void setGuardTime(int guardTime) {
        this.guardTime = guardTime;
    }

    public void setPreRetrySwitch(boolean preRetrySwitch) {
        this.preRetrySwitch = preRetrySwitch;
    }

    @Override
    public String toString() {
        // A null childrenData prints as null; otherwise each entry appears in AdSceneConf's own
        // format inside the list's brackets.
        return "AdsConf{" +
                "adSwitch=" + adSwitch +
                ", preRetrySwitch=" + preRetrySwitch +
                ", guardSwitch=" + guardSwitch +
                ", guardTime=" + guardTime +
                ", adDayNum=" + adDayNum +
                ", childrenData=" + childrenData +
                '}';
    }

    /**
     * Static, so an entry can be built and filled without an outer AdsConf; it reaches an AdsConf
     * only through setChildrenData.
     */
    public static class AdSceneConf {
        private int sceneId;

        private boolean adSwitch;

        private int firstAdInterval;

        /**
         * The only reference field of the entry, null until setAdvId is called.
         */
        private String advId;

        private int intervalCount;

        private int intervalTime;

        private int displayNum;

        private boolean outsideShow;

        private boolean coldStart;

        private int startLoading;

        private boolean tablePlaqueFill;

        private int hotStartAnimationInterval;

        /**
         * Nothing ties this value to appAdRequestDurationShortest; the setters accept any pair of
         * ints, including negative values or a longest below the shortest.
         */
        private int appAdRequestDurationLongest;

        private int appAdRequestDurationShortest;

        public String getAdvId() {
            return advId;
        }

        public int getAppAdRequestDurationLongest() {
            return appAdRequestDurationLongest;
        }

        public int getAppAdRequestDurationShortest() {
            return appAdRequestDurationShortest;
        }

        public int getDisplayNum() {
            return displayNum;
        }

        public int getFirstAdInterval() {
            return firstAdInterval;
        }

        public int getHotStartAnimationInterval() {
            return hotStartAnimationInterval;
        }

        public int getIntervalCount() {
            return intervalCount;
        }

        public int getIntervalTime() {
            return intervalTime;
        }

        public int getSceneId() {
            return sceneId;
        }

        public int getStartLoading() {
            return startLoading;
        }

        public boolean isAdSwitch() {
            return adSwitch;
        }

        public boolean isColdStart() {
            return coldStart;
        }

        public boolean isOutsideShow() {
            return outsideShow;
        }

        public boolean isTablePlaqueFill() {
            return tablePlaqueFill;
        }

        public void setAdSwitch(boolean adSwitch) {
            this.adSwitch = adSwitch;
        }

        public void setAdvId(String advId) {
            this.advId = advId;
        }

        public void setAppAdRequestDurationLongest(int appAdRequestDurationLongest) {
            this.appAdRequestDurationLongest = appAdRequestDurationLongest;
        }

        public void setAppAdRequestDurationShortest(int appAdRequestDurationShortest) {
            this.appAdRequestDurationShortest = appAdRequestDurationShortest;
        }

        public void setColdStart(boolean coldStart) {
            this.coldStart = coldStart;
        }

        public void setDisplayNum(int displayNum) {
            this.displayNum = displayNum;
        }

        public void setFirstAdInterval(int firstAdInterval) {
            this.firstAdInterval = firstAdInterval;
        }

        public void setHotStartAnimationInterval(int hotStartAnimationInterval) {
            this.hotStartAnimationInterval = hotStartAnimationInterval;
        }

        public void setIntervalCount(int intervalCount) {
            this.intervalCount = intervalCount;
        }

        public void setIntervalTime(int intervalTime) {
            this.intervalTime = intervalTime;
        }

        public void setOutsideShow(boolean outsideShow) {
            this.outsideShow = outsideShow;
        }

        public void setSceneId(int sceneId) {
            this.sceneId = sceneId;
        }

        public void setStartLoading(int startLoading) {
            this.startLoading = startLoading;
        }

        public void setTablePlaqueFill(boolean tablePlaqueFill) {
            this.tablePlaqueFill = tablePlaqueFill;
        }

        @Override
        public String toString() {
            // advId is wrapped in single quotes so its start and end are visible, and a null advId
            // prints as 'null' inside the quotes.
            return "AdSceneConf{" +
                    "sceneId=" + sceneId +
                    ", adSwitch=" + adSwitch +
                    ", firstAdInterval=" + firstAdInterval +
                    ", advId='" + advId + '\'' +
                    ", intervalCount=" + intervalCount +
                    ", intervalTime=" + intervalTime +
                    ", displayNum=" + displayNum +
                    ", outsideShow=" + outsideShow +
                    ", coldStart=" + coldStart +
                    ", startLoading=" + startLoading +
                    ", tablePlaqueFill=" + tablePlaqueFill +
                    ", hotStartAnimationInterval=" + hotStartAnimationInterval +
                    ", appAdRequestDurationLongest=" + appAdRequestDurationLongest +
                    ", appAdRequestDurationShortest=" + appAdRequestDurationShortest +
                    '}';
        }
    }
}

// Stand-in for the Transsion push SDK's com.transsion.push.bean.PushNotification (no registry serves the SDK);
// called members only: how the app wants its push notifications drawn (small icon, colour, channel).
package com.transsion.push.bean;

public class PushNotification {
    private final int smallIcon;
    private final String iconColor;
    private final String channelId;

    public PushNotification(int smallIcon, String iconColor, String channelId) {
        this.smallIcon = smallIcon;
        this.iconColor = iconColor;
        this.channelId = channelId;
    }

    public int getSmallIcon() {
        return smallIcon;
    }

    public String getIconColor() {
        return iconColor;
    }

    public String getChannelId() {
        return channelId;
    }
}

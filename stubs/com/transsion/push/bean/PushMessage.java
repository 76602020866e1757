// Stand-in for the Transsion push SDK's com.transsion.push.bean.PushMessage (no registry serves the SDK); the
// fields the push code reads and writes: one received push message.
package com.transsion.push.bean;

public class PushMessage {
    public long messageId;
    public String packageName;
    public String pkgId;
    public String rpkg;
    public int type;
    public long timeStamp;
    public int notiType;
    public int notiExType;
    public int layoutStyleId;
    public int isHeadsUp;
    public String channelId;
    public String channelName;
    public String groupId;
    public String appName;
    public String iconColor;
    public String notiIcon;
    public String notiSmallIcon;
    public String notiImgEx;
    public String notiTxtEx;
    public String notiTitle;
    public String notiDes;
    public String notiBtn;
    public String notiOpenContent;
}

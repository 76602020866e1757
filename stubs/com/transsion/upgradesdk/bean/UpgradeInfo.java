// Stand-in for the Transsion upgrade SDK's com.transsion.upgradesdk.bean.UpgradeInfo (no registry serves the
// SDK); called members only: the upgrade service's answer.
package com.transsion.upgradesdk.bean;

public class UpgradeInfo {
    public boolean showUpgradeDialog;
    public String versionName;
    public String downloadUrl;
    public boolean isForceUpdate;
    public String pkg;
    public boolean directDwl;
    public boolean hoverBtn;

    @Override
    public String toString() {
        return "UpgradeInfo{showUpgradeDialog=" + showUpgradeDialog + ", versionName=" + versionName
                + ", downloadUrl=" + downloadUrl + "}";
    }
}

// Stand-in for the Transsion upgrade SDK's com.transsion.upgradesdk.manager.UpgradeInfoCallback (no registry
// serves the SDK): the answer of an upgrade check.
package com.transsion.upgradesdk.manager;

import com.transsion.upgradesdk.bean.UpgradeInfo;

public interface UpgradeInfoCallback {
    void onRequestFail(String error);

    void onRequestSuccess(UpgradeInfo upgradeInfo);
}

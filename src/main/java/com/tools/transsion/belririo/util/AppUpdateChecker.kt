/*
 * Checks for an app upgrade through the upgrade SDK and shows the SDK's upgrade dialog over the
 * given activity when the response allows it. One shared instance is created lazily through the
 * companion's factory. checkForUpdate first stores the current time in shared preferences and then
 * starts the asynchronous check. A failed request is only logged.
 */
package com.tools.transsion.belririo.util

import androidx.fragment.app.FragmentActivity
import com.cylerex.common.ToolLog
import com.tools.transsion.ad_business.util.SharePreferenceUtil
import com.transsion.upgradesdk.bean.UpgradeInfo
import com.transsion.upgradesdk.manager.UpgradeInfoCallback
import com.transsion.upgradesdk.manager.UpgradeSdkManager
import upgrade.UpgradeDialogCallback

class AppUpdateChecker  {
    companion object {
        @Volatile
        private var instance : AppUpdateChecker ?= null
        @JvmField
        val factory = InstanceHolder()
    }
    class InstanceHolder {
        fun getInstance(): AppUpdateChecker {
            // The unlocked null check skips the lock once the instance exists, and the volatile
            // field makes that write visible to other threads.
            if (instance == null) {
                synchronized (this) {
                    // Checked again under the lock so that two threads that both saw null do not
                    // each build an instance.
                    if(instance == null){
                        instance = AppUpdateChecker()
                    }
                }
            }
            return instance!!
        }
    }
    fun checkForUpdate(activity: FragmentActivity) {
        val currentTimeMillis = System.currentTimeMillis()
        // The time is written before the request starts, so it marks the attempt even when the
        // request later fails.
        SharePreferenceUtil.setParam(activity, "new_user_config_name", "key_recommend_update_data", currentTimeMillis);
        UpgradeSdkManager.getInstance().checkUpgradeTask(object : UpgradeInfoCallback {
            override fun onRequestFail(error: String) {
                ToolLog.debug(
                    "UpdateManager",
                    "onRequestFail error = $error")
            }

            override fun onRequestSuccess(upgradeInfo: UpgradeInfo) {
                ToolLog.debug(
                    "UpdateManager",
                    "onRequestSuccess upgradeInfo = $upgradeInfo")
                // Both conditions must hold: the response's showUpgradeDialog flag and the
                // checkTimeOver result.
                if (upgradeInfo.showUpgradeDialog&&this@AppUpdateChecker.checkTimeOver()) {
                    UpgradeSdkManager.getInstance()
                        .showUpgradeDialog(
                            activity,
                            false,
                            UpgradeDialogCallback()
                        )
                }
            }
        })
    }
    private fun checkTimeOver(): Boolean {
    return true
    }
}

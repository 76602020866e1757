/*
 * Handles the reconnect button in the split-tunnelling apply dialog: it tracks the click, resets
 * the session and marks the VPN as HOLDING, then closes the dialog and leaves the page.
 */
package com.tools.transsion.belririo.view.fragment

import analytics.Analytics
import android.view.View
import com.tools.transsion.ad_business.util.BindingDialog
import com.tools.transsion.base.BaseApplication
import com.tools.transsion.base.constants.VPNConnectionStatus
import com.tools.transsion.belririo.MainApplication

/**
 * 分应用代理弹窗的"立即重连"点击：埋点、重置会话并把 VPN 状态置为 HOLDING 后返回。
 */
class ReconnectClickLambda(
    val dialog: BindingDialog<*>,
    val fragment: AllowedAppsFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        val tracker = Analytics.getInstance()
        tracker.putParam("splittunnelling", "type")
        tracker.track("apply_click_reconnect")
        BaseApplication.getInstance().resetSession()
        MainApplication.getInstance().setVpnStatus(VPNConnectionStatus.HOLDING)
        dialog.dismiss()
        // navController may be null; in that case the dialog still closes but navigation is
        // skipped.
        fragment.navController?.navigateUp()
    }
}

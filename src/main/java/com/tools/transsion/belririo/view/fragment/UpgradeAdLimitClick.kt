/*
 * Handles the upgrade button of the ad-limit dialog: it sets the shared flag, closes the dialog,
 * opens the premium flow tagged adlimit and tracks the click.
 */
package com.tools.transsion.belririo.view.fragment

import analytics.Analytics
import android.content.Context
import android.view.View
import com.tools.transsion.ad_business.util.BindingDialog
import com.tools.transsion.belririo.util.PremiumPhaseRouter
import kotlin.jvm.internal.Ref

/**
 * 广告次数上限弹窗的升级按钮点击：标记已点击、关闭弹窗并跳转会员页。
 */
class UpgradeAdLimitClick(
    val adShown: Ref.BooleanRef,
    val dialog: BindingDialog<*>,
    val fragment: HomeFragment,
    val context: Context?
) : (View) -> Unit {
    override operator fun invoke(view: View) {
        // Set before dismiss, so a dismiss listener that reads the same ref, such as
        // AdLimitDismissListener2, skips its cancel event.
        adShown.element = true
        dialog.dismiss()
        // context!! throws when context is null, after the dialog has already been dismissed.
        PremiumPhaseRouter.launchPremiumPhase(fragment, context!!, "adlimit")
        Analytics.getInstance().track("ad_limit_click_pro")
    }
}

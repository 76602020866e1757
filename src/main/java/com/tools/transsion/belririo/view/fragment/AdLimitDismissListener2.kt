/*
 * Records a cancel analytics event when the ad-limit dialog closes, unless the shared flag shows
 * the upgrade button was tapped first.
 */
package com.tools.transsion.belririo.view.fragment

import analytics.Analytics
import android.content.DialogInterface
import kotlin.jvm.internal.Ref

/**
 * 广告次数上限弹窗关闭监听：未点击升级时记录取消埋点。
 */
class AdLimitDismissListener2(
    val adShown: Ref.BooleanRef
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface) {
        if (!adShown.element) {
            Analytics.getInstance().track("ad_limit_click_cancel")
        }
    }
}

/*
 * Click handler shared by dialogs and the home banner, which picks its action from mode: 0 and 1
 * dismiss the target as a dialog, and any other value hides the home connect banner and tracks the
 * close.
 */
package com.tools.transsion.belririo.view.fragment

import analytics.Analytics
import android.view.View
import com.tools.transsion.ad_business.util.BindingDialog

/**
 * 关闭点击：mode 0、1 关闭弹窗，其他隐藏 [HomeFragment] 的切换横幅并埋点。
 */
class BannerDismissClick(
    val target: View.OnCreateContextMenuListener,
    val mode: Int
) : (View) -> Unit {
    override operator fun invoke(view: View) {
        when (mode) {
            0 -> {
                (target as BindingDialog<*>).dismiss()
            }
            1 -> (target as BindingDialog<*>).dismiss()
            else -> {
                // Visibility 8 is View.GONE, so the banner frees its layout space; target must be
                // a HomeFragment here or the cast throws.
                val layoutConnect = (target as HomeFragment).binding.layoutConnect
                layoutConnect.visibility = 8
                Analytics.getInstance().track("switchbanner_click_close")
            }
        }
    }
}

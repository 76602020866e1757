/*
 * Click handler for two dialogs, selected by mode. Mode 0 is the later button of the
 * split-tunnelling dialog: it tracks apply_click_later, closes the dialog and navigates up. Any
 * other mode checks the text typed into a DetectionBaseBinding dialog against a fixed string. On a
 * match it reveals the content layout and binds three hidden buttons to HomeFragment handlers;
 * otherwise it shows a password error toast.
 */
package com.tools.transsion.belririo.view.fragment

import analytics.Analytics
import android.view.View
import app.binding.DetectionBaseBinding
import com.tools.transsion.ad_business.util.BindingDialog
import com.tools.transsion.base.util.CustomToastUtil
import com.tools.transsion.base.view.ViewClickUtil
import app.ui.BackHandlingFragment

/**
 * 弹窗按钮点击：mode=0 为 [AllowedAppsFragment] 的"稍后应用"，
 * 其他为 [HomeFragment] 的密码校验，校验通过后显示隐藏按钮并绑定点击。
 */
class SwitchClickLambda(
    val dialog: BindingDialog<*>,
    val target: BackHandlingFragment,
    val mode: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (mode) {
            0 -> {
                val tracker = Analytics.getInstance()
                tracker.putParam("splittunnelling", "type")
                tracker.track("apply_click_later")
                dialog.dismiss()
                (target as AllowedAppsFragment).navController?.navigateUp()
            }
            else -> {
                // The cast allows null, so a null binding fails the comparison and shows the error
                // toast; a binding of another type throws.
                val password = dialog.binding as DetectionBaseBinding?
                if (password?.inputText?.text?.toString() == "YOUR_DEBUG_PASSWORD") {
                    // Visibility 4 is View.INVISIBLE, which keeps the title bar's space, and 0 is
                    // View.VISIBLE.
                    password?.titleBar?.visibility = 4
                    password?.contentLayout?.visibility = 0
                    val fragment = target as HomeFragment
                    // Each button gets a 500 ms debounce; entering the matching text again binds
                    // the same handlers once more.
                    password?.cancelButton?.let {
                        ViewClickUtil.setDebouncedClick(it, 500L) { v -> fragment.AutoTestDialogClickLambda(dialog, v) }
                    }
                    password?.confirmButton?.let {
                        ViewClickUtil.setDebouncedClick(it, 500L, LocalUseTimeDialogLambda(dialog, fragment))
                    }
                    password?.allowButton?.let {
                        ViewClickUtil.setDebouncedClick(it, 500L, WebViewDialogLambda(dialog, fragment))
                    }
                } else {
                    CustomToastUtil.showToastMessage("password error")
                }
            }
        }
    }
}

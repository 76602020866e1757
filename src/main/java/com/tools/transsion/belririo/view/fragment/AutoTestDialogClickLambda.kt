/*
 * Replaces the dialog passed in with a new auto-test node dialog on the fragment's activity. The
 * new dialog closes with back but not by tapping outside. Once it is shown it gets full-screen
 * setup, and then each button found in its binding gets a click handler with a 500 ms throttle.
 */
package com.tools.transsion.belririo.view.fragment

import android.view.View
import app.binding.VpnSettingsBaseBinding
import app.belririo.callbacks.ActionDispatcher
import app.belririo.callbacks.ClickIgnoreCallback
import app.belririo.callbacks.OrderActionFunction1
import app.belririo.callbacks.UiActionHandler
import app.resource.LayoutRes
import app.resource.StyleRes
import com.tools.transsion.ad_business.util.BindingDialog
import com.tools.transsion.base.view.ViewClickUtil

internal fun HomeFragment.AutoTestDialogClickLambda(
    dialog: BindingDialog<*>,
    autoTestDialogFragment: View,
) {
    dialog.dismiss()
    val activity = requireActivity()
    val afterShow = ClickIgnoreCallback(1)
    val autoTestDialog = BindingDialog<VpnSettingsBaseBinding>(
        activity,
        LayoutRes.dialog_auto_test_node,
        StyleRes.customDialogTouchOutsideDisable
    )
    autoTestDialog.setCancelable(true)
    autoTestDialog.setCanceledOnTouchOutside(false)
    autoTestDialog.show()
    autoTestDialog.setupFullScreenDialog(this, OrderActionFunction1(afterShow, 2))
    // The bindings are read with safe calls, so a null binding leaves the dialog shown with no
    // buttons wired.
    autoTestDialog.binding?.btnGrantVpnPermission?.let {
        ViewClickUtil.throttleClick(it, 500L, UiActionHandler(this, 2))
    }
    autoTestDialog.binding?.cancelText?.let {
        ViewClickUtil.throttleClick(it, 500L, ActionDispatcher(autoTestDialog, 3))
    }
    // Confirm is the only button whose handler gets both the dialog and the fragment.
    autoTestDialog.binding?.confirmText?.let {
        ViewClickUtil.throttleClick(it, 500L, AutoTestStartListener(autoTestDialog, this))
    }
}

/*
 * Two-way callback whose id picks the meaning of its arguments. Id 0 shows the upgrade-plan
 * preview popup for a PremiumFragment. Any other id posts an order error on a
 * PremiumCheckoutViewModel. In the preview path, the response's old and new plan names and
 * remaining days go into a RenewalPopupConfig and are copied into the inflated layout. The confirm
 * row's listener receives that same config, whose onDismiss carries a ChangePlanAction built with
 * the original request.
 */
package com.tools.transsion.belririo.view.fragment

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.adapter.PopupClickListener
import app.dialog.DialogHelper
import app.dialog.DialogModel
import app.belririo.callbacks.SettingsOrDismissClickListener
import app.resource.LayoutRes
import app.resource.StringResources
import app.resource.ViewIds
import app.ui2.CancelRenewalClickListener
import app.ui2.ConsumeClickListener
import app.ui2.RenewalPopupHolder
import com.tools.transsion.base.network.model.req.ChangePlanReqModel
import com.tools.transsion.base.network.model.resp.UpgradePlanRespModel
import com.tools.transsion.belririo.view.activity.MainActivity
import com.tools.transsion.belririo.viewmodel.activity.PremiumCheckoutViewModel

/**
 * The types of target, arg0 and arg1 must match id; a mismatch fails with ClassCastException at
 * the casts below.
 */
class ChangePlanHandler(private val target: Any, private val id: Int) : Function2<Any?, Any?, Unit> {
    override fun invoke(arg0: Any?, arg1: Any?) {
        when (id) {
            0 -> {
                val request = arg0 as ChangePlanReqModel
                val respData = arg1 as UpgradePlanRespModel
                val f = target as PremiumFragment

                // The title, message, confirm and cancel slots hold plan names and day counts
                // here, not dialog labels: title and message are the old and new plan names, and
                // confirmText and cancelText are the old and new remaining days.
                val config = RenewalPopupHolder.RenewalPopupConfig().apply {
                    activity = f.requireActivity() as MainActivity
                    title = respData.oldTypeName
                    message = respData.newTypeName
                    confirmText = respData.oldDay
                    cancelText = respData.newDay
                    onDismiss = ChangePlanAction(f, request)
                }

                val popup = RenewalPopupHolder()
                // With a null parent, the root view's XML layout parameters are not applied at
                // inflation.
                val view = LayoutInflater.from(config.activity).inflate(
                    LayoutRes.popupwindow_upgrade_plan_preview,
                    null,
                    false
                )

                view.findViewById<TextView>(ViewIds.tv_current_plan).apply {
                    text = config.title
                }
                view.findViewById<TextView>(ViewIds.tv_target_plan).apply {
                    text = config.message
                }
                view.findViewById<TextView>(ViewIds.tv_remaining_time).apply {
                    // The same remaining_time format string is filled with the old plan's days
                    // here and the new plan's days below.
                    text = config.activity.getString(StringResources.remaining_time, config.confirmText)
                }
                view.findViewById<TextView>(ViewIds.tv_remaining_time_after).apply {
                    text = config.activity.getString(StringResources.remaining_time, config.cancelText)
                }

                val iv = view.findViewById<ImageView>(ViewIds.iv_close)
                iv.setOnClickListener(CancelRenewalClickListener(popup, 0))

                val llConfirm = view.findViewById<LinearLayout>(ViewIds.ll_confirm)
                llConfirm.setOnClickListener(PopupClickListener(1, popup, config))

                val llLayout = view.findViewById<LinearLayout>(ViewIds.layout)
                llLayout.setOnClickListener(ConsumeClickListener())

                val llOut = view.findViewById<LinearLayout>(ViewIds.ll_out)
                llOut.setOnClickListener(SettingsOrDismissClickListener(popup, 1))

                val confirmDialog = DialogModel(config.activity)
                DialogHelper.setContent(confirmDialog, view)
                // The listeners above were built with this holder before it had a dialog; the
                // dialog is stored in it here, before setAction runs.
                popup.popup = confirmDialog
                DialogHelper.setAction(confirmDialog, f.binding.actionText)
            }
            else -> {
                // These casts only require each argument to be a String or null; their values are
                // not used.
                arg0 as String?
                arg1 as String?
                val vm = target as PremiumCheckoutViewModel
                // Posts a fixed marker string; LiveData.setValue must be called on the main
                // thread.
                vm.orderError.setValue("ShowRequestFailed")
            }
        }
    }
}

/*
 * Swaps the current dialog for the local use time modify dialog. It dismisses the given dialog and
 * builds a full screen BindingDialog on the fragment's activity, then shows it. It then attaches
 * debounced handlers to the cancel and confirm buttons of its binding.
 */
package com.tools.transsion.belririo.view.fragment

import android.view.View
import app.belririo.callbacks.DialogDismissAction2
import app.belririo.callbacks.UiActionHandler2
import com.tools.transsion.ad_business.util.BindingDialog
import com.tools.transsion.base.view.ViewClickUtil
import app.common.UiActionLambda as AfterShowAction
import app.binding.ServerFilterFormBinding as DialogLocalUseTimeModifyBinding
import app.resource.LayoutRes
import app.resource.StyleRes

class LocalUseTimeDialogLambda(
    private val dialog: BindingDialog<*>,
    private val fragment: HomeFragment
) : (View) -> Unit {
    override operator fun invoke(view: View) {
        dialog.dismiss()
        val activity = fragment.requireActivity()
        val afterShow = AfterShowAction(1)
        val localUseTimeDialog = BindingDialog<DialogLocalUseTimeModifyBinding>(
            activity,
            LayoutRes.dialog_local_use_time_modify,
            StyleRes.customDialogTouchOutsideDisable
        )
        localUseTimeDialog.setCancelable(true)
        // The dialog can be closed with back but not by touching outside it.
        localUseTimeDialog.setCanceledOnTouchOutside(false)
        localUseTimeDialog.show()
        localUseTimeDialog.setupFullScreenDialog(fragment, UiActionHandler2(afterShow, 2))

        // If binding is null, neither button gets a handler and back is the only way out.
        val binding = localUseTimeDialog.binding
        val textView1 = binding?.cancelButton
        if (textView1 != null) {
            // Taps closer together than 500 ms count once; ProductJsonHandler kind 0 only
            // dismisses this dialog.
            ViewClickUtil.setOnDebouncedClick(
                textView1,
                500L,
                ProductJsonHandler(localUseTimeDialog, 0)
            )
        }

        val binding2 = localUseTimeDialog.binding
        val textView2 = binding2?.confirmButton
        if (textView2 != null) {
            ViewClickUtil.setOnDebouncedClick(
                textView2,
                500L,
                DialogDismissAction2(localUseTimeDialog, 2)
            )
        }
    }
}

/*
 * Replaces the current dialog with the customize web view dialog. It dismisses the given dialog
 * and builds a full screen BindingDialog on the fragment's activity, then shows it. It then wires
 * debounced cancel and confirm handlers onto the new dialog's binding.
 */
package com.tools.transsion.belririo.view.fragment

import android.view.View
import app.belririo.callbacks.DialogClickHandler
import app.belririo.callbacks.DialogDismissHandler
import app.belririo.callbacks.ResultConsumer
import com.tools.transsion.ad_business.util.BindingDialog
import com.tools.transsion.ad_business.util.DelegatingFunction1
import com.tools.transsion.base.view.ViewClickUtil
import app.binding.InputDialogBaseBinding as DialogShowCustomizeWebciewBinding
import app.resource.LayoutRes
import app.resource.StyleRes

class WebViewDialogLambda(
    private val dialog: BindingDialog<*>,
    private val fragment: HomeFragment
) : (View) -> Unit {
    override operator fun invoke(view: View) {
        dialog.dismiss()
        val activity = fragment.requireActivity()
        val afterShow = ResultConsumer(3)
        val webViewDialog = BindingDialog<DialogShowCustomizeWebciewBinding>(
            activity,
            LayoutRes.dialog_show_customize_webciew,
            StyleRes.customDialogTouchOutsideDisable
        )
        // Back can close the dialog, but a touch outside it cannot.
        webViewDialog.setCancelable(true)
        webViewDialog.setCanceledOnTouchOutside(false)
        webViewDialog.show()
        // The setup callback wraps ResultConsumer kind 3 in DelegatingFunction1 kind 1.
        webViewDialog.setupFullScreenDialog(fragment, DelegatingFunction1(1, afterShow))

        // A null binding leaves both buttons without handlers.
        val binding = webViewDialog.binding
        val textView1 = binding?.cancelButton
        if (textView1 != null) {
            // Taps closer than 500 ms apart count once; cancel uses DialogDismissHandler kind 1 on
            // the new dialog.
            ViewClickUtil.setOnDebouncedClick(
                textView1,
                500L,
                DialogDismissHandler(webViewDialog, 1)
            )
        }

        val binding2 = webViewDialog.binding
        val textView2 = binding2?.confirmButton
        if (textView2 != null) {
            // Confirm also receives the fragment, through DialogClickHandler kind 1.
            ViewClickUtil.setOnDebouncedClick(
                textView2,
                500L,
                DialogClickHandler(webViewDialog, fragment, 1)
            )
        }
    }
}

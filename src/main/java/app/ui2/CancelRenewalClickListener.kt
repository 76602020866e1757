/*
 * Click handler whose action depends on clickType: it either closes a renewal popup or builds and
 * shows a cancel-renewal confirmation popup for a premium fragment. The type expected of target
 * follows from clickType. TYPE_BTN_CANCEL needs a RenewalPopupHolder and any other value needs a
 * PremiumFragment, so a mismatch throws ClassCastException at the cast. On the second path a
 * ConfirmPopupHolder keeps the shown DialogModel so that every close control can dismiss it. A
 * ConfirmPopupConfig carries the callback that runs after the popup is dismissed through confirm.
 */
package app.ui2

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import app.dialog.DialogHelper
import app.dialog.DialogModel
import app.belririo.callbacks.DeferredActionFunction
import app.resource.LayoutRes
import app.resource.ViewIds
import com.tools.transsion.belririo.view.activity.MainActivity
import com.tools.transsion.belririo.view.fragment.PremiumFragment

class CancelRenewalClickListener<T>(
    val target: T,
    val clickType: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (clickType) {
            TYPE_BTN_CANCEL -> {
                (target as RenewalPopupHolder).popup?.dismiss()
            }
            
            else -> {
                (target as PremiumFragment).let { premiumFragment ->
                    val config = ConfirmPopupHolder.ConfirmPopupConfig()
                    // requireActivity throws if the fragment is detached, and the cast fails
                    // unless the host is a MainActivity.
                    val activity = premiumFragment.requireActivity() as MainActivity
                    config.activity = activity
                    
                    // The callback is only stored here. Only the ll_confirm handler below runs it,
                    // and 5 is passed to DeferredActionFunction unchanged.
                    config.onConfirm = { DeferredActionFunction(premiumFragment, 5).invoke() }
                    
                    val holder = ConfirmPopupHolder()
                    // Inside with(holder), popup names the holder's field. The click lambdas read
                    // it only when tapped, by which time it is assigned at the end of this block.
                    with(holder) {
                        val contentView = LayoutInflater.from(activity).inflate(
                            LayoutRes.popupwindow_cancel_renewal, null, false
                        )
                        
                        val iv_close = contentView.findViewById<ImageView>(ViewIds.iv_close)
                        iv_close.setOnClickListener { popup?.dismiss() }
                        
                        val ll_cancel = contentView.findViewById<LinearLayout>(ViewIds.ll_cancel)
                        ll_cancel.setOnClickListener { popup?.dismiss() }
                        
                        val ll_confirm = contentView.findViewById<LinearLayout>(ViewIds.ll_confirm)
                        // The popup is dismissed first, and then the stored callback runs if one
                        // is set.
                        ll_confirm.setOnClickListener { 
                            popup?.dismiss()
                            val cb = config.onConfirm
                            if (cb != null) cb()
                        }

                        val layout = contentView.findViewById<LinearLayout>(ViewIds.layout)
                        // An empty listener makes this layout clickable, so taps on it are
                        // consumed here and close nothing.
                        layout.setOnClickListener { }
                        
                        val ll_out = contentView.findViewById<LinearLayout>(ViewIds.ll_out)
                        ll_out.setOnClickListener { popup?.dismiss() }

                        val popupWindow = DialogModel(activity)
                        DialogHelper.applyContentView(popupWindow, contentView)
                        // Assigned before show so the close handlers, which read popup only when
                        // clicked, find the dialog.
                        popup = popupWindow

                        DialogHelper.show(popupWindow, v)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Only this value is named, and every other clickType takes the PremiumFragment path.
         */
        const val TYPE_BTN_CANCEL = 0
    }
}

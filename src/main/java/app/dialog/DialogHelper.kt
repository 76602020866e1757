package app.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

/** Fills and shows the full-screen popups ([DialogModel]) and closes dialogs. */
object DialogHelper {

    /**
     * Makes [view] the popup's content over the whole window, on a transparent background: the
     * content layouts draw their own dimmed area and close the popup on a tap there.
     */
    @JvmStatic
    fun applyContentView(popup: DialogModel, view: View) {
        popup.contentView = view
        popup.width = ViewGroup.LayoutParams.MATCH_PARENT
        popup.height = ViewGroup.LayoutParams.MATCH_PARENT
        popup.isFocusable = true
        popup.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    @JvmStatic
    fun setContent(popup: DialogModel, view: View) = applyContentView(popup, view)

    /** Shows the popup centred in the window that holds [anchor]. */
    @JvmStatic
    fun show(popup: DialogModel, anchor: View) {
        val activity = popup.activity
        if (activity.isFinishing || activity.isDestroyed) return
        popup.showAtLocation(anchor, Gravity.CENTER, 0, 0)
    }

    /** Shows the popup centred over its activity. */
    @JvmStatic
    fun show(popup: DialogModel) = show(popup, popup.activity.window.decorView)

    @JvmStatic
    fun showAt(popup: DialogModel, anchor: View) = show(popup, anchor)

    @JvmStatic
    fun setAction(popup: DialogModel, anchor: View) = show(popup, anchor)

    @JvmStatic
    fun dismiss(dialog: Dialog?) {
        if (dialog != null && dialog.isShowing) dialog.dismiss()
    }
}

/*
 * Builds a non-cancelable confirmation dialog from an inflated layout and sends each button's
 * click to a separate click-listener object that calls back into the ConfirmDialogListener. The
 * positive button reaches onPositive through PositiveClickListener, and the confirm button reaches
 * onConfirm through DialogButtonClickListener with type 0. The negative button is given
 * NegativeClickListener with type 1. showConfirmOnly switches to a single confirm button, and the
 * window width depends on the screen orientation.
 */
package app.util

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import app.listener.NegativeClickListener
import com.cloud.hisavana.sdk.LayoutIds
import com.cloud.hisavana.sdk.StyleResIds
import com.cloud.hisavana.sdk.ViewIds

@SuppressLint("InflateParams")
class ConfirmDialog(context: Context, val listener: ConfirmDialogListener?) :
    Dialog(context, StyleResIds.HSDialogTheme) {

    /**
     * Each view is null if the layout lacks its id, so every use goes through a safe call.
     */
    val title: TextView?
    val content: TextView?
    val positiveButton: TextView?
    val negativeButton: TextView?
    val separatorView: View?
    val confirmButton: TextView?

    init {
        val view = LayoutInflater.from(context).inflate(LayoutIds.confirm_dialog_layout, null)
        setContentView(view)
        setCancelable(false)
        title = view.findViewById<TextView?>(ViewIds.title)
        content = view.findViewById<TextView?>(ViewIds.content)
        positiveButton = view.findViewById<TextView?>(ViewIds.positive)
        positiveButton?.setOnClickListener(PositiveClickListener(this))
        negativeButton = view.findViewById<TextView?>(ViewIds.negative)
        negativeButton?.setOnClickListener(NegativeClickListener(this, 1))
        separatorView = view.findViewById<View?>(ViewIds.separator_v)
        confirmButton = view.findViewById<TextView?>(ViewIds.confirm)
        confirmButton?.setOnClickListener(DialogButtonClickListener(this, 0))
        // Runs after setContentView so that the window exists, and sizes it for the orientation in
        // effect at construction.
        adjustWidth()
    }

    fun showConfirmOnly(){
        confirmButton?.isVisible = true
        positiveButton?.isVisible = false
        negativeButton?.isVisible = false
        separatorView?.isVisible = false
    }

    fun adjustWidth() {
        val useLandscape: Boolean =
            context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        // Example: a portrait screen 1080 pixels wide gives a 972-pixel dialog, while in landscape
        // the dialog takes half the screen width.
        val width: Int = (
                context.resources.displayMetrics.widthPixels *
                        if (useLandscape) 0.5f else 0.9f
                ).toInt()
        window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    interface ConfirmDialogListener {
        fun onPositive()
        fun onCancel()
        fun onConfirm()
    }
}

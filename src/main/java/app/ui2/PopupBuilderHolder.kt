/*
 * Builds a one-button popup that shows a title and a message, and tells a Callback when the button
 * is pressed. PopupBuilder's properties are set first and read once in build(). build() assembles
 * the views in code, wraps them in a DialogModel and stores it in a fresh holder, which the
 * button's click handler uses to dismiss it. Dismissing the popup any other way reports nothing.
 */
package app.ui2

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import app.dialog.DialogHelper
import app.dialog.DialogModel
import app.resource.StringResources

/**
 * Holds a title-and-message popup with one button so that the button can dismiss it; popup is
 * null until a PopupBuilder has built one.
 */
class PopupBuilderHolder {
    @JvmField
    var popup: DialogModel? = null

    var popupWindow: DialogModel?
        get() = popup
        set(value) {
            popup = value
        }

    /** Told when the popup's button is pressed; listeners name that event onAction or onDone. */
    interface Callback {
        /**
         * By default onAction forwards to onDone, so a listener that overrides only onDone is
         * still told of a press.
         */
        fun onAction() {
            onDone()
        }

        fun onDone() {}
    }

    /**
     * Makes onAction abstract again: an implementation handles the press itself, and onDone runs
     * only if that implementation calls it.
     */
    interface OnActionListener : Callback {
        override fun onAction()
    }

    /**
     * Implementations supply onDone and keep the default onAction, which calls it.
     */
    interface OnDoneListener : Callback {
        override fun onDone()
    }

    /** Builds the popup; build() does not show it. */
    class PopupBuilder {
        var context: Activity? = null
        var title: String? = null
        var content: String? = null
        var listener: Callback? = null

        fun build(): DialogModel {
            // Throws IllegalStateException when context was not set.
            val activity = checkNotNull(context) { "no activity set" }
            val holder = PopupBuilderHolder()

            val button = TextView(activity).apply {
                text = activity.getString(StringResources.ok)
                gravity = Gravity.CENTER
                setTextColor(Color.WHITE)
                textSize = 16f
                val padding = dp(activity, 12)
                setPadding(padding, padding, padding, padding)
                background = GradientDrawable().apply {
                    setColor(Color.parseColor("#2F6BFF"))
                    cornerRadius = dp(activity, 24).toFloat()
                }
                // Captured when build runs, so a listener set afterwards is not used by this
                // popup.
                val callback = listener
                setOnClickListener {
                    // The callback runs before the dismiss, so it is told of the press while the
                    // popup is still showing.
                    callback?.onAction()
                    holder.popup?.dismiss()
                }
            }
            val contentView = LinearLayout(activity).apply {
                orientation = LinearLayout.VERTICAL
                val padding = dp(activity, 24)
                setPadding(padding, padding, padding, padding)
                background = GradientDrawable().apply {
                    setColor(Color.WHITE)
                    cornerRadius = dp(activity, 16).toFloat()
                }
                addView(TextView(activity).apply {
                    // A null title or content leaves that line empty.
                    text = title
                    gravity = Gravity.CENTER
                    setTextColor(Color.BLACK)
                    textSize = 18f
                    setTypeface(typeface, Typeface.BOLD)
                })
                addView(TextView(activity).apply {
                    text = content
                    gravity = Gravity.CENTER
                    setTextColor(Color.DKGRAY)
                    textSize = 14f
                }, LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply { topMargin = dp(activity, 12) })
                addView(button, LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply { topMargin = dp(activity, 20) })
            }

            val model = DialogModel(activity)
            DialogHelper.applyContentView(model, contentView)
            holder.popup = model
            return model
        }

        /**
         * Same dp-to-pixel rounding as CallbackPopupHolder: at density 1.5, 24 dp gives 36 + 0.5,
         * truncated to 36 px.
         */
        private fun dp(context: Context, value: Int): Int =
            (value * context.resources.displayMetrics.density + 0.5f).toInt()
    }
}

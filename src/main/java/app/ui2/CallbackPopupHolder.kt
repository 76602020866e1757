/*
 * Builds and holds a one-button popup telling the user that a premium request failed, and reports
 * its lifecycle to a CallbackPopupCallback. build() assembles the views in code and wires the
 * button, attach and dismiss listeners. It stores the DialogModel in a fresh holder, which the
 * button's click listener receives. A local flag set on a button press keeps a later dismiss from
 * reporting onDismissed.
 */
package app.ui2

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.dialog.DialogHelper
import app.dialog.DialogModel
import app.resource.StringResources

/**
 * Holds the "premium request failed" popup so that its button can dismiss it; popup is null until
 * a DialogBuilder has built one.
 */
class CallbackPopupHolder {
    @JvmField
    var popup: DialogModel? = null

    /**
     * Another name for popup; both read and write the same field.
     */
    var popupWindow: DialogModel?
        get() = popup
        set(value) {
            popup = value
        }

    /**
     * The popup reports three events: its button was pressed ([onAction]), it appeared ([onShown])
     * and it went away without the button ([onDismissed]). The listeners name these events in
     * their own words, so each event calls every name that stands for it; a listener overrides only
     * the names it uses and the others do nothing.
     */
    interface CallbackPopupCallback {
        /**
         * The calls run in this order, so a listener overriding several of them hears onClose
         * first and onComplete last.
         */
        fun onAction() {
            onClose()
            onButtonClick()
            finishActivity()
            onConfirmed()
            onFinishRequested()
            onFinished()
            onComplete()
        }

        fun onShown() {
            onLoadFailed()
            onShow()
            logLoadFailure()
        }

        fun onDismissed() {
            onCancelled()
            onCancelRequested()
            onDismiss()
            onCancel()
        }

        fun onClose() {}
        fun onButtonClick() {}
        fun finishActivity() {}
        fun onConfirmed() {}
        fun onFinishRequested() {}
        fun onFinished() {}
        fun onLoadFailed() {}
        fun onShow() {}
        fun logLoadFailure() {}
        fun onCancelled() {}
        fun onCancelRequested() {}
        fun onDismiss() {}
        fun onComplete() {}
        fun onCancel() {}
    }

    interface Callback : CallbackPopupCallback

    /**
     * Builds the popup telling that the premium request failed, with one button. build() does not
     * show it.
     */
    open class DialogBuilder {
        private var host: Activity? = null

        /**
         * The setter gets another JVM name because a property setter named setListener would clash
         * with the setListener function below.
         */
        @set:JvmName("assignListener")
        var listener: CallbackPopupCallback? = null

        var onRetry: CallbackPopupCallback?
            get() = listener
            set(value) {
                listener = value
            }

        /**
         * setContext, setActivity and attach all set the same host, and the last one called wins.
         */
        fun setContext(context: Activity) {
            host = context
        }

        fun setActivity(activity: Activity) {
            host = activity
        }

        fun attach(activity: Activity) {
            host = activity
        }

        fun setListener(listener: CallbackPopupCallback?) {
            this.listener = listener
        }

        fun build(): DialogModel {
            // Throws IllegalStateException when none of the three host setters was called.
            val activity = checkNotNull(host) { "no activity set" }
            // Read once here, so setting another listener after build does not change a popup that
            // is already built.
            val callback = listener
            val holder = CallbackPopupHolder()
            var acted = false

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
                    text = activity.getString(StringResources.premium_request_failed)
                    gravity = Gravity.CENTER
                    setTextColor(Color.BLACK)
                    textSize = 16f
                })
                addView(button, LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply { topMargin = dp(activity, 20) })
            }
            // acted is set before the click is handled, so a dismiss that follows the press skips
            // onDismissed.
            button.setOnClickListener { view ->
                acted = true
                PopupCallbackClickListener(callback, holder).onClick(view)
            }
            contentView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // Runs each time the content is attached to a window, not only on the first
                    // show.
                    callback?.onShown()
                }

                override fun onViewDetachedFromWindow(v: View) {}
            })

            val model = DialogModel(activity)
            DialogHelper.applyContentView(model, contentView)
            model.setOnDismissListener {
                // Only a dismiss without an earlier button press reports onDismissed; with no
                // listener, nothing is reported.
                if (!acted) callback?.onDismissed()
            }
            // Set before build returns, so by the time the button can be pressed the holder
            // already holds its popup.
            holder.popup = model
            return model
        }

        /**
         * Converts dp to pixels rounded to the nearest: at density 2.625, 12 dp gives 31.5 + 0.5 =
         * 32 px.
         */
        private fun dp(context: Context, value: Int): Int =
            (value * context.resources.displayMetrics.density + 0.5f).toInt()
    }

    /**
     * Adds nothing to DialogBuilder and only gives the builder a second name.
     */
    class Builder : DialogBuilder()
}

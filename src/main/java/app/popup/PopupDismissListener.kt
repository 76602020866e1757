/*
 * Runs when the ad popup closes: it forwards the event to actionCallback, then resets the Activity
 * window alpha to full opacity.
 */
package app.popup

import android.app.Activity
import android.content.Context
import android.os.Build
import android.widget.PopupWindow

class PopupDismissListener(
        private val popupWindow: AdPopupWindow,
        private val context: Context
    ) : PopupWindow.OnDismissListener {
        override fun onDismiss() {
            popupWindow.actionCallback?.onDismiss()
            // Matches the dimming condition in AdPopupWindow.show, so alpha is reset only where
            // show could have lowered it to 0.5.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R && popupWindow.dimBackground) {
                try {
                    if (context is Activity) {
                        val window = context.window
                        val params = window.attributes
                        params.alpha = 1.0f
                        window.attributes = params
                    }
                } catch (e: Throwable) {
                }
            }
        }
    }

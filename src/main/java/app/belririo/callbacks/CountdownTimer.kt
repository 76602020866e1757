/*
 * Shows a 30-second countdown in a binding dialog's text view, refreshed every 100 ms. When time
 * runs out it writes a zero time and dismisses the dialog. Nothing runs until a caller invokes
 * start().
 */
package app.belririo.callbacks

import android.annotation.SuppressLint
import android.os.CountDownTimer
import app.binding.CountdownDialogBinding2
import com.tools.transsion.ad_business.util.BindingDialog
import com.tools.transsion.base.view.ViewClickUtil

class CountdownTimer(
    private val dialog: BindingDialog<CountdownDialogBinding2>,
) : CountDownTimer(30000L, 100L) {
    override fun onFinish(): Unit {
        val dialog = dialog
        if (dialog.isShowing()) {
            dialog.binding?.countdownText?.setText("00:00:00.0")
            ViewClickUtil.dismissSafely(dialog)
        }
    }

    @SuppressLint("DefaultLocale")
    override fun onTick(millisUntilFinished: Long): Unit {
        val minutes = millisUntilFinished / 60000L
        val remainder = millisUntilFinished % 60000L
        val seconds = remainder / 1000L
        // Tenths of a second. For example, 12345 ms left gives 12 s and 3, shown as 00:00:12.3.
        val milliseconds = remainder % 1000L / 100L
        val formatted = String.format("%02d:%02d:%02d.%01d", 0, minutes, seconds, milliseconds)
        dialog.binding?.countdownText?.setText(formatted)
    }
}

/*
 * Counts down two hours (7,200,000 ms) in one-second ticks, writing the time left as hours,
 * minutes and seconds into the dialog's countdownText. At the end it shows zeros and dismisses the
 * dialog if it is still open.
 */
package app.belririo.callbacks

import android.annotation.SuppressLint
import android.os.CountDownTimer
import app.binding.CountdownDialogBinding
import com.tools.transsion.ad_business.util.BindingDialog
import com.tools.transsion.base.view.ViewClickUtil

class SessionCountdownTimer(
    private val dialog: BindingDialog<CountdownDialogBinding>
) : CountDownTimer(2 * 60 * 60 * 1000L, 1000L) {
    @SuppressLint("DefaultLocale")
    override fun onTick(millisUntilFinished: Long) {
        // For example, 3,723,000 ms gives 1 hour, 123,000 / 60,000 = 2 minutes and 3,000 / 1,000 =
        // 3 seconds, so it shows "01:02:03".
        dialog.binding?.countdownText?.text = String.Companion.format(
            "%02d:%02d:%02d",
            millisUntilFinished / 3600000,
            millisUntilFinished % 3600000 / 60000,
            millisUntilFinished % 60000 / 1000
        )
    }
    override fun onFinish() {
        // A dialog already closed is left alone.
        if (dialog.isShowing) {
            dialog.binding?.countdownText?.text = "00 : 00 : 00"
            ViewClickUtil.dismissSafely(dialog)
        }
    }
}

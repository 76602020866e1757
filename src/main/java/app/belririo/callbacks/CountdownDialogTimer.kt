/*
 * Counts down two hours (7,200,000 ms) in one-second ticks, writes the remaining time into a
 * dialog's countdown text, and closes the dialog when the count ends.
 */
package app.belririo.callbacks

import android.annotation.SuppressLint
import android.os.CountDownTimer
import com.tools.transsion.ad_business.util.BindingDialog
import com.tools.transsion.base.view.ViewClickUtil
import app.binding.CountdownDialogBinding

class CountdownDialogTimer(val dialog: BindingDialog<CountdownDialogBinding>?) : CountDownTimer(7200000L, 1000L) {

    @SuppressLint("DefaultLocale")
    override fun onTick(millisUntilFinished: Long) {
        dialog!!.binding?.countdownText?.let { textView ->
            val hours = millisUntilFinished / (1000 * 60 * 60)
            // Worked example: 3,725,000 ms left gives 1 hour and a 125,000 ms remainder, so 2
            // minutes and 5 seconds, shown as 01:02:05.
            val minutes = millisUntilFinished % (1000 * 60 * 60) / (1000 * 60)
            val seconds = millisUntilFinished % (1000 * 60) / 1000
            val formattedTime = String.format("%02d:%02d:%02d", hours, minutes, seconds)
            textView.text = formattedTime
        }
    }

    override fun onFinish() {
        // Finishing does nothing unless the dialog exists and is still showing.
        if (dialog != null && dialog.isShowing) {
            dialog.binding?.countdownText?.text = "00:00:00"
            ViewClickUtil.dismissDialog(dialog)
        }
    }
}

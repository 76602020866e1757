/*
 * Reports a CONNECT period sample on every tick of a countdown whose length and interval the
 * caller chooses. Finishing does nothing.
 */
package app.common

import android.os.CountDownTimer
import com.tools.transsion.base.util.PeriodSampleUtils

class PeriodSampleTimer(millisInFuture: Long, countDownInterval: Long) :
    CountDownTimer(millisInFuture, countDownInterval) {
    override fun onTick(millisUntilFinished: Long) {
        PeriodSampleUtils.reportSample(PeriodSampleUtils.PeriodSampleStatus.CONNECT)
    }

    override fun onFinish() {

    }
}

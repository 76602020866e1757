/*
 * Counts down in 1-second ticks, posting the milliseconds remaining (not seconds) to
 * coolingDownSeconds and then -1 when it finishes.
 */
package com.tools.transsion.belririo.viewmodel.activity

import android.os.CountDownTimer

class PremiumCoolingDownTimer(millesSeconds: Long, private val viewModel: PremiumNewUserViewModel) :
    CountDownTimer(millesSeconds, 1_000) {
    override fun onTick(millisUntilFinished: Long) {
        viewModel.coolingDownSeconds.postValue(millisUntilFinished)
    }

    override fun onFinish() {
        viewModel.coolingDownSeconds.postValue(-1L)
    }
}

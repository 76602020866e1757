/*
 * Counts down in one-second ticks, posting the remaining milliseconds to the view model's
 * countdown and -1 when finished.
 */
package com.tools.transsion.belririo.viewmodel.activity

import android.os.CountDownTimer

class PremiumCountDownTimer(millisInFuture: Long, val viewModel: PremiumViewModel2) :
  CountDownTimer(millisInFuture, 1000) {
  override fun onFinish() {
    viewModel.countdown.postValue(-1L)
  }

  override fun onTick(l: Long) {
    viewModel.countdown.postValue(l)
  }
}

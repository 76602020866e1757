package com.tools.transsion.belririo.viewmodel.activity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.adconfig.AdPrefs

/**
 * Holds page UI state plus click callbacks that the page assigns; every callback is null until
 * set.
 */
class PremiumActivityStateViewModel : ViewModel() {
  val isPageVisible = MutableLiveData<Boolean?>(true)
  var onPayClick: (() -> Any?)? = null
  var onRestoreClick: (() -> Any?)? = null
  var onCloseClick: (() -> Any?)? = null
  var onRetryClick: (() -> Any?)? = null
  var onCountdownTick: ((Long?) -> Any?)? = null
  var onBackClick: (() -> Any?)? = null

  var onAgreeClick: (() -> Any?)? = null

  val selectedIndex: MutableLiveData<Int> = MutableLiveData(0)

  var onUpgradeClick: (() -> Any?)? = null

  val isNewUser: MutableLiveData<Boolean> = MutableLiveData(true)

  // State of the start button: 0 ready, 1 once the countdown runs (clicks are then ignored).
  val progressState: MutableLiveData<Int> = MutableLiveData(0)

  // The first-launch agreement checkbox, bound two-way.
  val agreeChecked: MutableLiveData<Boolean> = MutableLiveData(false)

  /**
   * The initial true is replaced at construction by AdPrefs.isFirstIn.
   */
  init {
    isNewUser.value = AdPrefs.isFirstIn
  }
}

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
  var onPayClick: (() -> Unit)? = null
  var onRestoreClick: (() -> Unit)? = null
  var onCloseClick: (() -> Unit)? = null
  var onRetryClick: (() -> Unit)? = null
  var onCountdownTick: ((Long?) -> Unit)? = null
  var onBackClick: (() -> Unit)? = null

  var onAgreeClick: (() -> Unit)? = null

  val selectedIndex: MutableLiveData<Int> = MutableLiveData(0)

  var onUpgradeClick: (() -> Unit)? = null

  val isNewUser: MutableLiveData<Boolean> = MutableLiveData(true)

  /**
   * The initial true is replaced at construction by AdPrefs.isFirstIn.
   */
  init {
    isNewUser.value = AdPrefs.isFirstIn
  }
}

package com.tools.transsion.belririo.viewmodel.activity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Both callbacks are optional and stay null until a caller sets them.
 */
class CallbackViewModel : ViewModel() {
    val message = MutableLiveData<String>()
    var onConfirm: (() -> Unit)? = null
    var onCancel: (() -> Unit)? = null
}

/*
 * Carries an observable message plus optional confirm and cancel callbacks, all exposed as plain
 * Java fields through JvmField.
 */
package com.tools.transsion.belririo.viewmodel.activity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class CallbackViewModel : ViewModel() {
    @JvmField val message = MutableLiveData<String>()
    @JvmField var onConfirm: (() -> Unit)? = null
    @JvmField var onCancel: (() -> Unit)? = null
}

package com.tools.transsion.belririo.viewmodel.activity

import app.api.PremiumApiService
import app.flow.StateViewModel

/**
 * Carries only the back and menu callbacks.
 */
class TitleBarViewModel(private val repository: PremiumApiService) : StateViewModel() {
     var onBack: (()->Unit)? = null
     var onMenu: (()->Unit)? = null
}

/*
 * Holds the premium API service and five nullable callbacks for primary, secondary, tertiary,
 * cancel and retry actions, each null until assigned.
 */
package com.tools.transsion.belririo.viewmodel.activity

import app.api.PremiumApiService
import app.flow.StateViewModel

class ActionViewModel(
    val repository: PremiumApiService
) : StateViewModel() {
    var onPrimary: (() -> Unit)? = null
    var onSecondary: (() -> Unit)? = null
    var onTertiary: (() -> Unit)? = null
    var onCancelled: (() -> Unit)? = null
    var onRetry: (() -> Unit)? = null
}

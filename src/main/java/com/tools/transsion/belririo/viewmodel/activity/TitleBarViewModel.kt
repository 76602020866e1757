package com.tools.transsion.belririo.viewmodel.activity

import app.api.PremiumApiService
import app.flow.StateViewModel

/**
 * Carries only the back and menu callbacks.
 */
class TitleBarViewModel(private val repository: PremiumApiService) : StateViewModel() {
     var onBack: (()->Unit)? = null
     var onMenu: (()->Unit)? = null

    // The layout's two clicks (activity_grant_vpn_permission): the back icon and the title row.
    @JvmField
    var onBackClick: (() -> Unit)? = null

    @JvmField
    var onTitleClick: (() -> Unit)? = null

    /** Back: leaves the permission page. */
    var grantPermissionAction: (() -> Unit)?
        get() = onBackClick
        set(value) { onBackClick = value }

    /** The title row's button: retries the connection. */
    var clickAction: (() -> Unit)?
        get() = onTitleClick
        set(value) { onTitleClick = value }
}

package com.tools.transsion.belririo.viewmodel.activity

import app.api.PremiumApiService
import app.flow.StateViewModel

/**
 * Carries only confirm, cancel and dismiss callbacks, with no state of its own.
 */
class DisableOtherVpnViewModel(private val repository: PremiumApiService): StateViewModel() {
    var onConfirm: (()->Unit)? =null
     var onCancel: (()->Unit)? =null
     var onDismiss: (()->Unit)? =null

    // The layout's three clicks (activity_disable_other_vpn): back, the header title and the
    // title text.
    @JvmField
    var onHeaderLeftClicked: (() -> Unit)? = null

    @JvmField
    var onHeaderTitleClicked: (() -> Unit)? = null

    @JvmField
    var onHeaderRightClicked: (() -> Unit)? = null

    /** Back: leaves the page. */
    var protectVpnCallback: (() -> Unit)?
        get() = onHeaderLeftClicked
        set(value) { onHeaderLeftClicked = value }

    /** Opens the system VPN settings, where the other VPN is turned off. */
    var disableVpnCallback: (() -> Unit)?
        get() = onHeaderTitleClicked
        set(value) { onHeaderTitleClicked = value }

    /** Retries the connection once the other VPN is off. */
    var retryConnectCallback: (() -> Unit)?
        get() = onHeaderRightClicked
        set(value) { onHeaderRightClicked = value }
}

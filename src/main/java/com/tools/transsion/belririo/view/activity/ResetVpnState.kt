/*
 * Applies VpnStateHolder.relativeState to the view model: Running puts its serverInfo in
 * relativeTimeDisplay, Stopped is turned back into Idle, and Idle changes nothing.
 */
package com.tools.transsion.belririo.view.activity

import s6.VpnStateHolder

internal suspend fun MainActivity.resetVpnState() {
    VpnStateHolder.relativeState.collect { state ->
        when (state) {
            is VpnStateHolder.VpnState.Running -> {
                mainViewModel.relativeTimeDisplay.setValue(state.serverInfo)
            }

            is VpnStateHolder.VpnState.Stopped -> {
                // Once the stop is handled, the state goes back to idle
                VpnStateHolder.relativeState.value = VpnStateHolder.VpnState.Idle
            }

            is VpnStateHolder.VpnState.Idle -> {}
        }
    }
}

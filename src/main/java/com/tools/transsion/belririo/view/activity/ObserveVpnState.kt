/*
 * Collects VpnStateHolder.state and applies each state to the view model. Running shows its
 * serverInfo in timeDisplay, Stopped runs the optional updateRelativeLoading callback and resets
 * the shared state to Idle, and Idle shows the stored currentTime seconds as hh:mm:ss.
 */
package com.tools.transsion.belririo.view.activity

import s6.MessageHelper
import s6.SettingsHolder
import s6.VpnStateHolder

internal suspend fun MainActivity.observeVpnState() {
    VpnStateHolder.state.collect { state ->
        when (state) {

            is VpnStateHolder.VpnState.Running -> {
                mainViewModel.timeDisplay.setValue(state.serverInfo)
            }

            is VpnStateHolder.VpnState.Stopped -> {
                // The callback is nullable and is skipped when unset; the Idle written next
                // reaches this same collector, so the Idle branch then redraws the stored time.
                mainViewModel.updateRelativeLoading?.invoke()
                // Once the stop is handled, the state goes back to idle
                VpnStateHolder.state.value = VpnStateHolder.VpnState.Idle
            }

            is VpnStateHolder.VpnState.Idle -> {
                // The stored time is in seconds; show it as hh:mm:ss
                val formatTime = SettingsHolder.get().currentTime
                if (null != formatTime) {
                    // Missing or non-numeric text skips the update; "90" gives 90000 ms, so hours
                    // 0, minutes 1 and seconds 30, shown as 00:01:30.
                    val milliseconds = formatTime.toLongOrNull()?.times(1000)
                    if (null != milliseconds) {
                        val formattedTime = String.format(
                            "%02d:%02d:%02d",
                            milliseconds / (1000 * 60 * 60),
                            (((milliseconds / (1000 * 60)) % 60)),
                            (((milliseconds / (1000)) % 60))
                        )
                        MessageHelper.setMessage(formattedTime)
                        mainViewModel.timeDisplay.setValue(formattedTime)
                    }
                }
            }
        }
    }
}

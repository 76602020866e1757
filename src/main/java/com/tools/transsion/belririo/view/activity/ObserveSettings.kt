/*
 * Collects SettingsHolder.userStateFlow, ignoring the emitted value, and on each emission rereads
 * the stored currentTime in seconds. It then writes it as hh:mm:ss to MessageHelper and to the
 * view model's timeDisplay.
 */
package com.tools.transsion.belririo.view.activity

import s6.MessageHelper
import s6.SettingsHolder

internal suspend fun MainActivity.observeSettings() {
    SettingsHolder.userStateFlow.collect { _ ->
        // The stored time is in seconds; show it as hh:mm:ss
        val formatTime = SettingsHolder.get().currentTime
        if (null != formatTime) {
            // Missing or non-numeric text gives null and skips the update; "3725" becomes 3725000
            // ms, shown as 01:02:05.
            val milliseconds = formatTime.toLongOrNull()?.times(1000)
            if (null != milliseconds) {
                val formattedTime = String.format(
                    "%02d:%02d:%02d",
                    milliseconds / (1000 * 60 * 60),
                    (((milliseconds / (1000 * 60)) % 60)),
                    (((milliseconds / (1000)) % 60))
                )
                MessageHelper.setMessage(formattedTime)
                MessageHelper.setMessage(formattedTime)
                mainViewModel.timeDisplay.setValue(formattedTime)
            }
        }
    }
}

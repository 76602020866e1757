package compat

import android.annotation.SuppressLint
import android.os.Build
import android.webkit.WebSettings

object DayNightSettings {
    /** Keeps web content in its day look: no forced or algorithmic darkening. Needs API 29. */
    @SuppressLint("NewApi")
    @Suppress("DEPRECATION")
    @JvmStatic
    fun applyDay(settings: WebSettings) {
        if (Build.VERSION.SDK_INT >= 33) {
            settings.isAlgorithmicDarkeningAllowed = false
        } else {
            settings.forceDark = WebSettings.FORCE_DARK_OFF
        }
    }
}

package webcompat

import android.webkit.WebSettings
import compat.DayNightSettings

object LightModeWebSettings {
    /** Keeps web content in its day look; see [DayNightSettings.applyDay]. */
    @JvmStatic
    fun applyTo(settings: WebSettings) {
        DayNightSettings.applyDay(settings)
    }
}

/*
 * Formats an Int with Arabic-locale digits when the default language is Arabic, and otherwise with
 * plain toString.
 */
package app.state

import java.text.NumberFormat
import java.util.Locale

@Suppress("NOTHING_TO_INLINE")
inline fun Int.toLocalizedString(): String {
    return if (Locale.getDefault().language == "ar") {
        NumberFormat.getInstance(Locale("ar")).format(this)
    } else {
        this.toString()
    }
}

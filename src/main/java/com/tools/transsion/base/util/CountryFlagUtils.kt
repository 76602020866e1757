/*
 * Turns a two-letter country code, in either case, into its flag emoji by mapping each letter to a
 * regional indicator symbol; input that is not a known ISO country code gives an empty string.
 */
package com.tools.transsion.base.util

import java.util.Locale

object CountryFlagUtils {
    fun countryCodeToFlag(countryCode: String?): String {
        if (countryCode.isNullOrEmpty() || countryCode.length != 2) {
            return ""
        }

        val upperCaseCode = countryCode.uppercase(Locale.ROOT)
        if (!(isoCountries.value as Set<*>).contains(upperCaseCode)) return ""

        val flagOffset = 0x1F1E6
        val asciiOffset = 0x41

        // Each letter A to Z shifts to U+1F1E6 through U+1F1FF; for example, "US" gives U+1F1FA
        // followed by U+1F1F8.
        val firstChar = Character.codePointAt(upperCaseCode, 0) - asciiOffset + flagOffset
        val secondChar = Character.codePointAt(upperCaseCode, 1) - asciiOffset + flagOffset

        return String(Character.toChars(firstChar)) + String(Character.toChars(secondChar))
    }
    @Suppress("UNCHECKED_CAST")
    internal val isoCountries = lazy(CountryCodeSupplier(0)) as Lazy<Set<String>>
}

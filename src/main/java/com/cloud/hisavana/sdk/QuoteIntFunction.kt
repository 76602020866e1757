/*
 * Formats a number as its integer part in single quotes; 3.7 becomes '3'.
 */
package com.cloud.hisavana.sdk

object QuoteIntFunction:(Number)->String {
    override fun invoke(value: Number): String {
        return "\'${value.toInt()}\'"
    }
}

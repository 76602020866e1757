/*
 * Holds the name of the PLATFORM HTTP header as one constant.
 */
package com.transsion.ps_fallback_ad.constants

object HttpHeaderConstants {
    const val HEADER_PLATFORM = "PLATFORM"
}

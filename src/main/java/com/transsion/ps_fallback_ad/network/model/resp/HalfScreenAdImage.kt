/*
 * Describes one image of a half-screen ad; both fields may be null.
 */
package com.transsion.ps_fallback_ad.network.model.resp

import androidx.annotation.Keep

@Keep
data class HalfScreenAdImage(
    val url : String?,
    val hv : String?
)

/*
 * Mutable page name and optional event name, kept by @Keep.
 */
package com.tools.transsion.base.util.eventspy

import androidx.annotation.Keep

@Keep
data class EventEntity(var pageName: String, var eventName:String?) {}

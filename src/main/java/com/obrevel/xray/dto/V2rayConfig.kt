package com.obrevel.xray.dto

import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import java.lang.reflect.Type

/** Helpers for writing core configs as JSON. */
class V2rayConfig {
    companion object {
        /** Whole-valued doubles are written as integers (ports, levels), the rest as they are. */
        @JvmStatic
        fun serializeDouble(src: Double?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement? {
            if (src == null) return null
            return if (src == Math.rint(src) && !src.isInfinite() && Math.abs(src) < Long.MAX_VALUE) {
                JsonPrimitive(src.toLong())
            } else {
                JsonPrimitive(src)
            }
        }
    }
}

/*
 * Builds SPAdProperty delegates for Boolean, Int, Long and nullable String values, each wiring
 * SharePreferenceUtil's setParam and getParam with the property name as key.
 */
package com.cloud.cloud_ab.util

import android.content.Context

/**
 * The default only reaches getParam: for example, spBoolean(true) hands true to every read, while
 * writes store just the assigned value.
 */
fun spBoolean(default: Boolean = false) = SPAdProperty(
    encode = { context: Context?, key: String, value: Boolean ->
        SharePreferenceUtil.setParam(context, key, value)
    },
    decode = { context: Context?, key: String, defaultValue: Boolean ->
        SharePreferenceUtil.getParam(context, key, defaultValue)
    },
    defaultValue = default,
)

/**
 * The explicit lambda parameter types fix T as Int, so this delegate fits only Int properties.
 */
fun spInt(default: Int = 0) = SPAdProperty(
    encode = { context: Context?, key: String, value: Int ->
        SharePreferenceUtil.setParam(context, key, value)
    },
    decode = { context: Context?, key: String, defaultValue: Int ->
        SharePreferenceUtil.getParam(context, key, defaultValue)
    },
    defaultValue = default,
)

/**
 * QuickSpConstants uses spLong() for its sync date, so 0L is its fallback.
 */
fun spLong(default: Long = 0L) = SPAdProperty(
    encode = { context: Context?, key: String, value: Long ->
        SharePreferenceUtil.setParam(context, key, value)
    },
    decode = { context: Context?, key: String, defaultValue: Long ->
        SharePreferenceUtil.getParam(context, key, defaultValue)
    },
    defaultValue = default,
)

/**
 * T is String?, so null can be both the default and a value written through setParam.
 */
fun spString(default: String? = null) = SPAdProperty(
    encode = { context: Context?, key: String, value: String? ->
        SharePreferenceUtil.setParam(context, key, value)
    },
    decode = { context: Context?, key: String, defaultValue: String? ->
        SharePreferenceUtil.getParam(context, key, defaultValue)
    },
    defaultValue = default,
)

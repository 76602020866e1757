/*
 * Same read as GetIntParamFunction: it forwards context, file name, key and default to
 * SharePreferenceUtil.getParam and returns the result.
 */
package com.tools.transsion.ad_business.util

import android.content.Context

/**
 * 读取 SharedPreferences 参数的函数引用
 */
object GetParamFunction : (Context, String, String, Any?) -> Any? {
    override fun invoke(
            context: Context,
            spName: String,
            key: String,
            defaultValue: Any?
    ): Any? {
        return SharePreferenceUtil.getParam(context, spName, key, defaultValue)
    }
}

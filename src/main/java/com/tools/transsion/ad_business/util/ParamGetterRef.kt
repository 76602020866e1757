/*
 * Exposes SharePreferenceUtil.getParam as a function-typed object that forwards its four arguments
 * and returns the result.
 */
package com.tools.transsion.ad_business.util

import android.content.Context

// 对 SharePreferenceUtil.getParam 的函数引用
object ParamGetterRef : (Context, String, String, Any) -> Any? {
    override operator fun invoke(context: Context, key: String, string: String, defaultValue: Any): Any? {
        return SharePreferenceUtil.getParam(context, key, string, defaultValue)
    }
}

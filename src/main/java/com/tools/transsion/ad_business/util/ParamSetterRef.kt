/*
 * Exposes SharePreferenceUtil.setParam as a function-typed object that forwards context, group,
 * key and value, and returns nothing.
 */
package com.tools.transsion.ad_business.util

import android.content.Context

// 对 SharePreferenceUtil.setParam 的函数引用
object ParamSetterRef : (Context, String, String, Any) -> Unit {
    override operator fun invoke(context: Context, group: String, key: String, value: Any) {
        SharePreferenceUtil.setParam(context, group, key, value)
    }
}

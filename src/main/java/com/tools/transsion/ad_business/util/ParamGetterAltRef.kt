/*
 * Wraps SharePreferenceUtil.getParam as an object of function type, so it can be passed where a
 * (Context, String, String, Any) -> Any? is expected.
 */
package com.tools.transsion.ad_business.util

import android.content.Context

// 对 SharePreferenceUtil.getParam 的另一个函数引用
object ParamGetterAltRef : (Context, String, String, Any) -> Any? {
    /**
     * Forwards all four arguments unchanged and returns whatever getParam returns.
     */
    override operator fun invoke(context: Context, key1: String, string2: String, defaultValue: Any): Any? {
        return SharePreferenceUtil.getParam(context, key1, string2, defaultValue)
    }
}

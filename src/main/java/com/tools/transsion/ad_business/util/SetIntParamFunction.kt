/*
 * Function object that writes a value to a named SharedPreferences file through
 * SharePreferenceUtil.setParam; ParamFactory uses it as the Int setter.
 */
package com.tools.transsion.ad_business.util

import android.content.Context

object SetIntParamFunction : (Context, String, String, Any?) -> Unit {
    override fun invoke(
            context: Context,
            spName: String,
            key: String,
            value: Any?
    ) {
        SharePreferenceUtil.setParam(context, spName, key, value)
    }
}

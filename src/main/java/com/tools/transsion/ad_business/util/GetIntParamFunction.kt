/*
 * Function object that reads a SharedPreferences value through SharePreferenceUtil.getParam,
 * passing defaultValue along unchanged; ParamFactory uses it as the Int getter.
 */
package com.tools.transsion.ad_business.util

import android.content.Context

object GetIntParamFunction : (Context, String, String, Any?) -> Any? {
    override fun invoke(
            context: Context,
            spName: String,
            key: String,
            defaultValue: Any?
    ): Any? {
        return SharePreferenceUtil.getParam(context, spName, key, defaultValue)
    }
}

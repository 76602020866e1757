/*
 * Forwards each write to SharePreferenceUtil.setParam, matching the set function shape
 * AdConfigProperty takes.
 */
package com.tools.transsion.ad_business.util

import android.content.Context

object SetParamReference : (Context, String, String, Any?) -> Unit {
    override fun invoke(context: Context, name: String, key: String, value: Any?) {
        SharePreferenceUtil.setParam(context, name, key, value)
    }
}

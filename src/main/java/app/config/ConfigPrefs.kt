package app.config

import android.content.Context
import com.tools.transsion.ad_business.util.SharePreferenceUtil

/** Typed reads of a named SharedPreferences file; see [SharePreferenceUtil.getParam]. */
object ConfigPrefs {
    @JvmStatic
    fun get(context: Context, name: String, key: String, defaultValue: Any): Any? =
        SharePreferenceUtil.getParam(context, name, key, defaultValue)
}

package preferences

import android.content.Context
import com.tools.transsion.ad_business.util.SharePreferenceUtil

/** Typed reads and writes of a named SharedPreferences file; see [SharePreferenceUtil]. */
object SharedPreferenceUtil {
    /** The stored value of the default's type, or the default (also without a context). */
    @JvmStatic
    fun getValue(context: Context?, name: String, key: String, defaultValue: Any): Any? =
        if (context == null) defaultValue else SharePreferenceUtil.getParam(context, name, key, defaultValue)

    /** Stores a String, Int, Boolean, Float or Long; nothing happens without a context. */
    @JvmStatic
    fun putValue(context: Context?, name: String, key: String, value: Any) {
        if (context != null) SharePreferenceUtil.setParam(context, name, key, value)
    }
}

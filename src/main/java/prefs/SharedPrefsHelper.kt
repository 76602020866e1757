package prefs

import android.content.Context
import com.tools.transsion.ad_business.util.SharePreferenceUtil

/**
 * Reads of SharePreferenceUtil written default first: the value stored under [key] in the
 * preferences file [sp], or [defaultValue]; a missing result throws NullPointerException with
 * [nullMessage].
 */
object SharedPrefsHelper {

    @JvmStatic
    fun getParam(defaultValue: Any, context: Context?, sp: String, key: String, nullMessage: String): Any =
        SharePreferenceUtil.getParam(context, sp, key, defaultValue) ?: throw NullPointerException(nullMessage)

    @JvmStatic
    operator fun get(defaultValue: Any, context: Context?, sp: String, key: String, nullMessage: String): Any =
        getParam(defaultValue, context, sp, key, nullMessage)

    @JvmStatic
    fun getValue(defaultValue: Any, context: Context?, sp: String, key: String, nullMessage: String): Any =
        getParam(defaultValue, context, sp, key, nullMessage)

    @JvmStatic
    fun read(defaultValue: Any, context: Context?, sp: String, key: String, nullMessage: String): Any =
        getParam(defaultValue, context, sp, key, nullMessage)
}

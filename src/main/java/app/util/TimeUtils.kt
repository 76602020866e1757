package app.util

import android.content.Context
import app.BuildConfig

object TimeUtils {
    /** True in a test build: test back end and test app ids, debug logging, toasts and server tags. */
    @JvmField
    var enabled: Boolean = BuildConfig.DEBUG

    val isEnabled: Boolean
        get() = enabled

    @JvmStatic
    fun getApplication(context: Context): Context = context.applicationContext ?: context
}

package app.telephony

import android.content.Context

object TelephonyUtils {
    /** The SIM's mobile country code; see [SimUtils.getMcc]. */
    @JvmStatic
    fun getMcc(context: Context): String? = SimUtils.getMcc(context)
}

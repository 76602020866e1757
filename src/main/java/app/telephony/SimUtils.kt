package app.telephony

import android.content.Context
import android.telephony.TelephonyManager

object SimUtils {
    /**
     * The mobile country code of the SIM (the first three digits of its operator), or null when
     * there is no ready SIM or the operator cannot be read.
     */
    @JvmStatic
    fun getMcc(context: Context): String? {
        return try {
            val manager = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
                ?: return null
            if (manager.simState != TelephonyManager.SIM_STATE_READY) return null
            val operator = manager.simOperator
            if (operator.isNullOrEmpty() || operator.length < 3) null else operator.substring(0, 3)
        } catch (e: Exception) {
            null
        }
    }
}

package telephony

import android.content.Context
import app.telephony.SimUtils

object NetworkOperator {
    /** The SIM's mobile country code; see [SimUtils.getMcc]. */
    @JvmStatic
    fun getMcc(context: Context): String? = SimUtils.getMcc(context)
}

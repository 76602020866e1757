package ad.util

import android.content.Context
import com.tools.transsion.ad_business.base.BaseAdApplication

/** The running application as a Context (BaseAdApplication sets it in onCreate). */
object AppContextHolder {

    @get:JvmName("currentContext")
    val context: Context
        get() = getContext()

    @JvmStatic
    fun getContext(): Context = BaseAdApplication.appContext

    @JvmStatic
    fun get(): Context = getContext()

    /** Whether the push SDK's requests run in debug mode. */
    @JvmField
    var debugMode: Boolean = false
}

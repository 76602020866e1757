package util

import android.app.Activity
import com.tools.transsion.base.util.StatusBarUtil

object ActivityUtils {
    /** Window styling of a screen: content drawn under a transparent status bar. */
    @JvmStatic
    fun setup(activity: Activity) {
        StatusBarUtil.makeStatusBarTransparent(activity)
    }

    @JvmStatic
    fun makeStatusBarTransparent(activity: Activity) {
        StatusBarUtil.makeStatusBarTransparent(activity)
    }
}

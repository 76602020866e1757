package ui

import android.app.Activity
import com.tools.transsion.base.util.StatusBarUtil

object ScreenStyler {
    /** Window styling of a screen: content drawn under a transparent status bar. */
    @JvmStatic
    fun setup(activity: Activity) {
        StatusBarUtil.makeStatusBarTransparent(activity)
    }
}

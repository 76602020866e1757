/*
 * Logs an app start-up event with referrer, content source and launch type, either when an intent
 * carries a content source or when a screen resumes from background without one. handleIntent, run
 * from onCreate and onNewIntent, stores that source in `referrer` before onResume reads it;
 * onResume logs only when the field is empty and clears it otherwise. Also provides window dimming
 * and status bar helpers.
 */
package app.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import app.ad.lifecycle.AdActivityLifecycle
import app.adconfig.AdActivityNames
import app.adconfig.AdPrefs
import app.splash.SplashTransitActivity
import com.cylerex.common.ToolLog
import com.tools.transsion.ad_business.util.LaunchUtil
import com.tools.transsion.base.util.getContentFrom
import com.tools.transsion.base.util.getReferrer
import com.tools.transsion.base.util.logStartUpEvent

open class BaseActivity : SplashTransitActivity() {

    var referrer: String = ""

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = intent
        handleIntent(intent)
    }

    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    public override fun onResume() {
        super.onResume()
        // key1 and key2 exclude screens listed by full or simple class name in AdActivityNames;
        // canonicalName can be null, so it falls back to empty.
        val key1 = !AdActivityNames.fullSplashAndAdActivityNames.contains(this.javaClass.canonicalName.orEmpty())
        val key2 = !AdActivityNames.simpleActivityNames.contains(this.javaClass.simpleName)
        // The flag is read before it is reset, so only the first BaseActivity resume after
        // returning from background can log.
        var key3: Boolean = AdActivityLifecycle.returnedFromBackground
        if (key3) {
            AdActivityLifecycle.returnedFromBackground = false
        }
        val key4 = !AdPrefs.isFirstIn
        ToolLog.debug("BaseActivity", "reflectGetReferrer = " + getReferrer(this)
            + ", contentFrom = " + getContentFrom(getIntent())
            + ",key1 = " + key1 + ", key2 = " + key2
            + ", key3 = " + key3 + ", key4 = " + key4)

        // A start-up is only logged here when the intent carried no content source
        if (referrer.isNullOrEmpty() && key1 && key2 && key3 && key4) {
            // An UNKNOWN launch type is reported as a cold start.
            val type: String = if (LaunchUtil.detectLaunchType() == LaunchUtil.LaunchType.UNKNOWN){
                (LaunchUtil.getStartTypeName(LaunchUtil.LaunchType.COLD_START))
            } else {
                (LaunchUtil.getStartTypeName(LaunchUtil.detectLaunchType()))
            }
            ToolLog.debug("BaseActivity", "reflectGetReferrer2 = " + getReferrer(this)
                + ", contentFrom = " + getContentFrom(getIntent())
                + ",LaunchType = " + type)
            logStartUpEvent(getReferrer(this), getContentFrom(intent), type)
        } else {
            // Clearing here means a content source already logged by handleIntent blocks just this
            // one resume, so later resumes from background can log again.
            referrer = ""
        }


    }


    private fun handleIntent(intent: Intent) {
        ToolLog.debug("BaseActivity", "handleIntent intent= $intent")
        referrer = getContentFrom(intent)
        if (!referrer.isNullOrEmpty()) {
            val type: String = if (LaunchUtil.detectLaunchType() == LaunchUtil.LaunchType.UNKNOWN){
                (LaunchUtil.getStartTypeName(LaunchUtil.LaunchType.COLD_START))
            } else {
                (LaunchUtil.getStartTypeName(LaunchUtil.detectLaunchType()))
            }
            ToolLog.debug("BaseActivity", "handleIntent reflectGetReferrer= "
                + getReferrer(this) + ", contentFrom = " + getContentFrom(intent) + ", LaunchType = " + type)
            logStartUpEvent(getReferrer(this), getContentFrom(intent), type)
        }
    }

    /**
     * Dims what lies behind the view's window to 0.6. rootView must be attached directly to a
     * window, since its layout params are cast to WindowManager.LayoutParams, and a null view does
     * nothing.
     */
    fun startBgAnimation(rootView: View?) {
        rootView?.apply {
            val lp = layoutParams as WindowManager.LayoutParams
            lp.flags = lp.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
            lp.dimAmount = 0.6f
            val wm = this@BaseActivity.getSystemService(WINDOW_SERVICE) as WindowManager
            wm.updateViewLayout(this, lp)
        }
    }
}

/**
 * Lets content draw under a transparent status bar. The translucent flag is cleared and the
 * bar-background flag added because statusBarColor has no effect otherwise.
 */
fun android.app.Activity.makeStatusBarTransparent() {
    window.apply {
        clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        statusBarColor = Color.TRANSPARENT
        decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
    }
}

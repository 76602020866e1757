/*
 * Decides, each time a screen resumes, whether to show the hot-start open ad over it, and records
 * how the app was launched for logs and analytics. onCreate works out the launch type from the
 * stored launch ids and starts loading the open ad. Every later onResume repeats that work, then
 * runs a chain of filters before maybeShow. maybeShow checks the switch, takes the shared
 * pending-ad flag while holding a lock on AdActivityLifecycle, and then asks checkShowSplashAd
 * whether a loaded ad may go on screen. The ad view is added to the window's decor view, so it
 * covers this activity's own content.
 */
package app.splash

import android.app.ActivityManager
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import app.adconfig.AdPrefs
import app.ad.lifecycle.AdActivityLifecycle
import app.adconfig.AdActivityNames
import app.adinit.AdInitializer
import app.belririo.callbacks.ActionDispatcher
import ad.scene2.HotStartSplashAd
import com.tornetra.mediation.ad.TSplashView
import com.cylerex.common.ToolLog
import com.tools.transsion.ad_business.base.BaseAdApplication
import com.tools.transsion.ad_business.model.AdShowIntervalConfig
import com.tools.transsion.ad_business.util.IntervalConfigFactory
import com.tools.transsion.ad_business.util.LaunchUtil
import com.tools.transsion.ad_business.util.SplashAdController
import analytics.Analytics
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Base activity that tracks how the app was launched and, on a hot start back
 * from the background, shows the open (splash) ad over the current screen when
 * the switch is open, a show chance is left and an ad is loaded.
 */
open class SplashTransitActivity : AppCompatActivity() {
    val tag = "ADTransit"

    val lifecycleTag: String = "LifeCycleStatus"

    var launchType: LaunchUtil.LaunchType = LaunchUtil.LaunchType.UNKNOWN

    /**
     * Cast to AdShowIntervalConfig in onCreate; in this class the resulting adInterval is only
     * written to a log line.
     */
    val intervalConfig by lazy(IntervalConfigFactory(1))
    var adInterval: Int = 0
    /**
     * Built on first access in onCreate, with this activity, the hot-start slot id and the same
     * "2" that the analytics events send as slot_id.
     */
    val adManager by lazy { SplashAdController(this, false, HotStartSplashAd.instance.slotId, "2") }
    /**
     * Lets the first onResume skip working out the launch type again, because onCreate has just
     * done it.
     */
    val firstResume = AtomicBoolean(true)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val lastLaunchId = AdPrefs.lastLaunchId
        // A nonzero lastLaunchId equal to launchId means this launch was already seen, so the type
        // comes from AdActivityLifecycle. Otherwise the current id is stored and the launch counts
        // as a cold start. For example, lastLaunchId 0 and launchId 5 stores 5 and gives
        // COLD_START. The next activity in the same launch then sees 5 equal to 5 and takes the
        // lifecycle's type.
        launchType = if (lastLaunchId != 0L && lastLaunchId == AdPrefs.launchId) {
            AdActivityLifecycle.launchType
        } else {
            val newId = AdPrefs.launchId
            AdPrefs.lastLaunchId = newId
            LaunchUtil.LaunchType.COLD_START
        }
        ToolLog.debug(lifecycleTag, "${javaClass.simpleName} onCreate启动方式: $launchType")
        adInterval = (intervalConfig as AdShowIntervalConfig).interval
        // The open ad that a later return from the background shows.
        adManager.loadOpenAd()
    }

    override fun onResume() {
        super.onResume()
        // On the first resume only the flag is cleared. Later resumes refresh launchType, because
        // the launch may have changed while the activity was in the background.
        if (firstResume.get()) firstResume.set(false)
        else {
            val lastLaunchId = AdPrefs.lastLaunchId
            launchType = if (lastLaunchId != 0L && lastLaunchId == AdPrefs.launchId) {
                AdActivityLifecycle.launchType
            } else {
                val newId = AdPrefs.launchId
                AdPrefs.lastLaunchId = newId
                LaunchUtil.LaunchType.COLD_START
            }
        }
        ToolLog.debug(lifecycleTag, "${javaClass.simpleName} onResume启动方式: $launchType")

        val canonical = javaClass.canonicalName
        // The branches are checked in order, and the first match only logs its reason. More than
        // one started activity means the app did not return from the background onto this screen
        // alone, so no ad is shown.
        when {
            AdActivityNames.fullSplashAndAdActivityNames.contains(canonical ?: "") ->
                ToolLog.debug(tag, "本次广告中转页未展示原因：canonicalName被过滤")
            AdActivityNames.simpleAdActivityNames.contains(javaClass.simpleName) ->
                ToolLog.debug(tag, "本次广告中转页未展示原因：simpleName被过滤")
            AdActivityLifecycle.startedActivityCount.get() > 1 ->
                ToolLog.debug(tag, "本次广告中转页未展示原因：非热启动")
            AdPrefs.isFirstIn ->
                ToolLog.debug(tag, "本次广告中转页未展示原因：首次启动App")
            else -> maybeShow()
        }
    }

    private fun maybeShow() {
        // When the switch is closed, an ad_open_chance event is reported with the switch state as
        // the reason and the launch type.
        val healthy = HotStartSplashAd.instance.isSwitchOpen()
        if (!healthy) {
            ToolLog.debug(tag, "本次广告中转页未展示原因：canShowSplashAD开关未打开")
            val tracker = Analytics.AnalyticsTracker.obtain()
            tracker.put(AdInitializer.appInfo?.channel, "channel_id")
            tracker.put(HotStartSplashAd.instance.switchState, "reason")
            tracker.put("2", "slot_id")
            tracker.put(type(), "type")
            tracker.report("ad_open_chance")
            return
        }
        // Consume the single show chance granted when the app came back from the background
        val overBg = synchronized(AdActivityLifecycle) {
            // compareAndSet turns the flag from true to false in one step, so only one resume per
            // grant gets past this point. A second concurrent resume sees false and stops.
            if (AdActivityLifecycle.isAdPending.compareAndSet(true, false)) true else false
        }
        if (!overBg) {
            ToolLog.debug(tag, "展示广告中转页机会耗尽")
            return
        }
        ToolLog.debug(tag,
            "准备展示广告中转页：overBackgroundIntervalTime:true, lastAppInBackgroundTimeDuration:" +
                "${AdActivityLifecycle.backgroundDuration}, backgroundAdInterval:$adInterval")

        // A true flag skips exactly one show chance and is reset here, so the next grant can show
        // again.
        if (BaseAdApplication.isInitialized) {
            ToolLog.debug(tag, "本次广告中转页未展示原因：NO_AD_SHOW_TAG为true")
            BaseAdApplication.isInitialized = false
            return
        }
        ToolLog.debug(tag, "间隔时长外：符合展示条件 → 判断是否有AD")

        val showAd = checkShowSplashAd()
        if (showAd) {
            // Its chance report, and the ad view's removal from the window once the ad has closed.
            adManager.setCallback { ActionDispatcher(this@SplashTransitActivity, 6)(this) }
            val tAdView = TSplashView(this)
            val presence = HotStartSplashAd.instance.switchState
            ToolLog.debug("TStatusSaverAD", "ShowAd,广告是否可展示:$presence,scenceid:2," +
                "slotId:${HotStartSplashAd.instance.slotId},idType:open")
            // For any other switch state nothing is shown. The pending flag is still cleared
            // afterwards.
            if (presence == "switch_open") {
                val tracker = Analytics.AnalyticsTracker.obtain()
                tracker.put(AdInitializer.appInfo?.channel, "channel_id")
                tracker.put(HotStartSplashAd.instance.slotId, "ad_id")
                tracker.put("2", "slot_id")
                tracker.put("open", "ad_type")
                tracker.report("ad_show_start")

                val ad = adManager.splashAd
                (window.decorView as ViewGroup).addView(tAdView)
                ad.splashAd?.showAd(tAdView, ad.listener)
            }
        }
        AdActivityLifecycle.isAdPending.set(false)
    }

    /**
     * True when none of the application's ad activities is on top of a running
     * task and a loaded splash ad is available.
     */
    private fun checkShowSplashAd(): Boolean {
        var noAd = true
        val activityClasses = BaseAdApplication.instance.activityClasses
        val am = BaseAdApplication.instance.getSystemService("activity") as ActivityManager
        val running = am.getRunningTasks(Int.MAX_VALUE)
        // Returning to scan leaves the block with noAd still true, so the result is false even
        // when an ad is loaded. For example, a task whose top activity's class name matches an
        // entry in activityClasses blocks the ad. An empty task list goes straight to the ad
        // check.
        run scan@{
            if (!running.isEmpty()) {
                for (info in running) {
                    val top = info.topActivity ?: continue
                    for (acc in activityClasses) {
                        if (acc.name == top.className) return@scan
                    }
                }
            }
            if (adManager.splashAd.splashAd?.hasAd() == true) noAd = false
        }
        return !noAd
    }

    /**
     * Gives the string sent as the "type" analytics value. Because the when is used as an
     * expression, it must cover every LaunchType, so a new value needs a branch here.
     */
    private fun type(): String = when (launchType) {
        LaunchUtil.LaunchType.COLD_START -> "cold_start"
        LaunchUtil.LaunchType.WARM_START -> "warm_start"
        LaunchUtil.LaunchType.HOT_START -> "hot_start"
        LaunchUtil.LaunchType.UNKNOWN -> "unknown"
    }

}

/*
 * Tracks the app's activities to classify the launch type, detect moves between foreground and
 * background, and start a cloud ad-config request. onActivityStarted and onActivityStopped move a
 * shared atomic count of started activities, leaving out out-scene ones, and flip the companion
 * flags when the app enters or leaves the background. Creating and destroying splash activities
 * pushes and removes weak references on a shared scene stack. The launch type goes from WARM_START
 * on creation to HOT_START on start, and back to UNKNOWN once that stack is empty. All state sits
 * in the companion object, so every instance of this callback shares it.
 */
package app.ad.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Build
import android.os.Bundle
import app.adconfig.AdActivityNames
import app.adinit.AdInitializer
import app.config.ConfigPrefs
import app.config.ConfigRequestState
import app.config.ConfigResponseCallback
import app.env.EnvConfig
import event.AdEventHelper
import app.report.LaunchReporter
import app.splash.SplashTransitActivity
import com.cylerex.common.ToolLog
import com.tools.transsion.ad_business.lifecycle.AppInBackgroundTask
import com.tools.transsion.ad_business.util.LaunchUtil
import com.tools.transsion.ad_business.util.SceneStackHolder
import java.lang.ref.WeakReference
import java.util.Timer
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.json.JSONObject

class AdActivityLifecycle : Application.ActivityLifecycleCallbacks {
    /**
     * The var fields are plain and unsynchronized; only isAdPending and startedActivityCount are
     * read and written through atomic operations.
     */
    companion object {

        /** 最后一个 Activity 退到后台（onActivityStopped）的时刻，用于计算退到后台持续时长 */
        var backgroundStartTime: Long = 0

        /** 本次在后台停留的时长（ms） */
        var backgroundDuration: Long = 0

        /** 应用是否处于后台 */
        var inBackground = false

        /** 从后台返回时启动的是否为非广告 Splash */
        val isAdPending = AtomicBoolean(false)

        /** 已启动且不属于 outScene 的 Activity 数量 */
        val startedActivityCount = AtomicInteger()

        /** 启动类型：冷启动 / 暖启动 / 热启动 */
        var launchType: LaunchUtil.LaunchType = LaunchUtil.LaunchType.UNKNOWN

        /** 所有 Activity 都已停止，等待返回前台 */
        var wentToBackground = false

        /** 本次 session 是否已从后台返回前台 */
        var returnedFromBackground = false
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Ad activities match either by canonical name or by simple name; a class with no
        // canonical name is checked as "" against the full list. Creating any non-ad activity sets
        // WARM_START, even over HOT_START.
        if (!AdActivityNames.fullAdActivityNames.contains(activity.javaClass.canonicalName ?: "") &&
            !AdActivityNames.simpleAdActivityNames.contains(activity.javaClass.simpleName)
        ) {
            // 非广告 Activity 创建时标记为暖启动，随后在 onActivityStarted 中改为热启动。
            launchType = LaunchUtil.LaunchType.WARM_START
            // Splash 的弱引用压入栈
            if (activity is SplashTransitActivity) {
                // The weak reference lets the splash be collected even while its entry is still on
                // the stack; entries are later matched by identity.
                SceneStackHolder.sceneStackLazy.value.references.push(WeakReference(activity))
            }
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Splash 被销毁时，从栈中移除它的引用
        if (activity is SplashTransitActivity) {
            // Only the first entry holding this exact instance is removed.
            val current = SceneStackHolder.sceneStackLazy.value.references
            val iterator = current.iterator()
            while (iterator.hasNext()) {
                val ref = iterator.next()
                if (ref.get() === activity) {
                    // Breaking right after removing through the collection keeps the iterator from
                    // being advanced after the collection changed.
                    current.remove(ref)
                    break
                }
            }
        }
        // This check runs for every destroyed activity, not only splashes, so the launch type
        // resets once no splash entry is left.
        if (SceneStackHolder.sceneStackLazy.value.references.isEmpty()) {
            launchType = LaunchUtil.LaunchType.UNKNOWN
        }
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityPostResumed(activity: Activity) {
        super.onActivityPostResumed(activity)

        // Splash 恢复后：首个前台 Activity 时上报启动来源与启动类型，并加载云端配置
        if (activity is SplashTransitActivity) {
            // True only when this splash is the only counted started activity. On a cold launch
            // the count is 1, so the launch is reported; with another counted activity still
            // started the count is 2, so it is not.
            val first = startedActivityCount.get() <= 1
            // The source is the utm_source query value of the intent's data URI, or "main_icon" if
            // there is no URI or the value is empty. Uri.getQueryParameter throws
            // UnsupportedOperationException for non-hierarchical URIs, which also falls back.
            val source = try {
                val uri = activity.intent?.data
                val utmSource = uri?.getQueryParameter("utm_source")
                if (!utmSource.isNullOrEmpty()) utmSource else "main_icon"
            } catch (e: UnsupportedOperationException) {
                ToolLog.e("AdActivityLifecycle", "UnsupportedOperationException ${e.message}")
                "main_icon"
            }
            // Reads launchType from the splash activity itself, not the companion field of the
            // same name.
            val launchTypeDesc = when (activity.launchType) {
                LaunchUtil.LaunchType.COLD_START -> "cold_start"
                LaunchUtil.LaunchType.WARM_START -> "warm_start"
                LaunchUtil.LaunchType.HOT_START -> "hot_start"
                LaunchUtil.LaunchType.UNKNOWN -> "unknown"
            }
            if (first) {
                AdEventHelper.of("source", source, "type", launchTypeDesc).track(LaunchReporter.launchEvent)
            }

            // 进程首次进入时加载云端广告配置
            if (startedActivityCount.get() <= 1 && AdInitializer.appInfo != null &&
                AdInitializer.RuntimeInfoHolder.getRuntimeInfo().context != null
            ) {
                // The config load needs a count of at most 1, non-null app info and a runtime
                // context; otherwise it is skipped for this resume.
                val context = AdInitializer.RuntimeInfoHolder.getRuntimeInfo().context!!

                // Runs and tests point the back end at a local server: -Dvpn.server.url=http://127.0.0.1:PORT/
                val baseUrl = System.getProperty("vpn.server.url")?.takeIf { it.isNotBlank() }?.let { it.trimEnd('/') + "/vpn/matrix/adConf" }
                    ?: if (EnvConfig.isTestEnv) "https://vpn-test.example/vpn/matrix/adConf" else "https://vpn.example/vpn/matrix/adConf"

                val appName = AdInitializer.appInfo!!.appName
                val channel = AdInitializer.appInfo!!.channel
                val versionName = AdInitializer.appInfo!!.versionName
                val versionCode = AdInitializer.appInfo!!.versionCode
                val callback = AdInitializer.cloudConfigCallback

                // Exceptions from the preference reads, body building or enqueue are caught and
                // dropped, so the resume goes on.
                try {
                    // isRequesting keeps a second request from starting while one is pending. It
                    // is set before the interval check, cleared again when the interval has not
                    // passed, and left set after enqueue.
                    if (!ConfigRequestState.isRequesting) {
                        ConfigRequestState.isRequesting = true
                        // The interval is in minutes, defaulting to 360. The last load time
                        // defaults to 0, so the first check ever always passes.
                        val intervalMinutes = ConfigPrefs.get(
                            context, "configuration_interval_time",
                            "basicconf_config_interval_time", 360
                        ) as Int
                        val lastLoadTime = ConfigPrefs.get(
                            context, "configuration_interval_time",
                            "user_load_config_time", 0L
                        ) as Long
                        // 距上次加载未超过间隔时间（分钟）则不请求
                        if (System.currentTimeMillis() - lastLoadTime < 60000 * intervalMinutes) {
                            ConfigRequestState.isRequesting = false
                        } else {
                            // A new client is built for each request, with 10-second connect and
                            // read timeouts.
                            val builder = OkHttpClient.Builder()
                            val unit = TimeUnit.SECONDS
                            val client = builder.connectTimeout(10L, unit).readTimeout(10L, unit).build()
                            // The country and language come from the locale of the current
                            // resources configuration.
                            val locale = context.resources.configuration.locale
                            val type = "application/json".toMediaTypeOrNull()
                            val json = JSONObject()
                            json.put("appName", appName)
                            json.put("channel", channel)
                            json.put("appVersionName", versionName)
                            json.put("appVersionCode", versionCode)
                            json.put("country", locale.country)
                            json.put("language", locale.language)
                            json.put("brand", Build.BRAND)
                            json.put("model", Build.MODEL)
                            // The JSON body carries the app name, channel, version name and code,
                            // locale country and language, and device brand and model.
                            val body = RequestBody.create(type, json.toString())
                            // enqueue sends the request asynchronously. ConfigResponseCallback
                            // gets the response together with the config callback, the context and
                            // the interval.
                            client.newCall(
                                Request.Builder().url(baseUrl).post(body)
                                    .header("Content-Type", "application/json").build()
                            ).enqueue(ConfigResponseCallback(callback, context, intervalMinutes))
                        }
                    }
                } catch (e: Exception) {
                }
            }
        }
    }

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    /**
     * These lists differ from the ad-only lists in onActivityCreated; they decide isAdPending here
     * and in onActivityStopped.
     */
    override fun onActivityStarted(activity: Activity) {

        // 是否不属于 fullsplash/广告 Activity
        val isNotFullSplashAd =
            !AdActivityNames.fullSplashAndAdActivityNames.contains(activity.javaClass.canonicalName ?: "") &&
            !AdActivityNames.simpleActivityNames.contains(activity.javaClass.simpleName)

        // Out-scene activities match by canonical name only. They never change the count, so on
        // their own they cannot end the background state.
        val isOutScene = AdActivityNames.outSenceActivityNames.contains(activity.javaClass.canonicalName ?: "")

        if(!isOutScene) startedActivityCount.incrementAndGet()

        // The first counted start after the app went to background measures the time away.
        // Example: backgroundStartTime 10,000 and now 25,000 give 15,000 ms. isAdPending is set
        // only when that activity is a splash outside the fullsplash/ad lists.
        if (inBackground && startedActivityCount.get() > 0) {
            inBackground = false
            backgroundDuration = System.currentTimeMillis() - backgroundStartTime
            if (isNotFullSplashAd) {
                if (activity is SplashTransitActivity) {
                    isAdPending.set(true)
                }
            }
        }

        // Sets returnedFromBackground once per return, on the first counted start after every
        // activity had stopped.
        if (wentToBackground && startedActivityCount.get() >= 1) {
            wentToBackground = false
            returnedFromBackground = true
        }

        // 非广告 Activity 启动时，暖启动改为热启动
        if (!AdActivityNames.fullAdActivityNames.contains(activity.javaClass.canonicalName ?: "")
            && !AdActivityNames.simpleAdActivityNames.contains(activity.javaClass.simpleName)) {
            // Only WARM_START turns into HOT_START; COLD_START and UNKNOWN are kept.
            if(launchType == LaunchUtil.LaunchType.WARM_START){
                launchType = LaunchUtil.LaunchType.HOT_START
            }
        }

        // LaunchReporter is notified after the count and flags are updated, on every start
        // including out-scene ones.
        LaunchReporter.onActivityCountChanged()
    }

    override fun onActivityStopped(activity: Activity) {
        // 是否不属于 fullsplash/广告 Activity
        val isNotFullSplashAd =
            !AdActivityNames.fullSplashAndAdActivityNames.contains(activity.javaClass.canonicalName ?: "") &&
            !AdActivityNames.simpleActivityNames.contains(activity.javaClass.simpleName)

        // The decrement skips out-scene activities, matching the increment in onActivityStarted.
        val isOutScene = AdActivityNames.outSenceActivityNames.contains(activity.javaClass.canonicalName ?: "")
        if(!isOutScene){
            startedActivityCount.decrementAndGet()
        }

        when {
            // 所有 Activity 都已停止
            startedActivityCount.get() <= 0 -> {
                wentToBackground = true
                // 退到后台时立即重置，下次上前台时必须重新经过 onActivityStarted 才被认为是"返回前台"
                returnedFromBackground = false
            }
        }

        LaunchReporter.onActivityCountChanged()
        // The !inBackground check records backgroundStartTime only once per background period.
        if (!inBackground && startedActivityCount.get() <= 0) {
            inBackground = true
            backgroundStartTime = System.currentTimeMillis()

            // isAdPending is cleared only when the last activity to stop is outside the
            // fullsplash/ad lists.
            if (isNotFullSplashAd) {
                isAdPending.set(false)
            }
            // A new Timer runs AppInBackgroundTask after 3 seconds; nothing here cancels it if the
            // app returns first.
            val timer = Timer()
            timer.schedule(AppInBackgroundTask(), 3_000L)
        }
    }
}

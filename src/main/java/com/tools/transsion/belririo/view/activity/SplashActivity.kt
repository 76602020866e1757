/*
 * Runs the launch screen: it reads where the launch came from (deep-link query, intent extras or a
 * push payload), records whether this is the first open, draws edge to edge, and picks either an
 * intro-animation flow or a standard flow whose view-model callbacks are wired here. Analytics
 * then branch on new versus returning user and on launchType. loadAdOrFinish and onResume both
 * lead to navigateToMain, which starts MainActivity, reports an ad_open_chance event and finishes.
 * The isNewUser LiveData, useIntroAnim and the splash ad's dismissed state are read across
 * onCreate, onResume and loadAdOrFinish to decide when navigation happens.
 */
package com.tools.transsion.belririo.view.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.activity.viewModels
import app.binding.SplashAdBinding
import app.belririo.callbacks.ActivityAction0
import app.belririo.callbacks.ActivityActionFunction
import app.belririo.callbacks.ActivityActions
import app.belririo.callbacks.ActivityLauncherCallback
import app.belririo.callbacks.ClickActionHandler2
import app.belririo.callbacks.DisableVpnFunction
import app.belririo.callbacks.GrantPermissionFunction
import app.belririo.callbacks.MainScreenActionHandler
import app.belririo.callbacks.MultiActionFunction0
import app.belririo.callbacks.PremiumContinueAction
import app.belririo.callbacks.SplashBaseActivity
import app.belririo.callbacks.SplashProgressTimer
import app.belririo.callbacks.SplashSilentTimeTracker
import app.belririo.callbacks.ViewProviderFunction0
import app.ads.config.IncentiveAbTest
import ad.config.AdConfig
import analytics.Analytics.AnalyticsTracker
import app.ads.config.ProviderFactory
import app.adinit.SdkInitReporter
import app.adconfig.AdPrefs
import tracking.PushTracker
import app.resource.DrawableIds
import app.resource.LayoutRes
import app.startup.StartupTask
import ad.scene2.SplashAdHelper
import com.cylerex.common.ToolLog
import com.tools.transsion.ad_business.model.AdAnimConfig
import com.tools.transsion.ad_business.util.LaunchUtil
import com.tools.transsion.ad_business.util.NativePreloader
import com.tools.transsion.ad_business.util.SharePreferenceUtil
import com.tools.transsion.ad_business.util.SplashAdController
import com.tools.transsion.base.BaseApplication
import com.tools.transsion.belririo.MainApplication
import com.tools.transsion.belririo.viewmodel.activity.PremiumActivityStateViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@SuppressLint("CustomSplashScreen")
class SplashActivity : SplashBaseActivity() {

    /**
     * Filled from the launch deep link in onCreate; navigateToMain forwards it to MainActivity
     * only when source is non-empty, and uses an empty string when path is null.
     */
    var path: String? = null
    /**
     * Set from the utm_source query first, then from the "_source" extra and then the "source"
     * extra, but only when the launch intent carries data; onNewIntent does not update it.
     */
    var source: String? = null

    val logTag = "SplashActivity"

    val networkLazy = lazy { GrantPermissionFunction(this, 2).invoke() as NativePreloader }
    var timer: SplashProgressTimer? = null
    /**
     * A Kotlin lazy runs its initializer at most once per activity instance, so forcing this in
     * loadAdOrFinish has an effect only on the first call.
     */
    val analyticsLazy = lazy(ClickActionHandler2(this, 3))
    /**
     * Forced in onResume for returning users; because it is lazy, repeated resumes do not run it
     * again.
     */
    val initLazy = lazy(ActivityLauncherCallback(this, 2))

    // UI Components
    val viewModel: PremiumActivityStateViewModel by viewModels()
    var binding: SplashAdBinding? = null
    val adHelper: SplashAdController by lazy { DisableVpnFunction(this, 2).invoke() as SplashAdController }
    val animConfig: AdAnimConfig by lazy { ProviderFactory(2).invoke() as AdAnimConfig }

    // State Variables
    var adReason: String = SplashAdHelper.getInstance().switchState
    /**
     * Taken at the start of onCreate and passed to SdkInitReporter in initAfterPrivacyAgreed.
     */
    var startTime: Long = 0L
    var adShown: Boolean = false
    /**
     * True only when isNewUser is exactly false and animEnable is exactly false, so a null in
     * either value selects the standard flow; onResume and the final UI branch of onCreate both
     * depend on it.
     */
    var useIntroAnim: Boolean = false

    val firebaseDataKey = "firebase_data"
    val utmSourceKey = "utm_source"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Uri.getQueryParameter throws UnsupportedOperationException for opaque URIs, so that case
        // is swallowed and the extras below act as fallbacks.
        intent?.data?.let { data ->
            try {
                source = data.getQueryParameter(utmSourceKey)
                path = data.getQueryParameter("path")
            } catch (_: UnsupportedOperationException) {
            }
            if (source.isNullOrEmpty()) {
                source = intent.getStringExtra("_source")
            }
            if (source.isNullOrEmpty()) {
                source = intent.getStringExtra("source")
            }
        }

        // Parse push notification source
        parseFirebaseSource(intent)

        ToolLog.debug("CanonicalName", "SplashActivity CanonicalName is : ${SplashActivity::class.java.canonicalName}")

        // Initialize
        startTime = System.currentTimeMillis()
        AdPrefs.abTestGroup = 2
        val context = MainApplication.getInstance()
        // The flag defaults to true and is written back as false straight away, so isInitialized
        // is true only on the first onCreate after the preference is empty; every later launch
        // reads false.
        context.isInitialized = SharePreferenceUtil.getParam(
            context, "new_user_config_name", "first_open_app", true
        ) as Boolean
        SharePreferenceUtil.setParam(context, "new_user_config_name", "first_open_app", false)

        // Setup Fullscreen
        this.window.apply {
            // The translucent-status flag must be cleared and the system-bar-backgrounds flag
            // added for statusBarColor to take effect; the layout flags let content draw behind
            // the transparent status bar.
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            this.statusBarColor = Color.TRANSPARENT
            decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        }

        // Bind View
        binding = DataBindingUtil.setContentView(this, LayoutRes.activity_splash)
        // A lifecycle owner is needed for LiveData expressions in the layout to update the views.
        binding?.lifecycleOwner = this
        binding?.viewModel = viewModel

        // Determine Flow
        useIntroAnim = viewModel.isNewUser.value == false && animConfig.animEnable == false

        viewModel.onAgreeClick = PremiumContinueAction(this, 1)

        // --- Intro Animation Mode ---
        if (useIntroAnim) {
            // Intro flow: title and progress are hidden, the footer fades in after 530 ms over 640
            // ms, and at the end loadAdOrFinish(false, false) runs, which skips the ad branch and
            // calls navigateToMain from a coroutine. If this setup throws, the same call is made
            // at once so the screen still moves on.
            try {
                binding?.progressBar?.visibility = View.GONE
                binding?.titleView?.visibility = View.GONE
                binding?.lottieView?.playAnimation()
                binding?.footerView?.alpha = 0f
                binding?.footerView?.animate()
                    ?.setStartDelay(530)
                    ?.setDuration(640)
                    ?.alpha(1f)
                    ?.withEndAction { loadAdOrFinish(false, false) }
            } catch (e: Exception) {
                loadAdOrFinish(false, false)
            }
        } 
        // --- Standard / Opening Anim Mode ---
        else {
            IncentiveAbTest.runAbTest()

            // Wire up ViewModel UI callbacks
            viewModel.onPayClick = ActivityActions(this, 2)
            viewModel.onRestoreClick = MultiActionFunction0(this, 2)
            viewModel.onBackClick = ViewProviderFunction0(this, 1)
            viewModel.onCountdownTick = MainScreenActionHandler(this, 2)
            viewModel.onCloseClick = ActivityActionFunction(this, 3)
            viewModel.onRetryClick = ActivityAction0(this, 3)

            reportLaunchPage()
        }

        // Handle Logic based on User State
        if (viewModel.isNewUser.value ?: false) {
            // New user
            when (launchType) {
                // launchType is mapped to a name and the assignment runs only for "cold_start";
                // run returns Unit, which is non-null, so the elvis branch is evaluated only when
                // the first takeIf yields null, and then assigns only for "warm_start". Hot and
                // unknown starts assign nothing.
                LaunchUtil.LaunchType.COLD_START -> "cold_start"
                LaunchUtil.LaunchType.WARM_START -> "warm_start"
                LaunchUtil.LaunchType.HOT_START -> "hot_start"
                LaunchUtil.LaunchType.UNKNOWN -> "unknown"
            }.takeIf { it == "cold_start" }?.run {
                viewModel.onUpgradeClick = StartupTask(1)
            } ?: when (launchType) {
                LaunchUtil.LaunchType.COLD_START -> "cold_start"
                LaunchUtil.LaunchType.WARM_START -> "warm_start"
                LaunchUtil.LaunchType.HOT_START -> "hot_start"
                LaunchUtil.LaunchType.UNKNOWN -> "unknown"
            }.takeIf { it == "warm_start" }?.run {
                viewModel.onUpgradeClick = SplashSilentTimeTracker(0) // Warm start specific
            }
        } else {
            // Existing User Analytics
            AnalyticsTracker.getInstance().apply {
                // Returning users report deeplink_active on every launch, whatever the source
                // value is.
                addParam(source, "utm_source")
                send("deeplink_active")
            }

            when (launchType) {
                // Same cold/warm selection as above: ss_silent_time is sent with type "cold_start"
                // or "warm_start", and hot or unknown starts send nothing.
                LaunchUtil.LaunchType.COLD_START -> "cold_start"
                LaunchUtil.LaunchType.WARM_START -> "warm_start"
                LaunchUtil.LaunchType.HOT_START -> "hot_start"
                LaunchUtil.LaunchType.UNKNOWN -> "unknown"
            }.takeIf { it == "cold_start" }?.run {
                AnalyticsTracker.getInstance().apply {
                    addParam(AdConfig.isNewUserProtected(), "silent_time")
                    addParam("cold_start", "type")
                    addParam("open", "area")
                    send("ss_silent_time")
                }
            } ?: when (launchType) {
                 LaunchUtil.LaunchType.COLD_START -> "cold_start"
                 LaunchUtil.LaunchType.WARM_START -> "warm_start"
                 LaunchUtil.LaunchType.HOT_START -> "hot_start"
                 LaunchUtil.LaunchType.UNKNOWN -> "unknown"
            }.takeIf { it == "warm_start" }?.run {
                 AnalyticsTracker.getInstance().apply {
                    addParam(AdConfig.isNewUserProtected(), "silent_time")
                    addParam("warm_start", "type")
                    addParam("open", "area")
                    send("ss_silent_time")
                }
            }
        }

        // Final Mode Switch
        if (viewModel.isNewUser.value ?: false) {
            // New users see the agreement page: only the animation and footer fade run here, and
            // title and progress keep their layout state until handShowVpn is called.
            AnalyticsTracker.getInstance().apply {
                addParam(source, "source")
                send("fv_agreementpage_show")
            }
            binding?.lottieView?.playAnimation()
            binding?.footerView?.alpha = 0f
            binding?.footerView?.animate()?.setStartDelay(530)?.setDuration(640)?.alpha(1f)
        } else {
            AnalyticsTracker.getInstance().apply {
                addParam(source, "source")
                send("fv_launch_page_show")
            }
             // In the intro flow this would undo the hiding done earlier, so the static-logo look
             // is applied only in the standard flow.
             if (!useIntroAnim) {
                 binding?.titleView?.visibility = View.VISIBLE
                 binding?.progressBar?.visibility = View.VISIBLE
                 binding?.lottieView?.setImageDrawable(getDrawable(DrawableIds.icon_logo_new))
                 binding?.footerView?.alpha = 1f
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The timer is nullable; cancel runs only if one was created.
        timer?.cancel()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Re-parses only the push payload, so a push opened while this instance is alive is still
        // reported.
        parseFirebaseSource(intent)
    }

    fun parseFirebaseSource(intent: Intent?) {
        var pushFrom = ""
        try {
            val firebaseData = intent?.getStringExtra(firebaseDataKey)
            ToolLog.debug(logTag, "getFirebaseSource data = $firebaseData,intent = ${intent?.toString()} ")

            if (!TextUtils.isEmpty(firebaseData)) {
                val uri = firebaseData?.let { Uri.parse(it) }
                pushFrom = uri?.getQueryParameter(utmSourceKey) ?: ""
                ToolLog.debug(logTag, "getFirebaseSource source = $pushFrom")
            }
        } catch (e: Exception) {
            ToolLog.error(logTag, "getFirebaseSource exception = ${e.message}")
            e.printStackTrace()
        }

        if (pushFrom.isNotEmpty()) {
            PushTracker.track(
                "module", pushFrom,
                "from", "per",
                "push_click"
            )
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // In the standard flow, returning here after the splash ad was dismissed moves on to the
        // main screen; navigateToMain's isFinishing guard stops a second launch if it was already
        // called.
        if (!useIntroAnim) {
            if (adHelper.splashAd.isDismissed) {
                navigateToMain()
            }
            if (viewModel.isNewUser.value != true) {
                initLazy.value
            }
        }
    }

    /**
     * First forces analyticsLazy. With a loaded, undismissed ad it navigates at once unless
     * animEnable is true (a null animEnable counts the same) and adShown is set, in which case it
     * returns and waits for the dismissal seen in onResume. Otherwise, with showAd and animEnable
     * true and no ad shown, it waits 500 ms and navigates only if still no ad was shown; every
     * other case navigates right away.
     */
    fun loadAdOrFinish(isAdLoaded: Boolean, showAd: Boolean) {
        analyticsLazy.value
        if (isAdLoaded && !adHelper.splashAd.isDismissed) {
            if (animConfig.animEnable == false) navigateToMain()
            else if (!adShown) navigateToMain()
            return
        }

        lifecycleScope.launch { 
            if (showAd && animConfig.animEnable == true && !adShown) {
                delay(500)
                if (!adShown) navigateToMain()
            } else {
                navigateToMain()
            }
        }
    }

    @Synchronized
    fun navigateToMain() {
        // @Synchronized plus this check lets the animation end, the delayed coroutine and onResume
        // all call here while MainActivity is started only once: finish() at the end sets
        // isFinishing for later callers.
        if (isFinishing) return

        if (AdPrefs.isFirstIn) {
            // The flag is cleared before initCloudControl runs, so that call happens only on the
            // first pass ever.
            AdPrefs.isFirstIn = false
            MainApplication.getInstance().initCloudControl()
        }

        // Navigate based on Deep Link or standard start
        if (!source.isNullOrEmpty()) {
            ToolLog.info("SplashActivity", "splash from2 : $source, path = $path")

            source?.let { src ->
                val finalPath = path ?: ""
                val intent = Intent(this, MainActivity::class.java).apply {
                    putExtra("source", src)
                    putExtra("path", finalPath)
                    // A non-empty source marks a deep-link launch: MainActivity gets the source
                    // and path extras and starts with FLAG_ACTIVITY_NEW_TASK.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) 
                }
                startActivity(intent)
            }
        } else {
            val intent = Intent(this, MainActivity::class.java)
            startActivity(intent)
        }

        // Log Analytics
        if (TextUtils.equals(adReason, "switch_open")) {
            // A "switch_open" reason is narrowed by connectivity: an active network with the
            // internet capability gives "no_fill", no network or no capability gives "no_network",
            // and any exception falls back to "no_fill".
            adReason = try {
                val cm = BaseApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val net = cm.activeNetwork
                val cap = if (net != null) cm.getNetworkCapabilities(net) else null
                if (cap != null && cap.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                    "no_fill"
                } else {
                    "no_network"
                }
            } catch (e: Exception) {
                "no_fill"
            }
        }

        ToolLog.debug("TStatusSaverAD", "AD_OPEN_CHANCE,adReason:$adReason,TYPE:${LaunchUtil.getStartTypeName(launchType)}")
        AnalyticsTracker.getInstance().apply {
            addParam("palmstore", "channel_id")
            addParam(adReason, "reason")
            SplashAdHelper.getInstance()
            addParam("1", "slot_id")
            addParam(LaunchUtil.getStartTypeName(launchType), "type")
            send("ad_open_chance")
        }

        // Finishing removes the splash from the back stack, so Back from MainActivity does not
        // return here.
        finish()
    }

    /**
     * Runs once the first-launch agreement is accepted: the page takes the launch look that
     * returning users get in onCreate (title and progress bar shown, static logo, footer opaque).
     */
    fun handShowVpn() {
        binding?.titleView?.visibility = View.VISIBLE
        binding?.progressBar?.visibility = View.VISIBLE
        binding?.lottieView?.setImageDrawable(getDrawable(DrawableIds.icon_logo_new))
        binding?.footerView?.alpha = 1f
    }

    /**
     * Work that may only run once the user has agreed to the privacy terms: the ad runtime's
     * first-active time and lucky-user draw, both stored on first use.
     */
    suspend fun initAfterPrivacyAgreed() {
        SdkInitReporter(startTime, application).initUserState()
    }

    /**
     * Sent only from the standard flow in onCreate; first_open reads isInitialized, which onCreate
     * has already set, so it is true only on the first open.
     */
    fun reportLaunchPage() {
        AnalyticsTracker.getInstance().apply {
            addParam(when (launchType) {
                LaunchUtil.LaunchType.COLD_START -> "cold_start"
                LaunchUtil.LaunchType.WARM_START -> "warm_start"
                LaunchUtil.LaunchType.HOT_START -> "hot_start"
                LaunchUtil.LaunchType.UNKNOWN -> "unknown"
            }, "type")
            
            addParam(MainApplication.getInstance().isInitialized, "first_open")
            addParam(source, "source")
            send("ss_launch_page_show")
        }
    }

    companion object {
        const val FLAG_NONE = 0
    }
}

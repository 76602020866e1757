/*
 * Shows the launch screen, and from it either goes straight on to MainActivity or waits for the
 * view model's callbacks and the splash ad to decide. onCreate records the start time and reads
 * and clears the first-open flag. It sets up an edge-to-edge window and binds the layout to the
 * view model. Returning users with the animation disabled skip the splash entirely, while other
 * users get view-model callbacks and analytics events chosen by new-user state and launch type.
 * Every route out ends in navigateToMain, which starts MainActivity, reports an ad_open_chance
 * event and finishes this activity.
 */
package com.tools.transsion.belririo.view.activity

import ad.config.AdConfig
import analytics.Analytics
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.binding.SplashAdBinding
import app.belririo.callbacks.ActionDispatcher
import app.belririo.callbacks.ActivityAction0
import app.belririo.callbacks.ActivityActionFunction
import app.belririo.callbacks.MultiActionFunction0
import app.belririo.callbacks.MultiActionFunction02
import app.belririo.callbacks.NonGpSplashBaseActivity
import app.belririo.callbacks.NonGpSplashSilentTimeTracker
import app.belririo.callbacks.PremiumActionFunction
import app.belririo.callbacks.PremiumSupplierTask
import app.belririo.callbacks.SplashCountDownTimer
import app.belririo.callbacks.StartupTrackingFunction
import app.belririo.callbacks.ThunkAction
import app.belririo.callbacks.ViewActionFunction
import app.belririo.callbacks.ViewProviderFunction0
import com.cylerex.common.ToolLog
import com.tools.transsion.ad_business.model.AdAnimConfig
import com.tools.transsion.ad_business.util.LaunchUtil
import com.tools.transsion.ad_business.util.NativePreloader
import com.tools.transsion.ad_business.util.SharePreferenceUtil
import com.tools.transsion.ad_business.util.SplashAdController
import com.tools.transsion.base.BaseApplication
import com.tools.transsion.belririo.MainApplication
import com.tools.transsion.belririo.viewmodel.activity.PremiumActivityStateViewModel
import app.adconfig.AdPrefs
import app.ads.config.ProviderFactory
import app.resource.DrawableIds
import app.resource.LayoutRes
import ad.scene2.SplashAdHelper

@SuppressLint("CustomSplashScreen")
class NonGpSplashActivity : NonGpSplashBaseActivity() {

    /**
     * Set once in onCreate and always used through safe calls, so code that runs before
     * setContentView does nothing instead of throwing.
     */
    internal var binding: SplashAdBinding? = null
    /**
     * Only cancelled here, in onDestroy, when a timer has been assigned.
     */
    internal var timer: SplashCountDownTimer? = null
    /**
     * Wall-clock milliseconds taken at the start of onCreate.
     */
    internal var startTime: Long = 0
    internal val viewModel: PremiumActivityStateViewModel by viewModels()
    /**
     * True only when isNewUser is exactly false and the animation is disabled; a null isNewUser
     * does not count as a returning user. When true, onResume returns early because onCreate has
     * already navigated.
     */
    private var skipSplash = false
    /**
     * checkAndNavigate reads this: with the animation enabled and an ad already shown, it leaves
     * the screen open instead of navigating.
     */
    internal var adShown = false
    /**
     * Built on the first getAdConfig call and cast to SplashAdController.
     */
    private val adHelper: SplashAdController by lazy { PremiumActionFunction(this, 0).invoke() as SplashAdController }

    /**
     * Read once when the activity is constructed. navigateToMain may replace "switch_open" with a
     * more specific reason before reporting it.
     */
    internal var adReason = SplashAdHelper.getInstance().switchState

    @get:JvmName("animConfigLazy")
    private val animConfig: AdAnimConfig by lazy { ProviderFactory(2).invoke() as AdAnimConfig }

    internal val configLazy = lazy { MultiActionFunction0(this, 0).invoke() as NativePreloader }

    /**
     * Forced only by the `.value` read in checkAndNavigate.
     */
    internal val adLoader = lazy(ViewProviderFunction0(this, 0))

    /**
     * Initialised the first time onResume reads it for a returning user; later reads return the
     * cached value.
     */
    private val adPreloader by lazy(MultiActionFunction02(this, 0))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ToolLog.debug("CanonicalName",
            "SplashActivity CanonicalName is : " + NonGpSplashActivity::class.java.canonicalName
        )
        //启动时间记录
        startTime = System.currentTimeMillis()
        // 默认是（true）， 进入到次界面后重置为false
        MainApplication.AppHolder.getInstance().apply {
            // The flag defaults to true and is set to false right after it is read. So initialized
            // is true only on the first launch that finds no stored value. The read must come
            // before the write.
            initialized =
                SharePreferenceUtil.getParam(this, "new_user_config_name", "first_open_app", true)
                        as Boolean
            SharePreferenceUtil.setParam(this, "new_user_config_name", "first_open_app", false)
        }
        // Clears translucent status, lays content out behind the status bar and makes that bar
        // transparent, so the splash art fills the screen.
        window.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = Color.TRANSPARENT
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
        binding = DataBindingUtil.setContentView(this, LayoutRes.activity_splash)
        binding?.setLifecycleOwner(this)
        binding?.setViewModel(viewModel)
        // 老用户且动画关闭时直接跳转
        skipSplash =
            (viewModel.isNewUser.value == false && getAnimConfig().animEnable == false)

        // Assigned on both paths; the remaining callbacks and the launch-page report are set only
        // when the splash is actually shown.
        viewModel.onAgreeClick = ActivityActionFunction(this, 1)
        // Passing false makes checkAndNavigate force adLoader and then navigate at once, without
        // looking at the ad state.
        if (skipSplash) {
            checkAndNavigate(false)
        } else {
            viewModel.onPayClick = ActivityAction0(this, 1)
            viewModel.onRestoreClick = ThunkAction(this, 1)

            viewModel.onBackClick = ViewActionFunction(this, 0)

            viewModel.onCountdownTick = ActionDispatcher(this, 0)

            viewModel.onCloseClick = PremiumSupplierTask(this, 0)
            reportLaunchPageShow()
        }

        // For new users, only cold and warm starts get an onUpgradeClick handler; hot and unknown
        // starts leave it unset.
        if (viewModel.isNewUser.value == true) {
            val launchTypeName = when (launchType) {
                LaunchUtil.LaunchType.COLD_START -> "cold_start"
                LaunchUtil.LaunchType.WARM_START -> "warm_start"
                LaunchUtil.LaunchType.HOT_START -> "hot_start"
                LaunchUtil.LaunchType.UNKNOWN -> "unknown"
            }

            when (launchTypeName) {
                "cold_start" -> {
                    viewModel.onUpgradeClick =
                        NonGpSplashSilentTimeTracker(0)
                }
                "warm_start" -> {
                    viewModel.onUpgradeClick = StartupTrackingFunction(0)
                }
            }
        } else {
            // Returning users, including a null isNewUser, get an ss_silent_time event on cold and
            // warm starts only.
            val launchTypeName1 = when (launchType) {
                LaunchUtil.LaunchType.COLD_START -> "cold_start"
                LaunchUtil.LaunchType.WARM_START -> "warm_start"
                LaunchUtil.LaunchType.HOT_START -> "hot_start"
                LaunchUtil.LaunchType.UNKNOWN -> "unknown"
            }

            when (launchTypeName1) {
                "cold_start" -> {
                    Analytics.AnalyticsTracker.create().apply {
                        // put takes the value first and the key second, here and in every tracker
                        // call below.
                        put(AdConfig.isNewUserProtected(), "silent_time")
                        put("cold_start", "type")
                        put("open", "area")
                        track("ss_silent_time")
                    }
                }
                "warm_start" -> {
                    Analytics.AnalyticsTracker.create().apply {
                        put(AdConfig.isNewUserProtected(), "silent_time")
                        put("warm_start", "type")
                        put("open", "area")
                        track("ss_silent_time")
                    }
                }
            }
        }

        // The footer starts transparent and fades in after 530 ms over 640 ms, so it is fully
        // visible about 1170 ms after onCreate.
        if (viewModel.isNewUser.value == true) {
            Analytics.AnalyticsTracker.create().track("fv_agreementpage_show")
            binding?.lottieView?.playAnimation()
            binding?.footerView?.alpha = 0.0f
            binding?.footerView?.let { footerView ->
                footerView.animate().setStartDelay(530).setDuration(640).alpha(1.0f)
            }
        } else {
            // Returning users see the static logo instead of the animation, with the footer fully
            // opaque from the start.
            Analytics.AnalyticsTracker.create().track("fv_launch_page_show")
            binding?.lottieView?.setImageDrawable(getDrawable(DrawableIds.icon_logo_new))
            binding?.footerView?.alpha = 1.0f
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        if (skipSplash) {
            return
        }
        // This does not return after navigating, so a returning user still triggers adPreloader. A
        // repeated navigation is stopped by the isFinishing guard in navigateToMain.
        if (this.getAdConfig().splashAd.isDismissed) {
            navigateToMain()
        }
        // 旧用户
        if (viewModel.isNewUser.value != true) {
            // 首次访问时执行初始化
            adPreloader
        }
    }

    // 返回动画配置
    fun getAnimConfig(): AdAnimConfig {
        return animConfig
    }

    fun getAdConfig(): SplashAdController {
        return adHelper
    }

    fun getViewModel(): PremiumActivityStateViewModel {
        return viewModel
    }

    /**
     * Navigates in every case except one: checkValid is true, the splash ad is not dismissed, the
     * animation is enabled and adShown is true. For example, (true, not dismissed, anim on,
     * adShown false) navigates, while the same with adShown true returns and waits.
     */
    fun checkAndNavigate(checkValid: Boolean) {
        // 首次访问时执行初始化
        adLoader.value
        if (!checkValid || getAdConfig().splashAd.isDismissed) {
            navigateToMain()
            return
        }
        if (getAnimConfig().animEnable == false) {
            navigateToMain()
        } else {
            if (adShown) {
                return
            } else {
                navigateToMain()
            }
        }
    }

    /**
     * The lock makes concurrent calls run one at a time. Since finish() runs inside the lock, any
     * call that follows sees isFinishing and returns, so MainActivity is started and
     * ad_open_chance is reported once.
     */
    @Synchronized
    fun navigateToMain() {
        if (isFinishing) {
            return
        }
        // Clears the first-entry preference the first time navigation happens.
        if (AdPrefs.isFirstIn) {
            AdPrefs.isFirstIn = false
        }

        startActivity(Intent(this, MainActivity::class.java))

        // reason 为 "switch_open" 时根据网络状态细分原因
        if (TextUtils.equals(adReason, "switch_open")) {
            // If the check throws, the network is assumed present, so the reason becomes
            // "no_fill".
            val hasNetwork = try {
                // 获取 ConnectivityManager 并检查是否有网络
                val connectivityManager = BaseApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val network = connectivityManager.activeNetwork
                val capabilities = connectivityManager.getNetworkCapabilities(network)
                capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            } catch (e: Exception) {
                // 如果检查网络时出现异常，假设有网络但可能未填充广告
                true
            }

            // 根据网络状态更新 adReason
            adReason = if (hasNetwork) "no_fill" else "no_network"
        }
        ToolLog.debug("TStatusSaverAD", "AD_OPEN_CHANCE,adReason:" + adReason + ",TYPE:" + LaunchUtil.getStartTypeName(launchType))
        // The channel and slot values are fixed; only the reason and launch type vary.
        Analytics.AnalyticsTracker.create().apply {
            put("palmstore", "channel_id")
            put(adReason, "reason")
            put("1", "slot_id")
            put(LaunchUtil.getStartTypeName(launchType), "type")
            track("ad_open_chance")
        }
        finish()
    }

    /**
     * Called only when the splash is not skipped. first_open carries the flag read in onCreate, so
     * it is true on the first launch.
     */
    fun reportLaunchPageShow() {
        Analytics.AnalyticsTracker.create().apply {
            put(
                when (launchType) {
                    LaunchUtil.LaunchType.COLD_START -> "cold_start"
                    LaunchUtil.LaunchType.WARM_START -> "warm_start"
                    LaunchUtil.LaunchType.HOT_START -> "hot_start"
                    LaunchUtil.LaunchType.UNKNOWN -> "unknown"
                }, "type"
            )
            put(MainApplication.AppHolder.getInstance().initialized, "first_open")
            track("ss_launch_page_show")
        }
    }
}

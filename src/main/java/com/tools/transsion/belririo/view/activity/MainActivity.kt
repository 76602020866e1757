/*
 * Runs the app's home screen: it hosts drawer navigation through a NavController, opens a pay web
 * page over the screen when an intent asks for one, and decides whether the back-press native ad
 * may show. onCreate sets up the pieces in a fixed order. The binding and controller come first,
 * because handleIntent uses both. It then rebuilds the ad preloaders, registers the broadcast
 * receivers, starts the view-model collectors and builds the routing rulesets from the network
 * diagnosis config. onNewIntent sends later intents through the same handleIntent. onDestroy stops
 * the VPN, sends its end reports and unregisters the receivers that onCreate registered.
 */
package com.tools.transsion.belririo.view.activity

import adconfig.AdConfigManager
import adrecord.AdShowRecord
import ad.scene2.HomeBackNativeScene as BackNativeAdScene
import adscene.NativeAd1Scene
import adscene.NativeAd2Scene
import adscene.NativeAd3Scene
import adscene.NativeAd4Scene
import ad.scene2.SplashAdHelper as SplashAdScene
import ad.scene2.SplashAdHelper as SplashFirstOpenScene
import analytics.Analytics.Tracker
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.belririo.callbacks.RegistrationFlowLauncher
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import appcore.DailyGoodsManager
import app.common.DeviceInfoManager
import app.common.ActivityHolder as DeferredHelper
import appcore.SettingsStore
import app.common.UserSession as UserManager
import appcore.VpnController
import com.obrevel.xray.dto.RulesetItem
import com.obrevel.xray.handler.MmkvManager
import com.obrevel.xray.AppConfig
import com.obrevel.xray.util.MessageUtil
import com.obrevel.xray.util.Utils
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.material.navigation.NavigationView
import com.google.gson.Gson
import com.cylerex.common.ToolLog as Logger
import com.tools.transsion.ad_business.base.BaseAdApplication
import com.tools.transsion.ad_business.util.ADNativeExecutor
import com.tools.transsion.ad_business.util.ADInterstitialExecutor
import com.tools.transsion.ad_business.util.NativePreloader
import com.tools.transsion.ad_business.util.PopupADNativeExecutor
import app.belririo.callbacks.ClickActionHandler
import app.belririo.callbacks.DailyNotificationScheduler
import app.belririo.callbacks.InterstitialExecutorFactory
import app.belririo.callbacks.MainAdOrAlwaysOnFunction
import app.belririo.callbacks.PermissionRetryAndSplashFunction
import app.belririo.callbacks.ShowInterstitialAdTask
import com.tools.transsion.base.network.model.req.PremiumCreatOrderReqModel
import com.tools.transsion.base.network.model.resp.PremiumOrderRespModel
import com.tools.transsion.belririo.util.PremiumPayUtils
import com.tools.transsion.ad_business.util.AdPreloadHolder
import com.tools.transsion.ad_business.util.BindingDialog
import com.tools.transsion.ad_business.util.InterstitialPreloadExecutor
import com.tools.transsion.ad_business.util.preloadScene
import com.tools.transsion.ad_business.util.SharePreferenceUtil as SpUtils
import com.tools.transsion.ad_business.util.SplashPreloadExecutor
import com.tools.transsion.ad_business.util.pre_request.PreloadStatus
import com.tools.transsion.base.BaseApplication
import com.tools.transsion.base.constants.ConnectionUIStatus
import com.tools.transsion.base.constants.VPNConnectionStatus
import com.tools.transsion.base.util.PeriodSampleUtils
import com.tools.transsion.base.util.StartupTaskRunner
import com.tools.transsion.base.util.manager.VpnStatusManager
import app.common.ConnectionTimerManager
import com.tools.transsion.base.util.manager.InternalWorkManager
import com.tools.transsion.base.view.ViewClickUtil as ClickUtils
import com.tools.transsion.belririo.MainApplication
import com.tools.transsion.belririo.R
import com.tools.transsion.belririo.model.bean.NetworkDiagnosisConfig
import com.tools.transsion.belririo.model.bean.RouteConfigItem
import com.tools.transsion.belririo.util.NotificationPermissionUtil
import com.tools.transsion.belririo.util.NotificationPermissionLauncher
import com.tools.transsion.belririo.util.worker.DailyLiveNotificationWorker
import com.tools.transsion.belririo.view.fragment.NavigationFragment
import com.tools.transsion.belririo.viewmodel.activity.MainViewModel
import com.tools.transsion.belririo.viewmodel.activity.V2RayViewModel
import com.transsion.ps_fallback_ad.PSFallbackAdManager
import app.servers.ServerViewModel as ConnectViewModel
import databinding.ActivityMainBinding
import databinding.DialogVpnTrafficExhaustedBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import netutil.IpUtils
import remote.RemoteConfigReader
import app.belririo.callbacks.BackPressOrRestoreAction as BackAdFallback
import screens.BaseMainActivity
import screens.DiagnosisRulesetFilter
import screens.MainCallbacks
import screens.MainEventHandler
import screens.NativeShowCountIncrement
import screens.NativeShowDateReset
import screens.PayCloseCallback
import screens.PayReloadCallback
import app.belririo.callbacks.ObserverHandler as PermissionRequestSetup
import app.belririo.callbacks.TrafficExhaustedCallback as TrafficDialogAfterShow
import app.belririo.callbacks.DialogDismissHandler as TrafficDialogCancelListener
import app.belririo.callbacks.DataExhaustedDialogHandler as TrafficDialogConfirmListener
import app.belririo.callbacks.TrafficExhaustedDismissListener as TrafficDialogDismissListener
import screens.UserInfoObserver
import subscription.SubscriptionViewModel
import timing.IntervalChecker
import ui.ScreenStyler
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.UUID

class MainActivity : BaseMainActivity() {

    companion object {
        // Read by the decompiled factories before they touch this class; carries no flags.
        const val defaultFlags = 0
    }

    /**
     * Set once in onCreate by DataBindingUtil; onBackPressed and the drawer helpers read
     * binding.drawerLayout, so they must not run before onCreate.
     */
    lateinit var binding: ActivityMainBinding
    /**
     * Taken from the NavHostFragment in onCreate before handleIntent runs; handleIntent,
     * onBackPressed and navigateFromDrawer all navigate through it.
     */
    lateinit var controller: NavController
    internal val logTag = "MainActivity"
    /**
     * Activity-scoped through viewModels(), so the same instance survives a configuration change;
     * onCreate hands it to the layout binding and to the pay helpers below.
     */
    val mainViewModel: MainViewModel by viewModels()
    /**
     * Its messageReceiver is registered on its own appContext rather than on this activity,
     * together with the register-client message sent in onCreate.
     */
    val v2RayViewModel: V2RayViewModel by viewModels()

    /**
     * Created on first use, which is the apply block in onCreate; that block sets mContext and the
     * exit receiver, which onDestroy later unregisters through the same mContext.
     */
    private val adNativeExecutor: ADNativeExecutor by lazy {
        ADNativeExecutor(this@MainActivity)
    }

    /** The home screen's popup native ad (the add-time entry). */
    val popupADNativeExecutor: PopupADNativeExecutor by lazy {
        // The factory result is cast on first access, so a different return type would surface as
        // a ClassCastException at that point, not here.
        PermissionRetryAndSplashFunction(this, 0).invoke() as PopupADNativeExecutor
    }

    /** Preloads the back (app_back) native ad; read from Java as a field. */
    @JvmField
    val nativePreloader: Lazy<NativePreloader> = lazy {
        // Exposed as the Lazy object itself rather than as a delegate, so callers choose when to
        // create it through value and can test isInitialized() first.
        MainAdOrAlwaysOnFunction(this, 0).invoke() as NativePreloader
    }

    /** The disconnect scene's interstitial, shown after the user stops the VPN. */
    val interstitialExecutor: ADInterstitialExecutor by lazy {
        // This executor is separate from the local InterstitialPreloadExecutor of the same name
        // built in onCreate, which goes to AdPreloadHolder instead.
        InterstitialExecutorFactory().invoke() as ADInterstitialExecutor
    }

    private val deferredHelper: DeferredHelper by lazy {
        DeferredHelper(this@MainActivity)
    }

    /**
     * Shared with onDestroy, which reads startConnectValue and currentServer from it when the app
     * closes during a connection attempt.
     */
    val connectViewModel: ConnectViewModel by viewModels()

    // 订阅视图模型
    private val subscriptionViewModel: SubscriptionViewModel by viewModels()

    internal val gson: Gson by lazy { Gson() }

    /**
     * Used only by the diagnosis-config parsing in onCreate; every use is a null-safe call, so a
     * null value gives a null config and the ruleset step is skipped.
     */
    private var configGson: Gson? = Gson()

    /**
     * Does two independent jobs: it records the notification source, and it opens the pay page
     * when internal_action asks for one. An intent can trigger either job, both or neither.
     */
    fun handleIntent(intent: Intent) {
        val source = intent.getStringExtra("source")
        if (source != null) {
            // Handle different notification sources
            when (source) {
                "notification_time_past" -> {
                    Tracker.Event.create().send("ten_notification_click")
                    // The source is forwarded to the servers screen as a navigation argument, so
                    // that screen can tell where the visit came from.
                    val bundle = bundleOf(
                        "source" to "vpn_homepage_click_gp_region_notification",
                    )
                    try {
                        // navigate throws when the current destination has no such action, for
                        // example when the user is not on home; the error is logged and the intent
                        // is otherwise ignored.
                        controller.navigate(R.id.action_homeFragment_to_serversFragment, bundle, null)
                    } catch (e: Exception) {
                        Logger.e("NavControllerExt", "safeNav error:" + e.message)
                    }
                }

                "notification_daily_reward" -> {
                    Tracker.Event.create().send("signin_notification_click")
                }

                "notification_daily_live" -> {
                    Tracker.Event.create().send("daily_notification_click")
                }

                "notification_user_not_try_connect" -> {
                    Tracker.Event.create().send("new_notification_click")
                }

                "notification_time_almost_up" -> {
                    Tracker.Event.create().send("timeup_notification_click")
                }
            }
            // VPN homepage common event
            val homepageEvent = Tracker.Event.create()
            // Runs for every non-null source, including values the when above does not match.
            homepageEvent.put(source, "source")
            homepageEvent.send("homepage_show")
        }
        // Checked even when source is null; in that case PayInfo and the show event simply carry a
        // null source.
        if (intent.getStringExtra("internal_action") == "pay_webview") {
            val orderId = intent.getStringExtra("orderId")
            val selfSession = intent.getStringExtra("self_session")
            val sku = intent.getStringExtra("sku")
            val url = intent.getStringExtra("url")
            val title = intent.getStringExtra("title")
            // Extras that are absent become nulls inside PayInfo; nothing here validates them
            // before the page loads.
            payInfo = BasePremiumWebViewActivity.PayInfo(orderId, source, selfSession, sku, url, title)
            payWebviewBinding?.root?.visibility = View.VISIBLE
            // Locking the drawer closed keeps a swipe from opening it over the pay page while pay
            // mode is on.
            setPayMode(true)
            drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            // The pay state is reset before loading starts. payStartTime stays 0 until loadPayUrl
            // has been issued, and then it is set to the load start.
            payStartTime = 0L
            loadProgress.value = 0
            loadError.value = false
            pageState.value = BasePremiumWebViewActivity.PageState.Loading
            payFinished = false
            // Each pay intent starts another collector in lifecycleScope; every collector is
            // cancelled when the activity is destroyed.
            lifecycleScope.launch {
                observePayResult()
            }
            val payWebView = payWebviewBinding?.webView
            // The shared webView field is pointed at the pay page's web view, so later loads and
            // settings below act on that view.
            webView = payWebView
            payWebView?.setWebViewListener(this)
            val settings = webView?.settings
            // JavaScript is on while DOM storage and caching are off, so each load fetches the
            // page afresh.
            settings?.displayZoomControls = false
            settings?.javaScriptEnabled = true
            settings?.domStorageEnabled = false
            settings?.cacheMode = WebSettings.LOAD_NO_CACHE
            // forceDark exists only from API 29, so older devices keep the web view's default
            // look.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // 跟随系统深色模式
                if ((resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
                    webView?.settings?.forceDark = WebSettings.FORCE_DARK_ON
                } else {
                    webView?.settings?.forceDark = WebSettings.FORCE_DARK_OFF
                }
            }
            payWebviewVM.message.setValue(title)
            payWebviewVM.onConfirm = PayCloseCallback(this, 0)
            // The cancel callback keeps the same url, so the dialog can load this page again.
            payWebviewVM.onCancel = PayReloadCallback(this, url)
            loadPayUrl(url)
            payStartTime = System.currentTimeMillis()
            val showEvent = Tracker.Event.create()
            showEvent.put(selfSession, "self_session")
            showEvent.put(source, "source")
            showEvent.put(sku, "sku")
            showEvent.send("paynicorn_h5_show_suc")
            // Set only after the load has been issued and the show event has been sent.
            isPayPageShowing = true
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
            return
        }
        val payWebviewRoot = payWebviewBinding?.root
        if (payWebviewRoot != null && payWebviewRoot.visibility == View.VISIBLE) {
            closePayWebview()
            return
        }
        // On home, super.onBackPressed is never called here; leaving depends on BackAdFallback or
        // on the ad's own flow.
        if (controller.currentDestination?.id == R.id.navigation_home) {
            val executor = adNativeExecutor
            val doOnCanNotShow = BackAdFallback(this, 0)
            if (BackNativeAdScene.getInstance().isSwitchOpen()) {
                // The yyyy-MM-dd string of today is compared with the stored show date. On the
                // same day, both the daily cap and the interval apply. On a new day, only the
                // interval applies.
                val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
                if (today == AdShowRecord.nativeShowDate) {
                    // For example, with maxIntervalCount 3 and nativeShowCount 3 on the same date,
                    // the ad is skipped and ad_module_frequency_limit is reported.
                    if (AdShowRecord.nativeShowCount >= executor.nativeIntervalConfig.maxIntervalCount) {
                        Logger.d(
                            "ADNativeExecutor",
                            "\u5f53\u65e5\u5df2\u8fbe\u5230\u6700\u5927\u5c55\u793a\u6b21\u6570"
                        )
                        doOnCanNotShow.invoke()
                        ADNativeExecutor.reportShowChance("ad_module_frequency_limit")
                    } else if (!IntervalChecker.isIntervalPassed(
                            AdShowRecord.nativeLastShowTime,
                            executor.nativeIntervalConfig.minConcurrentInterval
                        )
                    ) {
                        Logger.d(
                            "ADNativeExecutor",
                            "\u8ddd\u79bb\u4e0a\u6b21\u5c55\u793a\u65f6\u95f4\u672a\u8fbe\u5230\u95f4\u9694\u65f6\u95f4"
                        )
                        doOnCanNotShow.invoke()
                        ADNativeExecutor.reportShowChance("ad_interval_duration_limit")
                    } else {
                        // A same-day show passes NativeShowCountIncrement, so the stored count
                        // moves on from its current value.
                        executor.showAd(this, this, BackNativeAdScene.getInstance(), NativeShowCountIncrement(1))
                    }
                } else {
                    if (!IntervalChecker.isIntervalPassed(
                            AdShowRecord.nativeLastShowTime,
                            executor.nativeIntervalConfig.minConcurrentInterval
                        )
                    ) {
                        Logger.d(
                            "ADNativeExecutor",
                            "\u8ddd\u79bb\u4e0a\u6b21\u5c55\u793a\u65f6\u95f4\u672a\u8fbe\u5230\u95f4\u9694\u65f6\u95f4"
                        )
                        doOnCanNotShow.invoke()
                        ADNativeExecutor.reportShowChance("ad_interval_duration_limit")
                    } else {
                        // On a new date, the show passes NativeShowDateReset with today and 1
                        // instead of the increment, so the count restarts with the new date.
                        executor.showAd(this, this, BackNativeAdScene.getInstance(), NativeShowDateReset(today, 1))
                    }
                }
            } else {
                doOnCanNotShow.invoke()
                // When the scene's switch is closed, the reported reason is the scene's own
                // switchState rather than a fixed string.
                ADNativeExecutor.reportShowChance(BackNativeAdScene.getInstance().switchState)
                Logger.d(
                    "ADNativeExecutor",
                    "\u4e0d\u7b26\u5408\u6761\u4ef6\uff0c\u4e0d\u5c55\u793aonBack native\u5e7f\u544a"
                )
            }
        } else {
            super.onBackPressed()
        }
    }

    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setContentView, so the styling is in place before the layout inflates.
        ScreenStyler.setup(this)
        // The installed apps of the split-tunnelling page, loaded (and the manager set up) on the main thread.
        lifecycleScope.launch { loadInstalledApps() }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        binding.lifecycleOwner = this
        binding.mainViewModel = mainViewModel
        // The pay page is part of activity_main. Its binding gets this lifecycle owner so its
        // LiveData-bound views update. It is reset and its tip layout hidden, so every launch
        // starts with the overlay clean.
        val payWebview = binding.payWebview
        payWebviewBinding = payWebview
        payWebviewBinding?.lifecycleOwner = this
        resetPayState()
        hidePayWebviewTipLayout()
        binding.payWebviewVM = payWebviewVM

        // 重建插屏广告预加载
        AdPreloadHolder.interstitialExecutor?.let { oldExecutor ->
            oldExecutor.interstitialLoader().handler.removeCallbacksAndMessages(null)
            // AdPreloadHolder keeps the executor beyond this activity. A new onCreate therefore
            // first clears every queued callback and message on the old executor's handlers, so
            // the old and new loaders do not both keep retrying.
            oldExecutor.preInterstitialAd.handler.removeCallbacksAndMessages(null)
        }
        // Built on the application instance rather than the activity, so the held executor does
        // not keep this screen alive.
        val interstitialExecutor = InterstitialPreloadExecutor(BaseAdApplication.instance)
        interstitialExecutor.interstitialLoader().start(interstitialExecutor.config.retryInterval)
        val preInterstitialAd = interstitialExecutor.preInterstitialAd
        preInterstitialAd.retryInterval = interstitialExecutor.config.retryInterval
        preInterstitialAd.preExecute()
        // The non-null assertion requires preExecute to have set ad; the check itself only logs
        // that a cached ad was found.
        if (preInterstitialAd.ad!!.hasAd()) {
            Logger.d("ADPreloadExecutor", "\u83b7\u53d6\u5230\u7f13\u5b58InterstitialAd\u5e7f\u544a")
        }
        // Stored only after the new loader has started, so readers of the holder get the running
        // executor.
        AdPreloadHolder.interstitialExecutor = interstitialExecutor

        // 重建开屏广告预加载
        AdPreloadHolder.splashExecutor?.let { oldExecutor ->
            oldExecutor.preSplashAd.handler.removeCallbacksAndMessages(null)
        }
        val splashExecutor = SplashPreloadExecutor(BaseAdApplication.instance)
        // Follows the same pattern as the interstitial above: cancel the old splash handler, start
        // a new preloader, then store it in the holder.
        splashExecutor.preSplashAd.start(splashExecutor.config.retryInterval)
        AdPreloadHolder.splashExecutor = splashExecutor

        // SplashFirstOpenScene and SplashAdScene are both aliases of SplashAdHelper, so this call
        // and the one in the splash preload block below reach the same class.
        SplashFirstOpenScene.getInstance()
        // Reaching home writes false under 1_splash_first_open in the ad config preferences.
        SpUtils.put(BaseAdApplication.instance, "ad_config_sp_name", "1_splash_first_open", false)

        adNativeExecutor.apply {
            mContext = this@MainActivity
            OnBackAdExitBroadcast().also {
                onBackAdExitBroadcast = it
                // Registered as not exported, so only broadcasts from this app can reach the
                // back-ad exit receiver; onDestroy unregisters it.
                ContextCompat.registerReceiver(this@MainActivity, it, IntentFilter("fast_vpn_on_exit"), ContextCompat.RECEIVER_NOT_EXPORTED)
            }
        }
        // navigation drawer 初始化
        val fragment =
            (supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment)
        val navigation: NavigationView = this.findViewById(R.id.nav_view)
        controller = fragment.navController
        // Binds the drawer's NavigationView to the controller, so its menu items navigate and
        // reflect the current destination.
        navigation.setupWithNavController(controller)
        // Called only after controller and payWebviewBinding are set, because both branches of
        // handleIntent depend on them.
        handleIntent(intent)

        // Puts the drawer's content into nav_view_container; showCodeFragment later finds it by
        // that container id.
        this.supportFragmentManager.beginTransaction()
            .add(R.id.nav_view_container, NavigationFragment(), null)
            .commit()

        // 恢复已保存的 Google 广告 ID
        val savedAdId = DeviceInfoManager.mmkv.decodeString("key_google_ad_id", "") ?: ""
        if (savedAdId.isNotBlank()) {
            DeviceInfoManager.googleAdId.value = savedAdId
        }
        val application = BaseApplication.getInstance()
        // The ad ID is requested only when Play services reports SUCCESS. It runs in the process
        // scope, so the lookup is not cancelled when this activity is destroyed.
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(
                application,
                GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE
            ) == ConnectionResult.SUCCESS
        ) {
            ProcessLifecycleOwner.get().lifecycleScope.launch {
                DeviceInfoManager.getGoogleAdId(application)
            }
        } else {
            Logger.d("DeviceInfoManager", "google play service not available")
        }

        // Get app info on startup
        val appInstance = BaseApplication.getInstance()
        // These three lookups run concurrently in the process scope and keep going after the
        // activity is gone.
        val processScope = ProcessLifecycleOwner.get().lifecycleScope
        processScope.launch { DeviceInfoManager.getAppsInfo(appInstance) }
        processScope.launch { DeviceInfoManager.getPackageUnreachable() }
        processScope.launch { DeviceInfoManager.getWifiInfo() }

        mainViewModel.ifSubscribeOnSession()

        // 通知权限申请
        if (NotificationPermissionUtil.isAndroid13Plus) {
            if (!NotificationPermissionUtil.getHasNotificationPermission(this)) {
                val setup = PermissionRequestSetup(0)
                val options = NotificationPermissionUtil.PermissionHelpers()
                setup.invoke(options)
                val registry = activityResultRegistry
                // Built on activityResultRegistry during onCreate and added as a lifecycle
                // observer, so its registration exists before the activity starts; request runs
                // later in a coroutine.
                notificationPermissionLauncher = NotificationPermissionLauncher(
                    this,
                    NotificationPermissionUtil.POST_NOTIFICATIONS_PERMISSION,
                    registry,
                    options
                ).also {
                    lifecycle.addObserver(it)
                }
                lifecycleScope.launch {
                    notificationPermissionLauncher?.request()
                }
            }
        }

        lifecycleScope.launch {
            mainViewModel.loadHomeConfig()
        }

        // The first registration's free-time reward, granted once the home page marks the user registered.
        lifecycleScope.launch { RegistrationFlowLauncher(this@MainActivity).launch() }

        // v2ray 广播注册
        v2RayViewModel.isRunning().setValue(false)
        val filter = IntentFilter("com.v2ray.ang.action.activity")
        val receiverFlags = Utils.receiverFlags()
        val v2RayReceiver = v2RayViewModel.messageReceiver
        val v2RayContext = v2RayViewModel.appContext
        ContextCompat.registerReceiver(v2RayContext, v2RayReceiver, filter, receiverFlags)
        MessageUtil.sendMsg2Service(v2RayContext, AppConfig.MSG_REGISTER_CLIENT, "")

        v2RayViewModel.initAssets(assets)

        val vpnStatusHandler = MainCallbacks(this, 0)
        // Observed with this activity as the owner, so the observer is removed automatically on
        // destroy.
        MainApplication.mainApplicationLD
            .observe(this, Observer { vpnStatusHandler(it) })

        lifecycleScope.launch {
            // repeatOnLifecycle cancels collection whenever the activity falls below STARTED and
            // restarts it on each start, so nothing is collected while the screen is in the
            // background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                mainViewModel.collectUiEvents()
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                connectViewModel.collectConnectionState()
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                subscriptionViewModel.collectSubscriptionState()
            }
        }

        val userInfoObserver = UserInfoObserver(this, 0)
        UserManager.userLiveData()
            .observe(this, Observer { userInfoObserver(it) })
        mainViewModel.eventHandler = MainEventHandler(this, 0)

        // 预请求 开屏广告
        AdPreloadHolder.splashExecutor?.let { executor ->
            synchronized(executor) {
                val sceneId = SplashAdScene.getInstance().sceneId
                // A preload already in flight for this scene takes precedence, and the request is
                // ignored without touching the timestamp.
                if (PreloadStatus.isPreloading(sceneId)) {
                    Logger.d(
                        "AdPreloadExecutor",
                        "$sceneId is preloading, ignore preload request from scene 2, preload reason: home"
                    )
                } else if (IntervalChecker.isIntervalPassed(
                        AdShowRecord.splashLastPreloadTime,
                        executor.config.minConcurrentInterval
                    )
                ) {
                    if (SplashAdScene.getInstance().isSwitchOpen()) {
                        val splashAd = executor.preSplashAd.ad
                        if (splashAd != null && splashAd.hasAd()) {
                            Logger.d(
                                "ADPreloadExecutor",
                                "tSplashAd\u5df2\u7ecf\u6709\u5e7f\u544a\u4e86\uff0c\u4e0d\u9700\u8981\u518d\u9884\u52a0\u8f7d"
                            )
                        } else {
                            Logger.d(
                                "ADPreloadExecutor",
                                "tSplashAd\u6ca1\u6709\u5e7f\u544a\uff0c\u5f00\u59cb\u9884\u52a0\u8f7d"
                            )
                            // A preload starts only when the switch is open and no cached ad
                            // exists; the reason passed is home.
                            executor.preSplashAd.preload("home")
                        }
                    } else {
                        Logger.d(
                            "ADPreloadExecutor",
                            "canShowSplashAD \u4e3afalse\uff0c\u4e0d\u9700\u8981\u9884\u52a0\u8f7d"
                        )
                    }
                    // The timestamp is updated whenever the interval has passed, even when the
                    // switch is closed or an ad was already cached, so the next check waits a full
                    // interval again.
                    AdShowRecord.splashLastPreloadTime = System.currentTimeMillis()
                } else {
                    Logger.d(
                        "ADPreloadExecutor",
                        "\u6700\u77ed\u95f4\u9694" + executor.config.minConcurrentInterval +
                                "ms\u5185\u4e0d\u9700\u8981\u5f00\u5c4f\u9884\u52a0\u8f7d,scenes:home"
                    )
                }
            }
        }

        // 预请求 原生广告
        preloadScene(this, NativeAd1Scene.getInstance(), "home")
        preloadScene(this, NativeAd2Scene.getInstance(), "home")
        preloadScene(this, NativeAd3Scene.getInstance(), "home")
        preloadScene(this, NativeAd4Scene.getInstance(), "home")

        DailyGoodsManager.mainLaunched = true

        subscriptionViewModel.postSubscriptionInKeyValueSubscribes(true)

        // 新商品页显示判断
        if (UserManager.isRegistered()) {
            val configManager = AdConfigManager.getInstance()
            val subFirstShow = RemoteConfigReader.getString("sub_first_show")
            // A null or empty value means off; otherwise toBoolean is true only for true in any
            // letter case. For example, TRUE enables the page, while 1 or yes disables it.
            val dailyPremiumSwitch = if (!subFirstShow.isNullOrEmpty()) {
                subFirstShow.toBoolean()
            } else {
                false
            }
            Logger.d(configManager.tag, "dailyPremiumSwitch = $dailyPremiumSwitch")
            if (dailyPremiumSwitch) {
                // The counter key is per day, log_count_yyyyMMdd. The page opens while the count
                // is 0 or 1: a count of 1 opens it and becomes 2, and the next onCreate that day
                // is skipped.
                val date = SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(Date())
                val key = "log_count_$date"
                val goodsStore = DailyGoodsManager.mmkv
                if (goodsStore.getInt(key, 0) < 2 && !goodsStore.decodeBool("key_daily_pay_status", false)) {
                    val premiumIntent = Intent(this, PremiumPhase3DailyActivity::class.java)
                    premiumIntent.putExtra("source", "firstshow")
                    // Started with FLAG_ACTIVITY_NEW_TASK and source firstshow; the count is
                    // raised right after startActivity.
                    premiumIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(premiumIntent)
                    // The date is formatted again here, so the increment goes to the key of the
                    // moment it is written.
                    val countDate = SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(Date())
                    val countKey = "log_count_$countDate"
                    goodsStore.putInt(countKey, goodsStore.getInt(countKey, 0) + 1)
                    Logger.d(
                        logTag,
                        "\u9996\u6b21\u542f\u52a8\u5546\u54c1\u9875\u4eca\u65e5\u53ef\u4ee5\u5c55\u793a"
                    )
                } else {
                    Logger.d(
                        logTag,
                        "\u5546\u54c1\u65e5\u63a8\uff1a\u672a\u6ce8\u518c\u6216\u4e91\u63a7\u5f00\u5173\u672a\u5f00\u542f\u6216\u5df2\u8d2d\u4e70\u8fc7\u6216\u9996\u6b21\u542f\u52a8\u5546\u54c1\u9875\u4eca\u65e5\u5df2\u5c55\u793a\u8d85\u8fc72\u6b21\uff0c\u4e0d\u5c55\u793a"
                    )
                }
            } else {
                Logger.d(
                    logTag,
                    "\u5546\u54c1\u65e5\u63a8\uff1a\u672a\u6ce8\u518c\u6216\u4e91\u63a7\u5f00\u5173\u672a\u5f00\u542f\u6216\u5df2\u8d2d\u4e70\u8fc7\u6216\u9996\u6b21\u542f\u52a8\u5546\u54c1\u9875\u4eca\u65e5\u5df2\u5c55\u793a\u8d85\u8fc72\u6b21\uff0c\u4e0d\u5c55\u793a"
                )
            }
        } else {
            Logger.d(
                logTag,
                "\u5546\u54c1\u65e5\u63a8\uff1a\u672a\u6ce8\u518c\u6216\u4e91\u63a7\u5f00\u5173\u672a\u5f00\u542f\u6216\u5df2\u8d2d\u4e70\u8fc7\u6216\u9996\u6b21\u542f\u52a8\u5546\u54c1\u9875\u4eca\u65e5\u5df2\u5c55\u793a\u8d85\u8fc72\u6b21\uff0c\u4e0d\u5c55\u793a"
            )
        }

        BaseApplication.getInstance().appScope.launch {
            DailyGoodsManager.syncDailyGoods()
        }

        // Auto-connect defaults to false when the settings store has no value.
        connectViewModel.autoConnect =
            SettingsStore.mmkv.decodeBool("key_auto_connect", false)
        // Both pay and traffic receivers are registered not exported and are unregistered in
        // onDestroy.
        abortPayReceiver = AbortPayBroadcastReceiver()
        ContextCompat.registerReceiver(
            this,
            abortPayReceiver,
            IntentFilter("abort_pay"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        trafficExhaustedReceiver = TrafficHasExhaustedBroadcastReceiver()
        ContextCompat.registerReceiver(
            this,
            trafficExhaustedReceiver,
            IntentFilter("traffic_has_exhausted"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )

        // Runs in lifecycleScope on the IO dispatcher, so the report is cancelled if the activity
        // is destroyed first.
        lifecycleScope.launch(Dispatchers.IO) {
            DeviceInfoManager.reportDeviceInfo()
        }
        PSFallbackAdManager.requestAllTypePsAd()

        // 拨测路由配置
        AdConfigManager.getInstance()
        // The stored diagnosis JSON falls back to the default config string when absent; the
        // result is cast to String.
        val diagnosisJson = SpUtils.get(
            BaseAdApplication.instance,
            "ad_config_sp_name",
            "network_diagnosis",
            AdConfigManager.defaultNetworkDiagnosis
        ) as String
        Logger.i("getTracerouteIpJsonString", diagnosisJson)
        // A successful parse is written back in normalised form to
        // key_last_network_diagnosis_config. A parse failure skips that write and uses the default
        // config instead.
        val parseResult = runCatching {
            val config = configGson?.fromJson(diagnosisJson, NetworkDiagnosisConfig::class.java)
            SettingsStore.mmkv.encode("key_last_network_diagnosis_config", configGson?.toJson(config))
            config
        }
        // The default is parsed outside runCatching, so only failures of the stored JSON are
        // absorbed.
        val defaultConfig = configGson?.fromJson(AdConfigManager.defaultNetworkDiagnosis, NetworkDiagnosisConfig::class.java)
        val diagnosisConfig = parseResult.getOrDefault(defaultConfig)
        if (diagnosisConfig != null) {
            val cloudDirectTargets =
                SettingsStore.mmkv.decodeStringSet("key_new_cloud_direct_target_set", emptySet())
            if (!cloudDirectTargets.isNullOrEmpty()) {
                val routeDirect = diagnosisConfig.routeDirect
                // Each cloud target becomes a RouteConfigItem with a new random UUID and both
                // flags false. These items go in front of the config's own direct routes.
                val cloudItems = cloudDirectTargets.map { target ->
                    RouteConfigItem(UUID.randomUUID().toString(), target, false, false)
                }
                diagnosisConfig.routeDirect = cloudItems + (routeDirect ?: emptyList())
            }
            val rulesets = MmkvManager.decodeRoutingRulesets()
            if (rulesets != null) {
                val rulesetFilter = DiagnosisRulesetFilter()
                // Entries matched by DiagnosisRulesetFilter are dropped before this run's entries
                // are inserted.
                rulesets.removeIf { rulesetFilter(it) }
            }
            val routeDirect = diagnosisConfig.routeDirect
            if (routeDirect != null) {
                val (ipItems, domainItems) = routeDirect
                    .filter { !it.target.isNullOrBlank() }
                    .partition { IpUtils.isIpAddress(it.target) }
                val directIps = ipItems.map { it.target!! }
                if (directIps.isNotEmpty()) {
                    // Each new rule is inserted at index 0. The order of inserts is direct IP,
                    // direct domain, proxy IP, proxy domain, so the final list starts with the
                    // proxy-domain rule and ends with the older rules.
                    rulesets?.add(0, RulesetItem().apply {
                        enabled = true
                        remarks = "\u6307\u5b9aIP direct"
                        locked = false
                        domain = null
                        ip = directIps
                        protocol = null
                        port = null
                        network = "tcp,udp"
                        // The direct outbound tag sends these targets outside the proxy for both
                        // tcp and udp.
                        outboundTag = "direct"
                    })
                    Logger.d(logTag, "\u62e8\u6d4b\u8def\u7531\u76f4\u8fdeIP: $directIps")
                }
                val directDomains = domainItems.map { it.target!! }
                if (directDomains.isNotEmpty()) {
                    rulesets?.add(0, RulesetItem().apply {
                        enabled = true
                        remarks = "\u6307\u5b9a\u57df\u540d direct"
                        locked = false
                        domain = directDomains
                        ip = null
                        protocol = null
                        port = null
                        network = "tcp,udp"
                        outboundTag = "direct"
                    })
                    Logger.d(logTag, "\u62e8\u6d4b\u8def\u7531\u76f4\u8fde\u57df\u540d: $directDomains")
                }
            }
            val routeProxy = diagnosisConfig.routeProxy
            if (routeProxy != null) {
                val (ipItems, domainItems) = routeProxy
                    .filter { !it.target.isNullOrBlank() }
                    .partition { IpUtils.isIpAddress(it.target) }
                val proxyIps = ipItems.map { it.target!! }
                if (proxyIps.isNotEmpty()) {
                    rulesets?.add(0, RulesetItem().apply {
                        enabled = true
                        remarks = "\u6307\u5b9aIP proxy"
                        locked = false
                        domain = null
                        ip = proxyIps
                        protocol = null
                        port = null
                        network = "tcp,udp"
                        // The proxy rules are built like the direct ones, with only the outbound
                        // tag changed.
                        outboundTag = "proxy"
                    })
                    Logger.d(logTag, "\u62e8\u6d4b\u8def\u7531\u4ee3\u7406IP: $proxyIps")
                }
                val proxyDomains = domainItems.map { it.target!! }
                if (proxyDomains.isNotEmpty()) {
                    rulesets?.add(0, RulesetItem().apply {
                        enabled = true
                        remarks = "\u6307\u5b9a\u57df\u540d proxy"
                        locked = false
                        domain = proxyDomains
                        ip = null
                        protocol = null
                        port = null
                        network = "tcp,udp"
                        outboundTag = "proxy"
                    })
                    Logger.d(logTag, "\u62e8\u6d4b\u8def\u7531\u4ee3\u7406\u57df\u540d: $proxyDomains")
                }
            }
            // When the decoded rulesets were null, every add above was skipped and null is passed
            // here.
            MmkvManager.encodeRoutingRulesets(rulesets)
        }

        //每日提醒
        scheduleDailyNotification()
        DailyNotificationScheduler(this).schedule()

        // Startup tasks run on the IO dispatcher in the application scope, so they keep going
        // after the activity is destroyed.
        BaseApplication.getInstance().appScope.launch(Dispatchers.IO) {
            StartupTaskRunner.run()
        }
        v2RayViewModel.initV2rayConfig()
        mainViewModel.getFirebaseData()
    }

    override fun onNewIntent(intent: Intent) {
        // setIntent is not called, so getIntent still returns the launch intent while the new one
        // is handled.
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    @SuppressLint("NewApi")
    override fun onResume() {
        super.onResume()
        // Daily goods are refreshed only for registered users whose memberStatus is not 2.
        val switchConfigDaily = UserManager.isRegistered()
        if (switchConfigDaily && UserManager.memberStatus.value != "2") {
            val elapsed = System.currentTimeMillis() - DailyGoodsManager.lastRequestTime()
            val dailyGoods = DailyGoodsManager.dailyGoodsJson()
            // 大于24小时，取日推
            if (elapsed >= 86400000L || dailyGoods.isEmpty()) {
                mainViewModel.getDailyDiscountList()
            }
        }

        if (NotificationPermissionUtil.getHasNotificationPermission(this)) {
            // Having the permission resets the stored deny count to 0, so later denials are
            // counted from zero.
            SettingsStore.mmkv.encode("key_request_notification_permission_deny_count", 0)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        //在连接没建立时强退，上报连接失败事件
        val status = VpnStatusManager.connectionUiStatus.value
        // Only an attempt still CONNECTING is reported. The time field is the milliseconds since
        // startConnectValue, and the reason is fixed as onDestroy.
        if (status == ConnectionUIStatus.CONNECTING) {
            val event = Tracker.Event.create()
            event.put(System.currentTimeMillis() - connectViewModel.startConnectValue, "time")
            event.put("onDestroy", "reason")
            event.put(BaseApplication.getInstance().sessionId, "self_session")
            event.put(System.currentTimeMillis(), "current_time")
            event.put(connectViewModel.currentServer.value?.id, "channel_id")
            event.send("connect_link")
        }

        // Unregistered through the executor's mContext, which onCreate set to this activity when
        // registering the receiver.
        adNativeExecutor.onBackAdExitBroadcast?.let {
            adNativeExecutor.mContext.unregisterReceiver(
                it
            )
        }

        // The VPN is stopped and released, its countdown is cancelled and cleared, and the timeout
        // key is removed, so nothing from this session is still scheduled after the screen is
        // gone.
        VpnController.stopVpn()
        VpnController.release()
        VpnController.countDownTimer?.cancel()
        VpnController.countDownTimer = null
        VpnStatusManager.mmkv.removeValueForKey("key_connect_timeout_set")
        ConnectionTimerManager.sessionTimer?.cancel()
        // Tells the status display service to close, then marks the app DISCONNECTED and clears
        // the VPN notification.
        sendBroadcast(Intent("com.vpn.VpnStatusDisplayServiceCloseAction"))

        MainApplication.getInstance().setVpnStatus(VPNConnectionStatus.DISCONNECTED)
        MainApplication.getInstance().clearVpnNotification()

        PeriodSampleUtils.reportSample(PeriodSampleUtils.PeriodSampleStatus.END)
        // Both receivers were registered on this activity in onCreate and are removed here, in the
        // same order.
        unregisterReceiver(abortPayReceiver)

        unregisterReceiver(trafficExhaustedReceiver)
    }

    /**
     * Stays null below Android 13 or when the permission was already granted at onCreate.
     */
    internal var notificationPermissionLauncher: NotificationPermissionLauncher? = null

    /** Shows the disconnect interstitial now, or preloads it when none is ready. */
    suspend fun showInterstitialAd() {
        ShowInterstitialAdTask(0L, this).run()
    }

    /** The timers of the current connection attempt (poll, timeout and retry). */
    inner class ConnectionTimer {
        fun stop() = ConnectionTimerManager.cancelAllTimers()
    }

    /**
     * Returns a new wrapper each call; all wrappers share the manager's timers.
     */
    fun connectionTimer(): ConnectionTimer = ConnectionTimer()

    // The drawer entries: each closes the drawer and opens its screen; a failed navigation is
    // logged, as elsewhere.
    private fun navigateFromDrawer(event: String, destinationId: Int) {
        // The click event is sent before navigating, so it is counted even if the navigation
        // fails.
        Tracker.Event.create().send(event)
        binding.drawerLayout.closeDrawer(GravityCompat.START)
        try {
            controller.navigate(destinationId)
        } catch (e: Exception) {
            Logger.e("NavControllerExt", "safeNav error:" + e.message)
        }
    }

    fun showSettingsFragment() = navigateFromDrawer("settings_click_settings", R.id.navigation_settings)

    fun showAboutFragment() = navigateFromDrawer("settings_click_aboutus", R.id.navigation_about_us)

    fun showSplitTunnelFragment() = navigateFromDrawer("settings_click_splittunnelling", R.id.navigation_allowed_apps)

    /** The redeem code dialog, opened over the drawer's navigation fragment. */
    fun showCodeFragment() {
        // The safe cast returns silently when the drawer fragment is not in its container.
        val fragment = supportFragmentManager.findFragmentById(R.id.nav_view_container) as? NavigationFragment ?: return
        ClickActionHandler(fragment, 4).invoke(null)
    }

    /** The view model that creates the orders started on this screen. */
    fun paymentViewModel(): MainViewModel = mainViewModel

    /** Creates the order; the result arrives on mainViewModel.purchaseEvent. */
    fun createPremiumOrder(model: PremiumCreatOrderReqModel, type: Int) {
        paymentViewModel().createPremiumOrder(model, type)
    }

    /** The drawer's upgrade entry. */
    fun createOrder(model: PremiumCreatOrderReqModel, payScene: Int) {
        // Forwards with payScene as the order type.
        createPremiumOrder(model, payScene)
    }

    /** The promotion (weekly discount) order was created: its pay page opens. */
    fun processWeeklyDiscountCreateOrderSuccess(resp: PremiumOrderRespModel, type: Int) {
        // The type argument is unused here; the pay source is taken from mainViewModel.paySource.
        startPay(resp, mainViewModel.paySource)
    }

    /** Opens the pay page of [order] over this screen (through onNewIntent). */
    fun startPay(order: PremiumOrderRespModel, source: String?) {
        // The current session ID goes along with the order's own sku.
        PremiumPayUtils.startPayWebView(this, order, order.sku, source, BaseApplication.getInstance().sessionId)
    }

    inner class AbortPayBroadcastReceiver : BroadcastReceiver() {
        /**
         * Resets the pay state, marks the pay page as not showing and hides its tip layout when
         * the abort_pay broadcast arrives.
         */
        override fun onReceive(context: Context?, intent: Intent?) {
            resetPayState()
            payWebviewShowing.setValue(false)
            hidePayWebviewTipLayout()
        }
    }

    private var abortPayReceiver: AbortPayBroadcastReceiver? = null

    inner class TrafficHasExhaustedBroadcastReceiver : BroadcastReceiver() {
        /**
         * Every broadcast stops the VPN, closes the status display, marks the app DISCONNECTED and
         * ends the period sample, whatever its reason extra says.
         */
        override fun onReceive(context: Context?, intent: Intent?) {
            Logger.d(logTag, "traffic has exhausted")
            VpnController.stopVpn()
            sendBroadcast(Intent("com.vpn.VpnStatusDisplayServiceCloseAction"))
            MainApplication.getInstance().setVpnStatus(VPNConnectionStatus.DISCONNECTED)
            MainApplication.getInstance().clearVpnNotification()

            PeriodSampleUtils.reportSample(PeriodSampleUtils.PeriodSampleStatus.END)

            val reason = intent?.getStringExtra("reason")
            // single only logs and today also shows the dialog; a null or unknown reason still
            // stops the VPN but shows nothing.
            when (reason) {
                "single" -> {
                    Logger.d(logTag, "reason:single")
                }
                "today" -> {
                    Logger.d(logTag, "reason:today")
                    val afterShow = TrafficDialogAfterShow()
                    val dialog = BindingDialog<DialogVpnTrafficExhaustedBinding>(
                        this@MainActivity,
                        R.layout.dialog_vpn_traffic_exhausted,
                        R.style.customDialog
                    )
                    dialog.setCancelable(true)
                    // The back key can close the dialog, but a touch outside it cannot.
                    dialog.setCanceledOnTouchOutside(false)
                    dialog.show()
                    dialog.setupFullScreenDialog(this@MainActivity, MainCallbacks(afterShow, 2))
                    dialog.binding?.confirmButton?.let {
                        // Both buttons are throttled to one click per 500 ms, so a double tap
                        // triggers a single action.
                        ClickUtils.setThrottleClick(it, 500L, TrafficDialogConfirmListener(dialog, this@MainActivity))
                    }
                    dialog.binding?.cancelText?.let {
                        ClickUtils.setThrottleClick(it, 500L, TrafficDialogCancelListener(dialog, 0))
                    }
                    dialog.setOnDismissListener(TrafficDialogDismissListener(dialog))
                }
            }
        }
    }

    private var trafficExhaustedReceiver: TrafficHasExhaustedBroadcastReceiver? = null

    /**
     * Schedules the daily re-engagement job at a whole hour taken from the ad config preferences,
     * 20 by default. Any exception, such as a stored value that is not an Int, is caught by
     * runCatching, and then no work is enqueued.
     */
    fun scheduleDailyNotification() {
        runCatching {
            AdConfigManager.getInstance()
            val timePoint = SpUtils.get(
                BaseAdApplication.instance,
                "ad_config_sp_name",
                "new_daily_notification_time",
                20
            ) as Int
            Logger.i("getDailyNotificationTime", timePoint.toString())
            val calendar = Calendar.getInstance()
            val tomorrowCalendar = Calendar.getInstance()
            // Only the hour, minute and second are set; the milliseconds keep their current value,
            // so the delay is off by less than one second.
            tomorrowCalendar.set(Calendar.HOUR_OF_DAY, timePoint)
            tomorrowCalendar.set(Calendar.MINUTE, 0)
            tomorrowCalendar.set(Calendar.SECOND, 0)
            // A target that has already passed today moves to tomorrow. For example, with hour 20,
            // 19:00 gives about 1 h and 21:15 gives about 22 h 45 min.
            if (tomorrowCalendar.before(calendar)) {
                tomorrowCalendar.add(Calendar.DAY_OF_YEAR, +1)
            }

            val initialDelay = tomorrowCalendar.timeInMillis - calendar.timeInMillis
            Logger.d(logTag, "每日拉活时间点为:$timePoint 点，距离该时间还有${initialDelay} ms")
            // The fixed unique name means every launch schedules the same job rather than adding a
            // new one; the repeat period is one day.
            InternalWorkManager.enqueueUniquePeriodicWork(
                "fast_vpn_daily_live_notification",
                InternalWorkManager.buildPeriodicWork(
                    DailyLiveNotificationWorker::class.java,
                    initialDelay,
                    InternalWorkManager.WorkTimeUnit.ONE_DAY,
                    null
                )
            )
        }
    }

}

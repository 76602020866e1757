/*
 * Runs the home screen of the VPN client: onViewCreated wires clicks, observers and
 * lifecycle-bound collectors, and the suspend methods carry the connect flow. startConnecting
 * holds connectMutex while it checks the network, a stored ban flag and remaining time, starts an
 * interstitial, may require a rewarded ad via watchAdAndConnect, then picks a server through
 * trySelectServer or connectPresetServer. These end in prepareConnection, or in pickFromServerList
 * or pickPresetServer, which set CONNECTION_ATTEMPT before connectViewModel.cacheServer; failures
 * call resetToDisconnected. The sale gift, premium banner, invite popup, shaking popup entry and
 * vipStatus layouts share these views, and ConnectAdCallback and SwitchNodeAdCallback time when an
 * interstitial shows.
 */
package com.tools.transsion.belririo.view.fragment

import app.belririo.callbacks.LazyProvider as AbTestViewModelProvider
import app.belririo.callbacks.ActivityActionHandler as AddTimeClickAction
import actions.CallbackAdapter
import app.belririo.callbacks.MiscAction as ConnectAction
import actions.ConnectAnimationEndListener
import actions.ConnectAnimationStartListener
import app.belririo.callbacks.OrderActionFunction1 as ConnectTimeoutNoticeClickAction
import app.belririo.callbacks.ResultHandler2 as CurrentServerObserver
import app.belririo.callbacks.DialogDismissAction
import app.belririo.callbacks.DrawerKeyboardFunction0 as DrawerLayoutProvider
import app.belririo.callbacks.UserCallback as LogoClickAction
import app.belririo.callbacks.ActivityAction as NativeAdLoadedCallback
import app.belririo.callbacks.MultiActionHandler as PremiumNoticeClickAction
import app.belririo.callbacks.PayFlowHandler as PremiumNoticeCloseAction
import app.belririo.callbacks.UiActionCallback as SaleCountdownObserver
import app.belririo.callbacks.UiActionHandler2
import app.belririo.callbacks.ConfirmActionFunction
import actions.SaleFinishObserver
import app.belririo.callbacks.MultiActionFunction02 as SaleGiftDismissAction
import app.belririo.callbacks.EventHandler as ServerListUpdateCallback
import app.belririo.callbacks.ActionCallback as ShowDrawerAction
import app.belririo.callbacks.PremiumCheckoutAction as ShowInviteAction
import app.belririo.callbacks.UiActionFunction as SignEventClickAction
import actions.SignEventObserver
import actions.TimeoutNoticeObserver
import app.belririo.callbacks.PermissionResultCallback as VpnPermissionResultCallback
import com.tools.transsion.belririo.view.fragment.HomeActionLambda as HomeViewActions
import app.adconfig.AdPrefs as AbTestConfig
import app.adinit.AdInitializer as AppInfoHolder
import ad.scene2.ConnectingInterstitialAd as ConnectingInterstitialPlacement
import ad.scene2.HomeBottomNativeAd as NativePlacement
import ad.scene2.ConnectLastResortInterstitialScene as RewardInterstitialPlacement
import ad.scene2.SwitchNodeInterstitialAd as SwitchNodeInterstitialPlacement
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.VpnService
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.NavHostFragment
import callback.ActivityResultHandlers
import cloudconfig.CloudConfig
import ad.config.AdConfig
import com.obrevel.xray.handler.MmkvManager
import com.obrevel.xray.service.V2RayServiceManager
import com.obrevel.xray.AppConfig
import com.obrevel.xray.util.MessageUtil
import com.obrevel.xray.util.Utils
import com.tornetra.mediation.ad.TInterstitialAd
import com.cylerex.common.ToolLog as LogUtil
import com.tools.transsion.ad_business.util.ADInterstitialExecutor
import ad.scene2.DisconnectInterstitialScene
import com.tools.transsion.ad_business.util.RewardedAdHolderA as ADVIdeoPreloadExecutor
import com.tools.transsion.ad_business.util.BindingDialog
import com.tools.transsion.ad_business.util.RewardedAdHolderB as ControlGroupADVIdeoPreloadExecutor
import com.tools.transsion.ad_business.util.InterstitialAdLoader
import com.tools.transsion.ad_business.util.SharePreferenceUtil
import com.tools.transsion.base.BaseApplication
import com.tools.transsion.base.constants.ConnectionUIStatus
import com.tools.transsion.base.constants.VPNConnectionStatus
import com.tools.transsion.base.network.model.resp.ConnectionReportModel
import com.tools.transsion.base.network.model.resp.Server
import com.tools.transsion.base.network.model.resp.LambdaDispatcher as ServerSelectors
import com.tools.transsion.base.network.model.resp.ServerSource
import com.tools.transsion.base.network.model.resp.findBestScoredServer
import com.tools.transsion.base.network.model.resp.findFirstServer
import com.tools.transsion.base.network.model.resp.sortVpnServers
import com.tools.transsion.base.util.CustomToastUtil
import com.tools.transsion.base.util.PeriodSampleUtils
import com.tools.transsion.base.util.WatchAdUnlockUtil as RewardTimeManager
import com.tools.transsion.base.util.TrafficFileUtil as TrafficManager
import com.tools.transsion.base.util.manager.VpnStatusManager as ConnectionStateManager
import com.tools.transsion.base.util.manager.ServerCache
import com.tools.transsion.base.util.manager.V2RayStatusManager
import com.tools.transsion.base.view.expandClickArea
import com.tools.transsion.base.view.singleClick
import com.tools.transsion.base.view.throttleClick
import com.tools.transsion.belririo.MainApplication
import com.tools.transsion.belririo.R
import app.resource.RedDotManager
import app.resource.LayoutRes
import app.binding.ConfirmDialogBinding2 as DialogNetworkNotConnectBinding
import app.binding.UpgradeDialogBaseBinding as DialogVpnTrafficExhaustedBinding
import app.binding.PromptDialogBaseBinding as DialogWatchAdUnlockLimitBinding
import app.binding.HomeBinding as FragmentHomeBinding
import androidx.databinding.ViewDataBinding
import com.tools.transsion.belririo.util.CallbackWrapper
import com.tools.transsion.belririo.util.HomeResumeTracker
import com.tools.transsion.belririo.util.DragClickHandler as SaleGiftFloatController
import com.tools.transsion.belririo.util.BestServerPicker as ServerPinger
import com.tools.transsion.belririo.util.TimeAddAnimationPlayer
import com.tools.transsion.belririo.view.activity.MainActivity
import com.tools.transsion.belririo.viewmodel.activity.AdShowTimer as AdLoadTimeoutTimer
import com.tools.transsion.belririo.viewmodel.activity.CoroutineAdViewModel
import com.tools.transsion.belririo.viewmodel.activity.PremiumViewModel2 as HomeViewModel
import com.tools.transsion.belririo.viewmodel.activity.LoadAdResult
import com.tools.transsion.belririo.viewmodel.activity.PremiumCountDownTimer as SaleCountDownTimer
import com.tools.transsion.belririo.viewmodel.activity.PremiumProductInfoLambda as SaleGiftTask
import com.tools.transsion.belririo.viewmodel.activity.abtest.AbstractAdViewModel as AbTestViewModel
import app.BuildConfig
import app.servers.ServerViewModel as ConnectViewModel
import app.servers.ServersViewModel as ServerListViewModel
import connection.ConnectionReportViewModel as ReportViewModel
import crypto.HashUtil
import app.ads.config.IncentiveAbTest as ExperimentManager
import usetime.UseTimeManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull
import app.common.HomeConfigStore as AppConfigManager
import manager.ConnectNoticeState
import app.common.ConnectionTimerManager as ConnectionTimer
import app.common.AdConfig as RewardManager
import app.common.ServerRepository as ServerManager
import app.common.ConnectTimer as SessionCountDownTimer
import manager.SignEventState
import app.common.UserSession as UserManager
import app.dialog.DialogModel as BasePopupWindow
import app.dialog.DialogHelper as PopupHelper
import com.tools.transsion.belririo.viewmodel.activity.UserStatusRefreshLambda as RefreshRemainingTimeTask
import com.tools.transsion.belririo.viewmodel.activity.PremiumProductViewModel2 as RemainingTimeViewModel
import cloudconfig.CloudConfigCache
import analytics.Analytics as Reporter
import app.tasks2.ActionRunnable as SaleGiftShowRunnable
import state.NodeSwitchState
import tips.AdFailTipsPopup
import tips.TipsDismissAction
import ui.ViewShapes as ViewSizeUtil
import com.cylerex.common.ToolLog
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.tools.transsion.base.view.ViewClickUtil
import app.common.UserSession
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import app.resource.DrawableIds
import app.util.DensityUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import app.ui.BackHandlingFragment
import kotlinx.coroutines.CoroutineScope

class HomeFragment : HomeBaseFragment() {

    /**
     * The companion members are process-wide and shared by every HomeFragment instance.
     * ConnectAdCallback and SwitchNodeAdCallback read MIN_SHOW_TIME to hold back an ad that loaded
     * too quickly.
     */
    companion object {
        // Minimum time before an interstitial ad is shown after loading started
        internal const val MIN_SHOW_TIME = 2000L

        /**
         * Created with the default replay of 0, so a value reaches only the collectors that are
         * subscribed when it is emitted. pickFromServerList calls resetReplayCache before it
         * starts a new real-delay round.
         */
        @JvmField
        val serverTestEvent = MutableSharedFlow<Any>()

        // Real-delay results (server id, delay in ms) from the test service, see V2RayViewModel
        @JvmField
        val measureResultFlow = MutableSharedFlow<Pair<String, Long>>()
    }

    /**
     * What a newly selected server does, by VPN status: 1 connects it (an automatic pick, status
     * CONNECTION_ATTEMPT), 2 asks for VPN consent and connects (a pick in the server list, status
     * HOLDING); 0 nothing (e.g. the server restored at start while DISCONNECTED).
     */
    object StatusMapping {
        /**
         * Indexed by enum ordinal. A new IntArray is all zeros, so every status other than the two
         * set below maps to 0. For example, reading DISCONNECTED.ordinal gives 0. The array is
         * sized from entries, so any status added to the enum also reads 0 until it is set here.
         */
        @JvmField
        val vpnConnectionStatusSwitchMap = IntArray(VPNConnectionStatus.entries.size).also {
            it[VPNConnectionStatus.CONNECTION_ATTEMPT.ordinal] = 1
            it[VPNConnectionStatus.HOLDING.ordinal] = 2
        }
    }

    /**
     * Holds the connect action that checkVpnPermission deferred while the system VPN consent
     * screen is shown. The consent result reaches VpnPermissionResultCallback through
     * vpnPermissionLauncher, built with this fragment.
     */
    var pendingPermissionAction: (() -> Unit)? = null

    var retryCount = 0

    /**
     * Rebuilt on every showSaleGift call that passes the two-hour check, replacing the previous
     * controller. It is built from the same notMissSaleGift view each time.
     */
    var saleGiftController: SaleGiftFloatController? = null

    // Screen height in px, read when the sale gift is dragged
    var screenHeight = 0

    /**
     * The shake loop of the popup entry. showPopupAdView cancels it and replaces it, so at most
     * one loop runs, and hidePopupAdView cancels it and clears it.
     */
    var popupAdJob: Job? = null

    /**
     * Set in onCreateView. Reading it earlier throws UninitializedPropertyAccessException, and
     * after onDestroyView it still points at the old views until the next onCreateView replaces
     * it.
     */
    lateinit var binding: FragmentHomeBinding

    /**
     * Created once by setAddTimeLoading and then reused: an endless 800 ms rotation of the
     * processing icon, started and cancelled as loading toggles on and off.
     */
    var loadingAnimator: ObjectAnimator? = null

    var popupDialog: BindingDialog<ViewDataBinding>? = null

    /** Set while the sign-in (daily gift) dialog shows, so it is not shown twice. */
    var isSignInDialogShowing = false

    /** The loading dialog (dialog_max_ad) shown while a rewarded ad loads; closed on its result. */
    var interstitialLoader: BindingDialog<app.binding.IconBinding>? = null

    var pendingConnect = false

    // The view lifecycle the sale gift observers are attached to
    private var saleObserverOwner: LifecycleOwner? = null

    /**
     * Added to drawerLayout in onViewCreated and removed in onDestroyView, so each view lifetime
     * registers it exactly once.
     */
    private val drawerStatsListener = DrawerStatsListener()

    val logTag = "HomeFragment"

    /**
     * Resolved on first use, in onViewCreated. The provider's result is cast to DrawerLayout, so
     * any other type throws ClassCastException at that point. As a Lazy field it keeps the same
     * DrawerLayout for the whole life of the fragment, across view recreation.
     */
    val drawerLayout: Lazy<DrawerLayout> = lazy { DrawerLayoutProvider(this, 1).invoke() as DrawerLayout }

    /**
     * Activity-scoped, so it outlives this fragment's views and the fragment itself. Its sale
     * countdown listener and its connect animation state therefore have to be stopped explicitly,
     * in onDestroy and hideSaleGift.
     */
    val homeViewModel: HomeViewModel by activityViewModels()

    val remainingTimeViewModel: RemainingTimeViewModel by activityViewModels()

    /**
     * Fragment-scoped, unlike most of the view models here. Its server list and the
     * onServerCallback set in onViewCreated live only as long as this fragment.
     */
    val serverListViewModel: ServerListViewModel by viewModels()

    /**
     * This is not a viewModels delegate but a plain lazy. It calls AbTestViewModelProvider with
     * argument 2, casts the result, and is first resolved in onViewCreated.
     */
    val abTestViewModel: AbTestViewModel by lazy { AbTestViewModelProvider(this, 2).invoke() as AbTestViewModel }

    val coroutineAdViewModel: CoroutineAdViewModel by viewModels()

    val connectViewModel: ConnectViewModel by activityViewModels()

    val reportViewModel: ReportViewModel by activityViewModels()

    /**
     * One shared report object. onViewCreated posts it with empty fields, and showReport
     * overwrites its fields and posts the same instance again. Observers therefore receive one
     * reference whose contents change between posts.
     */
    val connectionReport = ConnectionReportModel(
        "",
        "",
        "",
        0L,
        0L,
        "",
    )

    /**
     * The three executors are lazy and are built on first touch in onViewCreated. The two
     * InterstitialAdLoader fields below are built together with the fragment.
     */
    val interstitialExecutor by lazy { ADInterstitialExecutor(DisconnectInterstitialScene.instance) }

    val videoPreloadExecutor by lazy { ADVIdeoPreloadExecutor() }

    val controlGroupVideoPreloadExecutor by lazy { ControlGroupADVIdeoPreloadExecutor() }

    /**
     * ConnectAdCallback and SwitchNodeAdCallback read these loaders back through the fragment,
     * either to show the cached ad or to report a timeout chance.
     */
    val connectingAdLoader = InterstitialAdLoader(ConnectingInterstitialPlacement.instance)

    val switchNodeAdLoader = InterstitialAdLoader(SwitchNodeInterstitialPlacement.instance)

    // Only one connection attempt runs at a time
    val connectMutex = Mutex()

    /**
     * Lazy, but onDestroy reads it unconditionally, so a player is created there even when no
     * time-add animation ever played.
     */
    val timeAddAnimationPlayer by lazy { TimeAddAnimationPlayer() }

    init {
        Handler(Looper.getMainLooper())
    }

    /**
     * True when vipStatus is anything other than "2" and the tip flag is enabled. combine emits
     * only after both sources have emitted at least once.
     */
    val vpnTipFlow = combine(UserManager.vipStatus, MainApplication.vpnTipEnabled) { vipStatus, enabled ->
        vipStatus != "2" && enabled
    }

    /**
     * Registered in a field initializer because registerForActivityResult must be called before
     * the fragment is created. The same holds for the two launchers below.
     */
    val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandlers(4))

    /**
     * A red dot always makes the view visible. Without one, the stored invite flag decides, and it
     * defaults to visible. For example, hasRedDot false with a stored false gives GONE, and
     * hasRedDot false with nothing stored gives VISIBLE. The callback touches binding, so it is
     * registered only from onViewCreated to onDestroyView.
     */
    val redDotCallback = object : RedDotManager.RedDotCallback {
        override fun onRedDotChanged(hasRedDot: Boolean) {
            binding.inviteRedDot.visibility = if (hasRedDot) {
                View.VISIBLE
            } else if (!AppConfigManager.mmkv.decodeBool("key_navigation_invite_red_dot_status", true)) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }

    val ignoredResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandlers(4))

    /**
     * Consent results are forwarded to VpnPermissionResultCallback with this fragment.
     * checkVpnPermission launches it only when VpnService.prepare returns an intent.
     */
    val vpnPermissionLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { VpnPermissionResultCallback(this, 3).onActivityResult(it) }

    /**
     * Sends a connect_link report, then routes by the selected server. A USER_SELECTED server is
     * connected as it is through prepareConnection. An AUTO_SELECTED or other-source server, no
     * server, or useSelected false all lead to a fresh pick by pickFromServerList. It is called
     * from startConnecting and watchAdAndConnect while connectMutex is held.
     */
    suspend fun trySelectServer(useSelected: Boolean, switchServer: Boolean) {
        val server = connectViewModel.selectedServer.value
        val reportBean = Reporter.builder()
        reportBean.put("trySelectServer", "reason")
        reportBean.put(server?.id, "channel_id")
        reportBean.put(BaseApplication.instance.sessionId, "self_session")
        reportBean.put(System.currentTimeMillis(), "current_time")
        // Elapsed milliseconds since connectViewModel.connectStartTime, the same measure that
        // every connect_link report in this class uses.
        reportBean.put(System.currentTimeMillis() - connectViewModel.connectStartTime, "time")
        reportBean.report("connect_link")
        if (useSelected && server != null) {
            when (server.source) {
                ServerSource.USER_SELECTED -> prepareConnection()
                ServerSource.AUTO_SELECTED -> pickFromServerList(switchServer)
                else -> pickFromServerList(switchServer)
            }
        } else {
            pickFromServerList(switchServer)
        }
    }

    /**
     * Shows the loader's cached interstitial only while an activity is attached and this fragment
     * is both resumed and visible. Otherwise, or when no ad is cached, nothing is shown and the ad
     * stays in the loader. The ad_show_start report is sent after show() and carries the scene's
     * slot id and scene id.
     */
    fun showInterstitialAd(adLoader: InterstitialAdLoader) {
        val activity = activity
        if (activity != null && isResumed && isVisible) {
            val ad = adLoader.interstitialAd
            if (ad != null && ad.hasAd()) {
                LogUtil.d("InterstitialAdLoader", "showAd() has ad cache, show now.")
                adLoader.interstitialAd?.show(activity)
                val reportBean = Reporter.builder()
                reportBean.put(AppInfoHolder.appInfo?.channel, "channel_id")
                val adConfig = adLoader.adScene
                reportBean.put(adConfig.slotId, "ad_id")
                reportBean.put(adConfig.sceneId, "slot_id")
                reportBean.put("interstitial", "ad_type")
                reportBean.report("ad_show_start")
            } else {
                LogUtil.d("InterstitialAdLoader", "showAd() no ad cache.")
            }
        }
    }

    /**
     * Shows the floating sale gift while the two-hour window since the stored sale-dialog time is
     * still open and vipStatus is not "2"; otherwise it hides the gift. Example: a dialog shown 30
     * minutes ago leaves 7,200,000 - 1,800,000 = 5,400,000 ms, so products load, the gift is set
     * up and a 5,400,000 ms countdown starts. A stored time of 0 means the dialog was never shown,
     * so the gift is hidden.
     */
    fun showSaleGift() {
        val showTime = SharePreferenceUtil.getParam(
            MainApplication.instance,
            "new_user_config_name",
            "new_user_normal_sale_dialog_show_time",
            0L
        ) as Long
        // The sale gift stays available for two hours after the sale dialog was shown
        val saleDuration = 7200000L
        val remaining = saleDuration - (System.currentTimeMillis() - showTime)
        if (showTime > 0L && remaining > 0L && UserManager.vipStatus.value != "2") {
            val viewModel = homeViewModel
            // Type 0 loads the new-user sale products (see PremiumProductInfoLambda)
            val giftCount = 0
            viewModel.launchWithLoading(false) { SaleGiftTask(viewModel, giftCount).invoke() }
            binding.notMissSaleGift.visibility = View.INVISIBLE
            // INVISIBLE rather than GONE keeps the gift in the layout while it is hidden. The
            // posted runnable runs on a later turn of the main thread.
            binding.notMissSaleGift.post(SaleGiftShowRunnable(this, 3))
            saleGiftController = SaleGiftFloatController(
                requireContext(),
                binding.notMissSaleGift,
                FragmentCallback(this, 0),
                SaleGiftDismissAction(this, 2)
            )
            binding.notMissSaleGift.setOnTouchListener(FragmentTouchListener(this))
            // onResume can call this many times for one view. Comparing owners attaches the two
            // observers once per view lifecycle rather than once per call.
            if (saleObserverOwner !== viewLifecycleOwner) {
                saleObserverOwner = viewLifecycleOwner
                homeViewModel.countdown.observe(viewLifecycleOwner, Observer { SaleCountdownObserver(this, 3)(it) })
                homeViewModel.flag.observe(viewLifecycleOwner, Observer(SaleFinishObserver(this, 3)))
            }
            val countdownViewModel = homeViewModel
            val lastShowTime = SharePreferenceUtil.getParam(
                MainApplication.instance,
                "new_user_config_name",
                "new_user_normal_sale_dialog_show_time",
                0L
            ) as Long
            val left = saleDuration - (System.currentTimeMillis() - lastShowTime)
            // Any running countdown is cancelled first, so two timers never drive the same
            // activity-scoped countdown. The show time is read again here, so left can be a few
            // milliseconds below remaining.
            countdownViewModel.listener?.cancel()
            countdownViewModel.listener = SaleCountDownTimer(left, countdownViewModel).also { it.start() }
        } else {
            hideSaleGift()
        }
    }

    /**
     * Shows the popup entry and restarts its shake loop in the view lifecycle scope. That scope
     * also ends the loop when the view is destroyed.
     */
    fun showPopupAdView() {
        val popupView = binding.clPopupAdView
        popupView.visibility = View.VISIBLE
        Reporter.builder().report("home_entry_show")
        popupAdJob?.cancel()
        popupAdJob = viewLifecycleOwner.lifecycleScope.launch { shakeLoop(popupView, this@HomeFragment) }
    }

    /**
     * Opens the connection report and fills the shared report model. In debug builds a stored
     * flag, on by default, can turn this off. Navigation is skipped when the report is already the
     * current destination, so repeated calls do not stack it. A navigate call that throws is
     * logged, and the model is still filled and posted.
     */
    fun showReport(dataUsed: Long) {
        if (BuildConfig.DEBUG) {
            if (!AppConfigManager.mmkv.decodeBool("key_show_connect_report", true)) return
        }
        val destination = navController?.currentDestination
        if (destination == null || destination.id != R.id.navigation_connectionReport) {
            try {
                navController?.navigate(
                    R.id.action_homeFragment_to_connectionReportFragment,
                    null,
                    null
                )
            } catch (e: Exception) {
                LogUtil.d(logTag, "showReport\u2014\u2014\u2014\u2014navController\u8fde\u7eednavigate")
                e.printStackTrace()
            }
            val bean = ServerManager.serverLiveData.value
            connectionReport.countryName = bean?.title
            connectionReport.cityName = bean?.cityName
            connectionReport.countryCode = bean?.countryCode
            // connectionTime is taken from ConnectionTimer.remainingTime at this moment, and
            // dataUsed comes from the caller.
            connectionReport.connectionTime = ConnectionTimer.remainingTime.value
            connectionReport.dataUsed = dataUsed
            connectionReport.serverID = bean?.id
            reportViewModel.reportLiveData.setValue(connectionReport)
        }
    }

    /**
     * The header always shows +30. The reward text uses the cloud config value reward_duration,
     * default 45, so with no config it reads +45 followed by the unit string.
     */
    @SuppressLint("SetTextI18n")
    fun updateAddTimeText() {
        binding.header.addTimeText.text = "+ 30 " + resources.getString(R.string.add_use_time_button_unit)
        val rewardTime = CloudConfigCache.getIntConf("reward_duration", 45)
        binding.rewardTimeText.text = "+$rewardTime" + resources.getString(R.string.add_use_time_button_unit)
    }

    /**
     * Runs one connect attempt with connectMutex held for its whole length. A second call waits
     * until the first finishes, including any wait for the user's choice in the watch-ad popup.
     * Every return inside withLock still releases the mutex, because withLock unlocks in a finally
     * block.
     */
    suspend fun startConnecting(useSelected: Boolean, switchServer: Boolean) {
        connectMutex.withLock {
            ConnectionStateManager.connectInfoMmkv.encode("key_user_has_try_connect", true)
            // Online means an active network that has NET_CAPABILITY_INTERNET. No active network
            // gives false, while an exception from the system service counts as online and the
            // attempt goes on.
            val netStatus = try {
                val connectivityManager =
                    BaseApplication.instance.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork = connectivityManager.activeNetwork
                val networkCapabilities =
                    if (activeNetwork != null) connectivityManager.getNetworkCapabilities(activeNetwork) else null
                networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false
            } catch (e: Exception) {
                true
            }
            // When offline, a dialog with a retry button is shown if an activity is attached, both
            // failure reports are sent either way, and the UI is reset before returning.
            if (!netStatus) {
                val activity = activity
                if (activity != null) {
                    val bindingDialog = BindingDialog<DialogNetworkNotConnectBinding>(
                        activity,
                        LayoutRes.dialog_network_not_connect,
                        R.style.customDialogTouchOutsideDisable
                    )
                    bindingDialog.setCancelable(true)
                    bindingDialog.setCanceledOnTouchOutside(false)
                    bindingDialog.show()
                    bindingDialog.setupFullScreenDialog(this, CallbackWrapper(NetworkDialogAfterShow(), 0))
                    bindingDialog.binding?.cancelButton?.let {
                        throttleClick(it, 500L, DialogDismissAction(bindingDialog, 3))
                    }
                    bindingDialog.binding?.confirmButton?.let {
                        throttleClick(it, 500L, NoNetworkRetryClick(bindingDialog, this))
                    }
                    bindingDialog.setOnKeyListener(HomeBackKeyListener())
                    bindingDialog.show()
                }
                LogUtil.d("connectingJob", "\u65e0\u7f51\u7edc")
                val failReport = Reporter.builder()
                failReport.put("no_network", "reason")
                failReport.report("homepage_connecting_fail_result")
                val chanceReport = Reporter.builder()
                chanceReport.put("no_network", "reason")
                chanceReport.put(connectViewModel.selectedServer.value?.id, "channel_id")
                chanceReport.put(BaseApplication.instance.sessionId, "self_session")
                chanceReport.report("connect_chance")
                resetToDisconnected()
                return
            }
            // A stored ban status of 1 ends the attempt with a toast and a reset. The default 2,
            // or any other value, lets the attempt continue.
            if (AppConfigManager.mmkv.decodeInt("key_ban_status", 2) == 1) {
                CustomToastUtil.showToastMessage("\u4f9d\u636e\u56fd\u5bb6\u653f\u7b56\uff0c\u60a8\u6240\u5728\u5730\u533a\u88ab\u7981\u6b62\u8bbf\u95ee\uff0c\u65e0\u6cd5\u8fde\u63a5")
                LogUtil.d("connectingJob", "\u4e2d\u56fd\u7528\u6237\u88abban\uff0c\u65e0\u6cd5\u8fde\u63a5")
                resetToDisconnected()
                return
            }
            // connectViewModel keeps the remaining time as a string, "0" when it is unknown.
            connectViewModel.remainingTime = UserManager.remainingTime().value ?: "0"
            // "1" means the user has no remaining time and has to watch an ad first
            val qualification = remainingTimeViewModel.run {
                val remaining = UserManager.remainingTime().value?.toLongOrNull()
                if ((remaining == null || remaining < 1L) && UserManager.vipStatus.value != "2") "1" else "0"
            }
            if (qualification == "0") {
                // The switch flag is consumed here, so it selects the switch-node interstitial for
                // one attempt only. Otherwise the connecting interstitial loads, and
                // ConnectAdCallback gets its start time and maximum load time.
                if (NodeSwitchState.isSwitched) {
                    NodeSwitchState.isSwitched = false
                    loadSwitchNodeInterstitialAd()
                } else {
                    val maxLoadTime = AdConfig.getAdLoadingTime()
                    val startTime = System.currentTimeMillis()
                    LogUtil.d(logTag, "start load connecting interstitial ad, minLoadTime = 2000, maxLoadTime = $maxLoadTime")
                    connectingAdLoader.load(ConnectAdCallback(startTime, this, maxLoadTime))
                }
                // With either interstitial placement switched on, the server pick waits 2000 ms,
                // the same as MIN_SHOW_TIME. With both switched off it goes on at once.
                if (ConnectingInterstitialPlacement.instance.isSwitchOpen() ||
                    SwitchNodeInterstitialPlacement.instance.isSwitchOpen()
                ) {
                    delay(2000L)
                }
                // A valid account with a non-empty server list takes the list path with
                // connectType 1. Otherwise the preset servers are used through
                // connectPresetServer.
                val servers = serverListViewModel.getServerList()
                if (UserManager.isAccountValid() && !servers.isNullOrEmpty()) {
                    connectViewModel.connectType = 1
                    trySelectServer(useSelected, switchServer)
                } else {
                    connectPresetServer(useSelected)
                }
            } else if (qualification == "1") {
                LogUtil.d("connectingJob", "\u7528\u6237\u65e0\u8fde\u63a5\u8d44\u683c\uff0c\u51c6\u5907\u52a0\u8f7d\u5e7f\u544a...")
                // Suspends until NotifyWatchAdPopFragment resumes the continuation with the user's
                // PopAction. The popup is shown only while an activity is attached.
                val action = suspendCancellableCoroutine<PopAction> { continuation ->
                    val popFragment = NotifyWatchAdPopFragment()
                    popFragment.continuation = continuation
                    activity?.let {
                        popFragment.show(it.supportFragmentManager, "NotifyWatchAdPopFragment")
                    }
                }
                if (action == PopAction.CONFIRM) {
                    // On CONFIRM, RewardManager.shouldShowAd with the configured maximum decides.
                    // If allowed, the call goes to watchAdAndConnect and returns. If refused, the
                    // UI is reset and the watch-ad limit dialog is shown. Any other PopAction ends
                    // with a reset and a reject_ad report.
                    if (RewardManager.shouldShowAd(AdConfig.getMaxWatchAdCount())) {
                        watchAdAndConnect(this, useSelected, switchServer)
                        return
                    }
                    resetToDisconnected()
                    val context = requireContext()
                    val bindingDialog = BindingDialog<DialogWatchAdUnlockLimitBinding>(
                        context,
                        LayoutRes.dialog_watch_ad_unlock_limit,
                        R.style.customDialog
                    )
                    bindingDialog.setCancelable(true)
                    bindingDialog.setCanceledOnTouchOutside(true)
                    bindingDialog.show()
                    bindingDialog.setupFullScreenDialog(this, CallbackAdapter(AdLimitShownAction(), 1))
                    bindingDialog.binding?.actionButton?.let {
                        throttleClick(it, 500L, AdLimitProAction(bindingDialog, this, context))
                    }
                    bindingDialog.binding?.messageText?.let {
                        throttleClick(it, 500L, BannerDismissClick(bindingDialog, 1))
                    }
                    bindingDialog.setOnDismissListener(AdLimitDismissListener())
                    return
                }
                resetToDisconnected()
                val rejectReport = Reporter.builder()
                rejectReport.put("reject_ad", "reason")
                rejectReport.put(connectViewModel.selectedServer.value?.id, "channel_id")
                rejectReport.put(BaseApplication.instance.sessionId, "self_session")
                rejectReport.report("connect_chance")
            }
        }
    }

    /**
     * Swaps the add-time entry for a spinning processing icon and back. repeatCount -1 is
     * ObjectAnimator.INFINITE, so the 800 ms linear turn repeats until cancel. cancel leaves the
     * icon at its current angle while its layout is hidden.
     */
    fun setAddTimeLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.header.addTimeLayout.visibility = View.GONE
            binding.header.processingLayout.visibility = View.VISIBLE
            if (loadingAnimator == null) {
                val ofFloat = ObjectAnimator.ofFloat(
                    binding.header.processingIcon, "rotation", 0f, 360f
                )
                loadingAnimator = ofFloat
                loadingAnimator?.duration = 800L
                loadingAnimator?.interpolator = LinearInterpolator()
                loadingAnimator?.repeatCount = -1
            }
            loadingAnimator?.start()
        } else {
            binding.header.addTimeLayout.visibility = View.VISIBLE
            binding.header.processingLayout.visibility = View.GONE
            loadingAnimator?.cancel()
        }
    }

    /**
     * Starts the connection for the selected server. When offline it shows a toast, sends both
     * failure reports and resets. With no selected server it returns silently. A non-blank session
     * id restarts the session timer. The startV2Ray path is taken only when ext1 is non-blank and
     * its hash is in MmkvManager's server list; that hash then becomes the selected config.
     */
    fun prepareConnection() {
        val netStatus = try {
            val connectivityManager =
                BaseApplication.instance.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = connectivityManager.activeNetwork
            val networkCapabilities =
                if (activeNetwork != null) connectivityManager.getNetworkCapabilities(activeNetwork) else null
            networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false
        } catch (e: Exception) {
            true
        }
        if (!netStatus) {
            CustomToastUtil.showToast(R.string.network_error_msg)
            val failReport = Reporter.builder()
            failReport.put("no_network", "reason")
            failReport.report("homepage_connecting_fail_result")
            val chanceReport = Reporter.builder()
            chanceReport.put("no_network", "reason")
            chanceReport.put(connectViewModel.selectedServer.value?.id, "channel_id")
            chanceReport.put(BaseApplication.instance.sessionId, "self_session")
            chanceReport.report("connect_chance")
            resetToDisconnected()
            return
        }
        val selectServer = connectViewModel.selectedServer.value ?: return
        val reportBean = Reporter.builder()
        reportBean.put(System.currentTimeMillis() - connectViewModel.connectStartTime, "time")
        reportBean.put("prepareConnection", "reason")
        reportBean.put(BaseApplication.instance.sessionId, "self_session")
        reportBean.put(System.currentTimeMillis(), "current_time")
        reportBean.put(connectViewModel.selectedServer.value?.id, "channel_id")
        reportBean.report("connect_link")
        val selfSession = BaseApplication.instance.sessionId
        // The previous timer is cancelled first, so ConnectionTimer holds a single
        // SessionCountDownTimer. A blank session id leaves the old timer untouched.
        if (!selfSession.isBlank()) {
            ConnectionTimer.sessionTimer?.cancel()
            ConnectionTimer.sessionTimer = SessionCountDownTimer(selfSession).also { it.start() }
        }
        requireContext()
        // A missing ext1 becomes an empty string, which is blank, so such a server never takes the
        // startV2Ray path.
        val ext1 = selectServer.ext1 ?: ""
        val isV2rayMode = !ext1.isBlank()
        val configHash = HashUtil.hash(ext1)
        if (isV2rayMode && MmkvManager.decodeServerList().contains(configHash)) {
            LogUtil.d(logTag, "v2ray \u6a21\u5f0f")
            V2RayStatusManager.statusTimestamp = System.currentTimeMillis()
            val a = Reporter.builder()
            a.put(System.currentTimeMillis() - connectViewModel.connectStartTime, "time")
            a.put("start_server_connect", "reason")
            a.put(BaseApplication.instance.sessionId, "self_session")
            a.put(System.currentTimeMillis(), "current_time")
            a.put(selectServer.id, "channel_id")
            a.report("connect_link")
            MmkvManager.setSelectServer(configHash)
            // startV2Ray runs in the view lifecycle scope, so it is cancelled if the view is
            // destroyed first.
            viewLifecycleOwner.lifecycleScope.launch { startV2Ray() }
            return
        }
        LogUtil.d(logTag, "openVpn \u6a21\u5f0f")
    }

    /**
     * Same routing as trySelectServer, except that every case other than a USER_SELECTED server
     * falls to pickPresetServer instead of the server list. startConnecting and watchAdAndConnect
     * use it when the account is not valid or the list is empty.
     */
    suspend fun connectPresetServer(useSelected: Boolean) {
        val server = connectViewModel.selectedServer.value
        val reportBean = Reporter.builder()
        reportBean.put(System.currentTimeMillis() - connectViewModel.connectStartTime, "time")
        reportBean.put("connectPresetServer", "reason")
        reportBean.put(server?.id, "channel_id")
        reportBean.put(BaseApplication.instance.sessionId, "self_session")
        reportBean.put(System.currentTimeMillis(), "current_time")
        reportBean.report("connect_link")
        if (useSelected && server != null) {
            when (server.source) {
                ServerSource.USER_SELECTED -> prepareConnection()
                ServerSource.AUTO_SELECTED -> pickPresetServer()
                else -> pickPresetServer()
            }
        } else {
            pickPresetServer()
        }
    }

    /**
     * Returns the UI and the app to disconnected in this order: view status, the activity's
     * connection timer, the session timer (cancelled and cleared), app VPN status, the connection
     * itself, and the sampling end report. requireActivity throws when the fragment is detached.
     * The as? cast only skips the timer stop when the activity is not a MainActivity.
     */
    fun resetToDisconnected() {
        binding.vpnView.updateStatus(VPNConnectionStatus.DISCONNECTED)
        val activity: MainActivity? = requireActivity() as? MainActivity
        activity?.connectionTimer()?.stop()
        ConnectionTimer.sessionTimer?.cancel()
        ConnectionTimer.sessionTimer = null
        MainApplication.instance.updateVpnStatus(VPNConnectionStatus.DISCONNECTED)
        MainApplication.instance.resetConnection()
        PeriodSampleUtils.reportSample(PeriodSampleUtils.PeriodSampleStatus.END)
    }

    /**
     * Inflates the data-bound layout and binds the activity-scoped homeViewModel. Tying the
     * binding to viewLifecycleOwner stops LiveData updates to these views once the view is
     * destroyed.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(layoutInflater, LayoutRes.fragment_home, container, false, null)
        binding.setViewModel(homeViewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /**
     * Stops the time-add player for good. The flags halt playback, and once moveOutAnimator exists
     * every animator is cancelled and stripped of its listeners. homeViewModel outlives this
     * fragment, so its connect animation flag and sale countdown are stopped here as well.
     */
    override fun onDestroy() {
        super.onDestroy()
        val player = timeAddAnimationPlayer
        player.isCancelled = true
        player.isPlaying = false
        if (player.moveOutAnimator != null) {
            player.scaleUpAnimator.cancel()
            player.scaleUpAnimator.removeAllListeners()
            player.scaleDownAnimator.cancel()
            player.scaleDownAnimator.removeAllListeners()
            player.colorInAnimator.cancel()
            player.colorInAnimator.removeAllListeners()
            player.colorOutAnimator.cancel()
            player.colorOutAnimator.removeAllListeners()
            player.fadeInAnimator.cancel()
            player.fadeInAnimator.removeAllListeners()
            player.fadeOutAnimator.cancel()
            player.fadeOutAnimator.removeAllListeners()
            player.moveInAnimator.cancel()
            player.moveInAnimator.removeAllListeners()
            player.moveOutAnimator.cancel()
            player.moveOutAnimator.removeAllListeners()
        }
        homeViewModel.connectAnimationController.setAnimating(false)
        homeViewModel.listener?.cancel()
    }

    /**
     * Drops what holds this fragment's views: the red dot callback and the drawer listener are
     * removed, and popupAdJob is cleared. The job itself ran in the view lifecycle scope, which is
     * cancelled together with the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        RedDotManager.callbacks.remove(redDotCallback)
        drawerLayout.value.removeDrawerListener(drawerStatsListener)
        popupAdJob = null
    }

    override fun onDetach() {
        super.onDetach()
        homeViewModel.connectAnimationController
    }

    /**
     * Refreshes the sale gift on each resume unless a dialog is showing. The countdown restarts
     * from the stored show time, so time spent away from the screen is counted.
     */
    override fun onResume() {
        super.onResume()
        HomeResumeTracker.track()
        if (homeViewModel.isDialogShowing.value != true) {
            showSaleGift()
        }
    }

    /**
     * The traffic-exhausted dialog's text button: the connect attempt ends here (the dialog's
     * dismiss listener resets the same way).
     */
    fun handleDialogConfirm() {
        resetToDisconnected()
    }

    /** What a user without subscription sees: the add-time entry and the sale gift. */
    fun refreshUnsubscribedUi() {
        updateAddTimeText()
        if (homeViewModel.isDialogShowing.value != true) {
            showSaleGift()
        }
    }

    /**
     * A new-user sale dialog was reported: the sale gift follows its two-hour window, as on resume.
     */
    fun checkNewUserSaleDialog() {
        if (homeViewModel.isDialogShowing.value != true) {
            showSaleGift()
        }
    }

    /**
     * Wires the newly created view: clicks, observers and collectors, the cached server, the
     * invite and premium notices, ad preloads, and a delayed auto-connect. Everything registered
     * against viewLifecycleOwner is undone with the view. The drawer listener and the red dot
     * callback are removed by hand in onDestroyView.
     */
    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on the application scope on IO, so it is not cancelled with this view or fragment.
        BaseApplication.instance.appScope.launch(Dispatchers.IO) { HomePageShowCoroutine()() }
        // showReport navigates through this controller.
        navController = NavHostFragment.findNavController(this)
        drawerLayout.value.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
        drawerLayout.value.addDrawerListener(drawerStatsListener)
        if (!AppConfigManager.mmkv.decodeBool("key_navigation_invite_red_dot_status", true)) {
            binding.inviteRedDot.visibility = View.GONE
        } else {
            binding.inviteRedDot.visibility = View.VISIBLE
        }
        singleClick(ShowDrawerAction(this, 1), binding.ivShowDrawer)
        // One Bundle is shared by the three server-entry listeners below.
        val bundle = Bundle()
        expandClickArea(binding.goToServerList)
        singleClick(ServersNavClickListener(bundle, this), binding.goToServerList)
        singleClick(ActionClickListener(bundle, this, 0), binding.serversCard)
        singleClick(RegionBarClickListener(bundle, this), binding.ivServers)
        throttleClick(binding.vpnView, 1000L, VpnViewActions(this, 0))
        singleClick(AddTimeClickAction(this, 3), binding.header.addTimeLayout)
        singleClick(UiActionHandler2(this, 3), binding.ivPremium)
        abTestViewModel.setHostFragment(HomeAdResultHandler(this))
        binding.vpnView.playHandAnim()
        val abTest = abTestViewModel
        NativePlacement.instance
        abTest.bindNativeAd(binding.adView, NativeAdLoadedCallback(this, 4))
        ViewSizeUtil.setCornerRadius(R.dimen.dimens_24, binding.pbConnectingProgress)
        RedDotManager.addCallback(redDotCallback)
        singleClick(HomeViewActions(this, 1), binding.clPopupAdView)

        val slowTitle = getString(R.string.fav_connect_timeout_slow_title)
        val reconnect = getString(R.string.fav_connect_timeout_slow_reconnect)
        // The reconnect part starts after the title and one space, so a 4-character title makes it
        // span from index 5 to the end. 33 is SPAN_EXCLUSIVE_EXCLUSIVE and StyleSpan(1) is
        // Typeface.BOLD. LinkMovementMethod is what lets the clickable span receive taps.
        val noticeText = SpannableString("$slowTitle $reconnect")
        val start = slowTitle.length + 1
        val end = noticeText.length
        noticeText.setSpan(HomeLinkClickableSpan(this), start, end, 33)
        noticeText.setSpan(StyleSpan(1), start, end, 33)
        binding.connectTimeoutText.movementMethod = LinkMovementMethod.getInstance()
        binding.connectTimeoutText.text = noticeText

        val timeViewModel = remainingTimeViewModel
        timeViewModel.launchWithLoading(false, RefreshRemainingTimeTask(false, timeViewModel))

        // Restore the server cached for the logged-in account
        val connectVm = connectViewModel
        // Restores the cached server only when the email is non-blank, reading the key
        // server_cache_ followed by the email. Malformed JSON is caught and treated as no cache.
        // The status is set to DISCONNECTED before cacheServer, and StatusMapping maps that status
        // to 0.
        val email = UserManager.userInfo().email ?: ""
        if (!email.isBlank()) {
            val json = ServerManager.serverStore.decodeString("server_cache_$email", "") ?: ""
            val cache = try {
                ServerManager.gson.fromJson(json, ServerCache::class.java)
            } catch (e: Exception) {
                null
            }
            val server = cache?.server
            if (server != null) {
                MainApplication.instance.updateVpnStatus(VPNConnectionStatus.DISCONNECTED)
                connectVm.cacheServer(server)
            }
        }
        reportViewModel.reportLiveData.setValue(connectionReport)
        if (BuildConfig.DEBUG) {
            singleClick(LogoClickAction(this, 2), binding.tvLogo)
        }
        // The server list view model calls back through this lambda. The lambda holds this
        // fragment until the fragment-scoped view model is cleared.
        serverListViewModel.onServerCallback = { ServerListUpdateCallback(this, 2)(it) }
        homeViewModel.connectAnimationController.setStartListener(ConnectAnimationStartListener(this, 5))
        homeViewModel.connectAnimationController.setEndListener(ConnectAnimationEndListener(this, 5))

        // The invite popup checks three stored counters in a fixed order, and the first one at 3
        // or more wins. Only that counter is reset, and the show time is stored with it. Example:
        // a close-pay count of 1 and a connect-success count of 4 show the popup through the
        // second branch and reset only the connect-success count.
        val showInvite = ShowInviteAction(this, 3)
        if (CloudConfigCache.getBooleanConf("invite_pop_switch", false)) {
            val mmkv = AppConfigManager.mmkv
            val lastShow = mmkv.decodeLong("key_last_show_welcome_invite", 0L)
            // At most once every seven days
            if (System.currentTimeMillis() - lastShow > 604800000L) {
                if (mmkv.decodeInt("key_close_pay_page_count", 0) >= 3) {
                    showInvite.invoke()
                    mmkv.encode("key_close_pay_page_count", 0)
                    mmkv.encode("key_last_show_welcome_invite", System.currentTimeMillis())
                    LogUtil.d(
                        "ShowWelcomeInviteController",
                        "\u9080\u8bf7\u5f39\u7a97\u89e6\u53d1\u6761\u4ef6\uff1a\u5173\u95ed\u4ed8\u8d39\u98753\u6b21"
                    )
                } else if (mmkv.decodeInt("key_connect_success_count", 0) >= 3) {
                    showInvite.invoke()
                    mmkv.encode("key_connect_success_count", 0)
                    mmkv.encode("key_last_show_welcome_invite", System.currentTimeMillis())
                    LogUtil.d(
                        "ShowWelcomeInviteController",
                        "\u9080\u8bf7\u5f39\u7a97\u89e6\u53d1\u6761\u4ef6\uff1a\u8fde\u63a5\u6210\u529f3\u6b21"
                    )
                } else if (mmkv.decodeInt("key_enter_node_page_without_connect_count", 0) >= 3) {
                    showInvite.invoke()
                    mmkv.encode("key_enter_node_page_without_connect_count", 0)
                    mmkv.encode("key_last_show_welcome_invite", System.currentTimeMillis())
                    LogUtil.d(
                        "ShowWelcomeInviteController",
                        "\u9080\u8bf7\u5f39\u7a97\u89e6\u53d1\u6761\u4ef6\uff1a\u8fdb\u5165\u8282\u70b9\u9875\u672a\u8fde\u63a53\u6b21"
                    )
                } else {
                    LogUtil.d("ShowWelcomeInviteController", "\u9080\u8bf7\u5f39\u7a97\u89e6\u53d1\u6761\u4ef6\uff1a\u65e0")
                }
            } else {
                LogUtil.d(
                    "ShowWelcomeInviteController",
                    "\u9080\u8bf7\u5f39\u7a97\u57287\u5929\u5185\u4e0d\u80fd\u518d\u6b21\u5f39\u51fa"
                )
            }
        } else {
            LogUtil.d("ShowWelcomeInviteController", "\u9080\u8bf7\u5f39\u7a97\u4e91\u63a7\u5173\u95ed")
        }

        // These observers use viewLifecycleOwner, so each view creation adds a fresh set and the
        // old set goes away with the old view.
        homeViewModel.popupAdEvent.observe(viewLifecycleOwner, Observer(CallbackAdapter(this, 2)))
        viewLifecycleOwner.lifecycleScope.launch { LifecycleCollectCoroutine(this@HomeFragment)() }
        connectViewModel.selectedServer.observe(viewLifecycleOwner, Observer(HomeViewActions(this, 0)))
        ServerManager.serverLiveData.observe(viewLifecycleOwner, Observer { CurrentServerObserver(this, 2)(it) })
        // Each collector restarts whenever the fragment reaches STARTED and is cancelled when it
        // drops below that state. The outer launch ends with the view.
        viewLifecycleOwner.lifecycleScope.launch {
            this@HomeFragment.repeatOnLifecycle(Lifecycle.State.STARTED, VpnTipCollector(this@HomeFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            this@HomeFragment.repeatOnLifecycle(Lifecycle.State.STARTED, ServerTestCollector(this@HomeFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            this@HomeFragment.repeatOnLifecycle(Lifecycle.State.STARTED) { ConnectionFlowCollectorCoroutine(this@HomeFragment)() }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            this@HomeFragment.repeatOnLifecycle(Lifecycle.State.STARTED) { ConnectTimeoutCollector(this@HomeFragment)() }
        }
        // The timeout notice starts hidden. TimeoutNoticeObserver drives it from
        // ConnectNoticeState.
        binding.clConnectTimeoutNotice.visibility = View.GONE
        singleClick(BannerDismissClick(this, 2), binding.ivConnectTimeoutNoticeClose)
        singleClick(ConnectTimeoutNoticeClickAction(this, 3), binding.clConnectTimeoutNotice)
        ConnectNoticeState.timeoutNotice.observe(viewLifecycleOwner, Observer(TimeoutNoticeObserver(this, 3)))
        ConnectNoticeState.slowNotice.observe(viewLifecycleOwner, Observer(VpnViewActions(this, 1)))
        homeViewModel.connectEvent.observe(viewLifecycleOwner, Observer(CallbackWrapper(this, 1)))
        // The VPN stopped by the app itself (free time run out): the home goes back to disconnected.
        (requireActivity() as MainActivity).mainViewModel.updateRelativeLoading = ConfirmActionFunction(this, 5)::invoke
        SignEventState.signEvent.observe(viewLifecycleOwner, Observer(SignEventObserver(this, 3)))
        singleClick(SignEventClickAction(this, 2), binding.ivSignEvent)
        updateAddTimeText()
        interstitialExecutor.preloadAd()
        ExperimentManager.instance
        // Incentive A/B group 2 preloads the rewarded video through the control-group executor.
        // Every other group uses the default executor.
        if (AbTestConfig.incentiveAdAbTestGroup == 2) {
            controlGroupVideoPreloadExecutor.initVideoAd()
        } else {
            videoPreloadExecutor.initVideoAd()
        }
        // Marks registration once: the value 1 is set and persisted only when it is not already 1.
        val registerState = UserManager.registerState
        if (registerState.value != 1) {
            registerState.value = 1
            UserManager.mmkv.encode("is_register", 1)
        }
        // After 800 ms, a pending autoConnect taps the VPN view only if the UI is DISCONNECTED.
        // The flag is cleared only in that case, so in any other state it stays set.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(800L)
            if (connectViewModel.autoConnect) {
                if (ConnectionStateManager.connectionUiStatus.value == ConnectionUIStatus.DISCONNECTED) {
                    binding.vpnView.performClick()
                    connectViewModel.autoConnect = false
                }
            }
        }

        // Premium expiry banner. subEndDate is in seconds, so it is multiplied by 1000. Example:
        // an end 10 hours away gives 36,000,000 ms, which is within 86,400,000. An end already
        // past is negative and also qualifies. The hashed end date is recorded in every A/B group,
        // so each end date is considered once. The banner itself shows only in group 3.
        var premiumNoticeShown = false
        if (UserManager.vipStatus.value == "2") {
            val subEndDate = UserManager.userInfo().subEndDate?.toLongOrNull()
            if (subEndDate != null && subEndDate * 1000 - System.currentTimeMillis() <= 86400000L) {
                val endDateKey = HashUtil.hash(subEndDate.toString())
                val mmkv = UserManager.mmkv
                val shownSet = mmkv.decodeStringSet("key_premium_one_day_left_show_set", null)
                var firstShow = true
                if (shownSet == null) {
                    mmkv.encode("key_premium_one_day_left_show_set", setOf(endDateKey))
                } else if (shownSet.contains(endDateKey)) {
                    firstShow = false
                } else {
                    shownSet.add(endDateKey)
                    mmkv.encode("key_premium_one_day_left_show_set", shownSet)
                }
                if (firstShow && AbTestConfig.abTestGroup == 3) {
                    binding.clPremiumOneDayLeftNotice.visibility = View.VISIBLE
                    val titleFormat = getString(R.string.home_premium_one_day_left_notice_title)
                    val highlight = getString(R.string.home_premium_one_day_left_notice_title_part_1)
                    val title = String.format(titleFormat, highlight)
                    val titleText = SpannableString(title)
                    val highlightStart = title.indexOf(highlight)
                    val highlightEnd = highlight.length + highlightStart
                    val whiteSpan = ForegroundColorSpan(requireContext().getColor(R.color.white))
                    val highlightSpan = ForegroundColorSpan(requireContext().getColor(R.color.color_ffb338))
                    // The whole title is white first, then the highlight part is recolored.
                    // indexOf finds the highlight's first occurrence in the formatted title.
                    titleText.setSpan(whiteSpan, 0, title.length, 33)
                    titleText.setSpan(highlightSpan, highlightStart, highlightEnd, 33)
                    binding.premiumOneDayLeftNoticeTitle.text = titleText
                    singleClick(PremiumNoticeCloseAction(this, 3), binding.ivPremiumOneDayLeftNoticeClose)
                    singleClick(PremiumNoticeClickAction(this, 2), binding.clPremiumOneDayLeftNotice)
                    Reporter.builder().report("vipexpired_banner_show")
                    premiumNoticeShown = true
                }
            }
        }
        // Any path above that did not show the banner hides it here.
        if (!premiumNoticeShown) {
            binding.clPremiumOneDayLeftNotice.visibility = View.GONE
        }
        viewLifecycleOwner.lifecycleScope.launch { HomeFragmentStartCollector(this@HomeFragment).collectTopArea() }
    }

    /**
     * Hides the popup entry and stops its shake loop. Rotation is reset so the entry starts
     * upright when it is shown again.
     */
    fun hidePopupAdView() {
        val popupView: View = binding.clPopupAdView
        popupView.visibility = View.GONE
        popupAdJob?.cancel()
        popupAdJob = null
        popupView.rotation = 0f
    }

    /**
     * Hiding also cancels the activity-scoped sale countdown held in homeViewModel.
     */
    fun hideSaleGift() {
        binding.notMissSaleGift.visibility = View.GONE
        homeViewModel.listener?.cancel()
    }

    /**
     * Ignores the request while a connect job is active; a finished or absent job lets it through.
     * The second null check covers the job being cleared between the two reads. The connect action
     * then runs through checkVpnPermission.
     */
    fun requestConnect() {
        if (connectViewModel.connectJob != null) {
            val job = connectViewModel.connectJob
            if (job == null || job.isActive) return
        }
        checkVpnPermission(requireContext()) { ConnectAction(this, 5).invoke() }
    }

    /**
     * Earns time through a rewarded ad and then connects. It is called from startConnecting with
     * connectMutex held. The suspend block hands the continuation and its job to the ad view
     * model, resets the ad states, and starts the load-timeout timer. It loads the interstitial
     * when its switch is open, and always loads the rewarded video. The call waits for a
     * LoadAdResult paired with a string.
     */
    suspend fun watchAdAndConnect(fragment: HomeFragment, useSelected: Boolean, switchServer: Boolean) {
        val adViewModel = fragment.coroutineAdViewModel
        val activity = fragment.requireActivity()
        val pair = suspendCancellableCoroutine<Pair<LoadAdResult, String?>> { continuation ->
            adViewModel.continuation = continuation
            adViewModel.loadJob = continuation.context[Job]
            adViewModel.timer =
                AdLoadTimeoutTimer(AdConfig.getAdLoadingTime(), adViewModel, activity).also { it.start() }
            adViewModel.videoState = 0
            adViewModel.interstitialState = 0
            val interstitialPlacement = RewardInterstitialPlacement.instance
            if (TextUtils.equals(interstitialPlacement.switchState, "switch_open")) {
                adViewModel.interstitialAd = TInterstitialAd(activity, interstitialPlacement.slotId)
                val checkReport = Reporter.builder()
                checkReport.put("palmstore", "channel_id")
                checkReport.put(interstitialPlacement.slotId, "ad_id")
                checkReport.put("8", "slot_id")
                checkReport.put("interstitials", "ad_type")
                checkReport.put(adViewModel.interstitialAd!!.hasAd(), "result")
                checkReport.report("ad_check")
                adViewModel.loadInterstitialAd(activity)
                val interstitialAd = adViewModel.interstitialAd
                // State 2 when an ad is cached right after the load call, else 1. A closed switch
                // gives state 3 and skips loading.
                adViewModel.interstitialState = if (interstitialAd != null && interstitialAd.hasAd()) 2 else 1
            } else {
                adViewModel.interstitialState = 3
                val chanceReport = Reporter.builder()
                chanceReport.put("palmstore", "channel_id")
                chanceReport.put(interstitialPlacement.switchState, "reason")
                chanceReport.put("8", "slot_id")
                chanceReport.put("ai_history_page", "module")
                chanceReport.put(false, "ad_show")
                chanceReport.report("ad_insterstitial_chance")
            }
            adViewModel.loadVideoAD(activity)
        }
        LogUtil.d("connectingJob", "\u5e7f\u544a\u52a0\u8f7d\u7ed3\u679c\uff1aresult:" + pair.first)
        // Anything other than RESULT_EXECUTE_SUCCESS counts as a failure: reports are sent, the UI
        // is reset, and the ad-fail tips popup is shown on MainActivity. The cast throws if the
        // host is any other activity.
        if (pair.first != LoadAdResult.RESULT_EXECUTE_SUCCESS) {
            val failReport = Reporter.builder()
            failReport.put("ad_fail", "reason")
            failReport.report("homepage_connecting_fail_result")
            val chanceReport = Reporter.builder()
            chanceReport.put("ad_fail", "reason")
            chanceReport.put(fragment.connectViewModel.selectedServer.value?.id, "channel_id")
            chanceReport.put(BaseApplication.instance.sessionId, "self_session")
            chanceReport.report("connect_chance")
            LogUtil.d("connectingJob", "\u5e7f\u544a\u52a0\u8f7d\u5931\u8d25\uff0c\u7528\u6237\u65e0\u8fde\u63a5\u8d44\u683c")
            fragment.resetToDisconnected()
            val mainActivity = fragment.requireActivity() as MainActivity
            val tipsPopup = AdFailTipsPopup()
            tipsPopup.context = mainActivity
            val contentView = LayoutInflater.from(tipsPopup.context)
                .inflate(LayoutRes.popupwindow_on_ads_oops_error_tips, null, false)
            contentView.findViewById<TextView>(R.id.cancel).setOnClickListener(TipsDismissAction(tipsPopup, 0))
            val popupWindow = BasePopupWindow(tipsPopup.context)
            PopupHelper.setContent(popupWindow, contentView)
            tipsPopup.popupWindow = popupWindow
            popupWindow.isTouchable = true
            popupWindow.isOutsideTouchable = false
            PopupHelper.show(popupWindow)
            val adFailShowReport = Reporter.builder()
            adFailShowReport.put("connectads", "type")
            adFailShowReport.report("increase_time_adfail_show")
            val resultReport = Reporter.builder()
            resultReport.put("ad_fail", "reason")
            resultReport.put("connectads ", "type")
            resultReport.report("increase_time_result")
            return
        }
        // On success connectType is 2 until the server step may set it to 1. Example: 30 unlock
        // minutes add 1800 s to the balance and play +30. first_watch_timestamp is written only
        // when the stored watch_count was 0 before this increment.
        fragment.connectViewModel.connectType = 2
        delay(200L)
        val addSeconds = RewardTimeManager.getUnlockMinutes() * 60
        UseTimeManager.updateBalance(addSeconds.toLong())
        val mmkv = RewardManager.mmkv
        val watchCount = mmkv.decodeInt("watch_count", 0)
        mmkv.encode("watch_count", watchCount + 1)
        if (watchCount == 0) {
            mmkv.encode("first_watch_timestamp", System.currentTimeMillis())
        }
        fragment.playTimeAddAnimation(addSeconds)
        // Same server step as startConnecting. A valid account with a list takes trySelectServer
        // with connectType 1; otherwise connectPresetServer runs with connectType left at 2. The
        // success report, the daily reward file and the add-time text follow.
        val servers = fragment.serverListViewModel.getServerList()
        if (UserManager.isAccountValid() && !servers.isNullOrEmpty()) {
            fragment.connectViewModel.connectType = 1
            fragment.trySelectServer(useSelected, switchServer)
        } else {
            fragment.connectPresetServer(useSelected)
        }
        val successReport = Reporter.builder()
        successReport.put("success", "reason")
        successReport.put("connectads ", "type")
        successReport.report("increase_time_result")
        RewardTimeManager.createFileInTodayDir()
        fragment.updateAddTimeText()
    }

    /**
     * Records the start time so SwitchNodeAdCallback can measure how long the load took and
     * compare it with the maximum load time.
     */
    fun loadSwitchNodeInterstitialAd() {
        val maxLoadTime = AdConfig.getAdLoadingTime()
        val startTime = System.currentTimeMillis()
        LogUtil.d(logTag, "start load switch node interstitial ad, minLoadTime = 2000, maxLoadTime = $maxLoadTime")
        switchNodeAdLoader.load(SwitchNodeAdCallback(startTime, this, maxLoadTime))
    }

    /**
     * Tries one random preset server, so the list holds at most one. An empty preset list toasts,
     * reports and resets. Otherwise the ping flow, when there is one, is read for at most 1100 ms.
     * A null or late result falls back to the lowest quality value, which with one server is that
     * same server.
     */
    suspend fun pickPresetServer() {
        val servers = ServerManager.servers.randomOrNull()?.let { listOf(it) } ?: emptyList()
        if (servers.isEmpty()) {
            LogUtil.d("connectingJob", "\u65e0\u53ef\u7528\u9884\u7f6e\u8282\u70b9")
            CustomToastUtil.showToast(R.string.toast_connection_failed_no_internet)
            val chanceReport = Reporter.builder()
            chanceReport.put("no_server_list", "reason")
            chanceReport.put("no_server", "channel_id")
            chanceReport.put(BaseApplication.instance.sessionId, "self_session")
            chanceReport.report("connect_chance")
            resetToDisconnected()
            return
        }
        val pingFlow = ServerPinger.pingAllServers(servers.toMutableList())
        var server: Server? = if (pingFlow == null) {
            null
        } else {
            withTimeoutOrNull(1100L) { pickFromServerList(pingFlow) }
        }
        if (server == null && servers.isNotEmpty()) {
            server = servers.minByOrNull { it.quality?.toIntOrNull() ?: 0 }
        }
        server?.source = ServerSource.AUTO_SELECTED
        val reportBean = Reporter.builder()
        reportBean.put(System.currentTimeMillis() - connectViewModel.connectStartTime, "time")
        reportBean.put("has_server", "reason")
        reportBean.put(BaseApplication.instance.sessionId, "self_session")
        reportBean.put(System.currentTimeMillis(), "current_time")
        reportBean.put(server?.id, "channel_id")
        reportBean.report("connect_link")
        // CONNECTION_ATTEMPT is set before cacheServer, so the new selection is seen with that
        // status, which StatusMapping maps to 1.
        MainApplication.instance.updateVpnStatus(VPNConnectionStatus.CONNECTION_ATTEMPT)
        connectViewModel.cacheServer(server)
    }

    /**
     * Chooses a server from the account's list and caches it as AUTO_SELECTED, or reports and
     * resets when none is found. Quality values that are null or not numbers count as 0 and so win
     * every minimum: qualities "3", null and "1" pick the null one.
     */
    suspend fun pickFromServerList(switchServer: Boolean) {
        val servers: List<Server>? = serverListViewModel.getServerList()
        var server: Server?
        if (switchServer) {
            // Pick the lowest-quality-value server other than the current one
            server = servers
                ?.filter { it.id != ServerManager.serverLiveData.value?.id }
                ?.minByOrNull { it.quality?.toIntOrNull() ?: 0 }
        } else {
            // Real-delay round: any measurement still running is cancelled, and after 200 ms each
            // server whose ext1 hash is stored in MmkvManager gets a measure request. Results are
            // collected for at most 10 s; a timeout leaves delays null.
            serverTestEvent.resetReplayCache()
            MessageUtil.sendMsg2TestService(MainApplication.instance, AppConfig.MSG_MEASURE_CONFIG_CANCEL, "", "")
            delay(200L)
            val serverList = MmkvManager.decodeServerList()
            val delayConfigs = servers
                ?.filter { serverList.contains(it.ext1?.let { ext1 -> HashUtil.hash(ext1) } ?: "") }
                ?.map { V2RayServiceManager.MeasureRealDelayConfig(it.id, it.ext1?.let { ext1 -> HashUtil.hash(ext1) }) }
            // The test URL is the stored global site, else Utils.getDelayTestUrl(true). It is read
            // again for each server.
            delayConfigs?.forEach { config ->
                val testUrl = AppConfigManager.mmkv.decodeString("key_global_real_delay_site", null)
                    ?: Utils.getDelayTestUrl(true)
                MessageUtil.sendMsg2TestServicePure(MainApplication.instance, 8, config, 0, testUrl)
                LogUtil.d("pickFromServerList", "measureDelayServerId=" + config.id)
            }
            val delays: List<Pair<String, Long>>? = withTimeoutOrNull(10000L) { FlowTimingCollector().collectTimed() }
            delays?.forEachIndexed { index, pair ->
                LogUtil.d(
                    "pickFromServerList",
                    "best real delay node $index ID is:${pair.first}, delay is: ${pair.second}"
                )
            }
            // Measured results keep only ids found in the list, sorted by formatScore from high to
            // low, then by quality value from low to high. Example: scores 5, 5 and 2, with
            // qualities 3 and 1 on the two 5s, give the order (5,1), (5,3), (2).
            val measured = delays
                ?.mapNotNull { pair -> servers?.firstOrNull { it.id == pair.first } }
                ?.sortedWith(compareByDescending<Server> { it.formatScore }.thenBy { it.quality?.toIntOrNull() ?: 0 })
            if (!measured.isNullOrEmpty()) {
                // When no server has a formatScore above 0, the first-match chains replace the
                // best-score chains, and vipStatus "2" has its own pair of chains. Every chain
                // ends with the top score or the first measured server, so a non-empty measured
                // list always yields a server.
                val allUnscored = measured.count { it.formatScore > 0 } == 0
                server = if (UserManager.vipStatus.value == "2") {
                    if (allUnscored) {
                        findFirstServer(measured, VipNodePredicate())
                            ?: findFirstServer(measured, OwnTypeFilter())
                            ?: findFirstServer(measured, NotOwnTypeFilter())
                            ?: measured.firstOrNull()
                    } else {
                        findBestScoredServer(measured, ServerSelectors(0))
                            ?: findBestScoredServer(measured, VipNodePredicate())
                            ?: findBestScoredServer(measured, HomeCallbackFunction(1))
                            ?: measured.maxByOrNull { it.formatScore }
                            ?: measured.firstOrNull()
                    }
                } else if (allUnscored) {
                    findFirstServer(measured, NotOwnTypeFilter())
                        ?: findFirstServer(measured, ServerSelectors(2))
                        ?: measured.firstOrNull()
                } else {
                    findBestScoredServer(measured, ServerSelectors(2))
                        ?: findBestScoredServer(measured, ServerSelectors(3))
                        ?: measured.maxByOrNull { it.formatScore }
                        ?: measured.firstOrNull()
                }
            } else {
                // Without measurements, servers whose ownType is not "1" go through
                // sortVpnServers. When none are left, the whole list is pinged and the first two
                // answers within 1000 ms decide.
                val notOwned = servers?.filter { it.ownType != "1" }
                server = if (!notOwned.isNullOrEmpty()) {
                    notOwned.sortVpnServers().firstOrNull()
                } else {
                    val pingFlow = ServerPinger.pingAllServers(servers?.toMutableList())
                    if (pingFlow == null) null else withTimeoutOrNull(1000L) { pickFromServerList(pingFlow) }
                }
            }
        }
        // Last fallback for every path: the lowest quality value in the list.
        if (server == null && !servers.isNullOrEmpty()) {
            server = servers.minByOrNull { it.quality?.toIntOrNull() ?: 0 }
        }
        if (server != null) {
            server.source = ServerSource.AUTO_SELECTED
            val reportBean = Reporter.builder()
            reportBean.put("has_server", "reason")
            reportBean.put(BaseApplication.instance.sessionId, "self_session")
            reportBean.put(System.currentTimeMillis(), "current_time")
            reportBean.put(System.currentTimeMillis() - connectViewModel.connectStartTime, "time")
            reportBean.put(server.id, "channel_id")
            reportBean.report("connect_link")
            // The status is set before cacheServer, in the same order as pickPresetServer.
            MainApplication.instance.updateVpnStatus(VPNConnectionStatus.CONNECTION_ATTEMPT)
            connectViewModel.cacheServer(server)
        } else {
            LogUtil.d("connectingJob", "\u65e0\u53ef\u7528\u8282\u70b9")
            CustomToastUtil.showToast(R.string.toast_connection_failed_no_internet)
            val chanceReport = Reporter.builder()
            chanceReport.put("no_server_list", "reason")
            chanceReport.put("no_server", "channel_id")
            chanceReport.put(BaseApplication.instance.sessionId, "self_session")
            chanceReport.report("connect_chance")
            resetToDisconnected()
        }
    }

    /**
     * Integer division gives whole minutes: 1800 s shows "+30", and 90 s shows "+1".
     */
    fun playTimeAddAnimation(seconds: Int) {
        val player = timeAddAnimationPlayer
        val tvStatus = binding.remainingTime
        val tvNum = binding.addedTime
        val numMsg = "+" + seconds / 60
        val lottieAnimationView = binding.addTimeLottie
        player.play(tvStatus, tvNum, numMsg, lottieAnimationView)
    }

    /**
     * VpnService.prepare returns an intent while VPN consent is missing. In that case the action
     * is kept in pendingPermissionAction, the consent screen is launched, and no traffic check
     * happens here. With consent, a vipStatus other than "2" whose bytes used today reach the
     * daily limit gets the traffic-exhausted dialog instead of the action. A limit of 500 MB, for
     * example, is reached at exactly 500 MB used. Otherwise the action runs at once.
     */
    fun checkVpnPermission(context: Context, function: () -> Unit) {
        val vpnIntent = VpnService.prepare(context)
        if (vpnIntent != null) {
            pendingPermissionAction = function
            vpnPermissionLauncher.launch(vpnIntent)
            Reporter.builder().report("homepage_vpn_permissions_show")
        } else {
            val trafficExceeded = if (UserManager.vipStatus.value != "2") {
                TrafficManager.getTodayTrafficBytes() >= AdConfig.getTrafficLimitPerDay()
            } else {
                false
            }
            LogUtil.d(logTag, "todayUsedTrafficIsExceed:$trafficExceeded")
            if (trafficExceeded) {
                val dialogContext = requireContext()
                val afterShow = ServerSelectors(1)
                val bindingDialog = BindingDialog<DialogVpnTrafficExhaustedBinding>(
                    dialogContext,
                    LayoutRes.dialog_vpn_traffic_exhausted,
                    R.style.customDialog
                )
                bindingDialog.setCancelable(true)
                bindingDialog.setCanceledOnTouchOutside(false)
                bindingDialog.show()
                bindingDialog.setupFullScreenDialog(this, CallbackWrapper(afterShow, 0))
                bindingDialog.binding?.actionButton?.let {
                    throttleClick(it, 500L, DataExhaustedClickListener(bindingDialog, this, dialogContext))
                }
                bindingDialog.binding?.messageText?.let {
                    throttleClick(it, 500L, MultiActionFunction(0, bindingDialog, this))
                }
                bindingDialog.setOnDismissListener(DataExhaustedDismissListener(bindingDialog, this))
            } else {
                function.invoke()
            }
        }
    }


    /**
     * After 200 ms, sets PREPARING on the app and on the connect view, unless that view already
     * shows CONNECTING. It then runs startConnecting with the saved selection and no server
     * switch. runCatching drops any exception, a CancellationException included.
     */
    suspend fun connectVpnCoroutine() {
        delay(200)
        MainApplication.instance.setVpnStatus(VPNConnectionStatus.PREPARING)

        if (binding.connectView.currentStatus != VPNConnectionStatus.CONNECTING) {
            binding.connectView.updateStatus(VPNConnectionStatus.PREPARING)
        }

        runCatching {
            startConnecting(
                useSelected = true,
                switchServer = false
            )
        }
    }

    /**
     * Combines vipStatus with the connection UI status, through ConnectionVisibility, into one
     * visibility value.
     */
    private val uiStatusState = combine(UserSession.vipStatusState, ConnectionStateManager.connectionUiStatus.asFlow()) { vipStatus, uiStatus ->
        ConnectionVisibility().invoke(vipStatus, uiStatus)
    }

    //UI控制
    private suspend fun observeUiStatus() {
        // The share and speed layouts follow that single value together.
        uiStatusState.collect { uiStatus ->
            binding.layoutShare.visibility = uiStatus.toInt()
            binding.layoutSpeed.visibility = uiStatus.toInt()
        }
    }

    //UI控制
    private suspend fun observeVipStatus() {
        // Applies the layout variant for each vipStatus. "0" and "1" differ only in the spacer and
        // the premium icon. "2" hides the free-user header and the ad, shows servers and menu,
        // uses a 172 dp bottom margin instead of 185 dp, and hides the sale gift. Any other value
        // changes nothing, so the previous variant stays.
        UserSession.vipStatusState.collect { vipStatus ->
            when (vipStatus) {
                "0",-> {
                    binding.shineText.visibility = View.VISIBLE
                    binding.tvFooterSix.visibility = View.VISIBLE
                    binding.header.root.visibility = View.VISIBLE
                    binding.spacer.visibility = View.GONE
                    // Clearing the shader undoes the gradient that status "2" puts on the logo
                    // text.
                    binding.tvLogo.paint.shader = null
                    binding.tvLogo.invalidate()
                    binding.layoutRate.background = ContextCompat.getDrawable(
                        requireContext(),
                        DrawableIds.bg_1a1f2c_corner_75
                    )
                    binding.ivIconFive.visibility = View.GONE

                    val params = binding.dividerBottom.layoutParams as ViewGroup.MarginLayoutParams
                    params.bottomMargin = DensityUtils.dpToPx(185f).toInt()
                    binding.dividerBottom.layoutParams = params
                    binding.layoutServers.visibility = View.GONE
                    binding.dividerBottom.visibility = View.GONE
                    binding.layoutMenu.visibility = View.GONE
                    binding.ivPremium.visibility = View.GONE
                    // The popup entry follows the cloud config value home_entry_switch, which
                    // defaults to off.
                    val isPopAdShow = CloudConfigCache.getBooleanConf(
                        "home_entry_switch", false
                    )
                    if (isPopAdShow) {
                        showPopupAdView()
                    } else {
                        hidePopupAdView()
                    }
                }
                "1" -> {
                    binding.shineText.visibility = View.VISIBLE
                    binding.tvFooterSix.visibility = View.VISIBLE
                    binding.header.root.visibility = View.VISIBLE
                    binding.spacer.visibility = View.VISIBLE
                    binding.ivPremium.visibility = View.VISIBLE
                    // The piece this block came from (HomeFragment.3, another version) set a click on ivPremium that
                    // opened a lottery screen and hid a tab point of MainActivity; this version has neither the
                    // screen nor the point, so that click is left out.
                    binding.tvLogo.paint.shader = null
                    binding.tvLogo.invalidate()
                    binding.layoutRate.background = ContextCompat.getDrawable(
                        requireContext(),
                        DrawableIds.bg_1a1f2c_corner_75
                    )
                    binding.ivIconFive.visibility = View.GONE

                    val params = binding.dividerBottom.layoutParams as ViewGroup.MarginLayoutParams
                    params.bottomMargin = DensityUtils.dpToPx(185f).toInt()
                    binding.dividerBottom.layoutParams = params
                    binding.layoutServers.visibility = View.GONE
                    binding.dividerBottom.visibility = View.GONE
                    binding.layoutMenu.visibility = View.GONE
                    val isPopAdShow = CloudConfigCache.getBooleanConf(
                        "home_entry_switch", false
                    )
                    if (isPopAdShow) {
                        showPopupAdView()
                    } else {
                        hidePopupAdView()
                    }
                }
                "2" -> {
                    binding.shineText.visibility = View.INVISIBLE
                    binding.tvFooterSix.visibility = View.INVISIBLE
                    binding.header.root.visibility = View.INVISIBLE
                    binding.spacer.visibility = View.GONE
                    binding.ivPremium.visibility = View.GONE
                    binding.adView.visibility = View.INVISIBLE

                    // The logo shader is built in a post, after layout. The gradient spans from x
                    // 0 to the drawable's intrinsic width, and a missing drawable leaves no
                    // shader.
                    binding.tvLogo.post {
                        binding.tvLogo.paint.shader =
                            ContextCompat.getDrawable(
                                requireActivity(),
                                DrawableIds.bg_11a677_to_00aaff_corner_75
                            )?.let {
                                LinearGradient(
                                    0f,
                                    0f, it.intrinsicWidth.toFloat(),
                                    0f,
                                    intArrayOf(
                                        Color.WHITE,
                                        ContextCompat.getColor(
                                            requireActivity(),
                                            android.R.color.white
                                        )
                                    ),
                                    null,
                                    Shader.TileMode.CLAMP
                                )
                            }
                        binding.tvLogo.invalidate()
                    }
                    binding.layoutRate.background = ContextCompat.getDrawable(
                        requireContext(),
                        DrawableIds.bg_11a677_to_00aaff_corner_75
                    )
                    binding.ivIconFive.visibility = View.VISIBLE

                    val params = binding.dividerBottom.layoutParams as ViewGroup.MarginLayoutParams
                    params.bottomMargin = DensityUtils.dpToPx(172f).toInt()
                    binding.dividerBottom.layoutParams = params
                    binding.layoutServers.visibility = View.VISIBLE
                    binding.dividerBottom.visibility = View.VISIBLE
                    binding.layoutMenu.visibility = View.VISIBLE
                    binding.layoutStatus.visibility = View.GONE //底部按钮状态
                    hideSaleGift()
                }
                else ->{

                }

            }
        }
    }

    /**
     * 取前两个 Server，选出 quality 最小的一个
     */
    private suspend fun pickFromServerList(input: Flow<Server>):Server? {
        // Buffering lets the source keep producing while it is collected, and take(2) stops after
        // the second item and cancels the upstream. An empty flow gives null. Callers wrap this in
        // a timeout, so if two items do not arrive in time the result is null even when one did.
        val startTime = System.currentTimeMillis()

        val server = input
            .buffer()
            .take(2)
            .toList()
            .minByOrNull { it.quality?.toIntOrNull() ?: 0 }
        ToolLog.debug("pickFromServerList", "timeCost=${System.currentTimeMillis() - startTime}")
        return server
    }

    /**
     * Waits one 50 ms step for layout and gives up if the height is still 0. The pivot sits on the
     * right edge, or the left edge in RTL, at three quarters of the height. Each round plays a 750
     * ms wave and then waits 1750 ms, leaving 1000 ms still. Cancellation ends the loop at the
     * isActive check or inside delay.
     */
    private suspend fun CoroutineScope.shakeLoop(v: ConstraintLayout, fg: HomeFragment) {
        // 等 bounds 就绪
        if (v.height == 0 || v.width == 0) {
            delay(50)
        }
        if (v.height == 0) return

        // RTL 判定
        val isRtl = ViewCompat.getLayoutDirection(v) == ViewCompat.LAYOUT_DIRECTION_RTL
        fun updatePivot() {
            val cx = if (isRtl) 0f else v.width.toFloat()
            v.pivotX = cx
            v.pivotY = v.height * 3f / 4f
        }
        // 布局完成后更新 pivot
        v.post { updatePivot() }

        // 基础波形（度），RTL 时取反
        val baseSeq = floatArrayOf(0f, -8f, +6f, -3f, +1f, 0f)
        // RTL negates each angle, which mirrors the wave.
        val seq = if (isRtl) baseSeq.map { it * -1f }.toFloatArray() else baseSeq

        while (true) {
            // 若协程被取消立刻退出
            if (coroutineContext[Job]?.isActive == false) break

            // A new animator is built each round. A round still running when the job is cancelled
            // finishes its 750 ms on its own.
            val animator = ObjectAnimator
                .ofFloat(v, "rotation", *seq)   // PropertyValuesHolder 自动分配 time keyFrames
                .apply {
                    duration = 750L
                    interpolator = LinearInterpolator()
                }
            animator.start()

            delay(1750)
        }
    }

    /**
     * VISIBLE only when vipStatus is not "2" and the UI is CONNECTED. Examples: "1" with CONNECTED
     * gives VISIBLE, while "2" with CONNECTED, or "1" with DISCONNECTED, gives GONE.
     */
    class ConnectionVisibility : (String, ConnectionUIStatus) -> Int {
        override fun invoke(p1: String, uiStatus: ConnectionUIStatus): Int {
            if (p1 != "2" && uiStatus == ConnectionUIStatus.CONNECTED) {
                return View.VISIBLE
            }
            return View.GONE
        }
    }
}

/**
 * Decides when a finished connecting interstitial is shown, measured from the start time that
 * startConnecting passed in.
 */
class ConnectAdCallback(
    private val startTime: Long,
    private val fragment: HomeFragment,
    private val timeoutMs: Long
) : InterstitialAdLoader.LoadCallback {
    /**
     * Under 2000 ms, the show waits out the rest: a 500 ms load waits 1500 ms more. Up to
     * timeoutMs it shows at once; later than that, it only reports a timeout chance. The delay
     * runs in the fragment's lifecycleScope, and showInterstitialAd still checks resumed and
     * visible when it fires.
     */
    override fun onFinished() {
        val duration = System.currentTimeMillis() - startTime
        ToolLog.debug(fragment.logTag, "connecting interstitial ad load success, duration = $duration")
        if (duration < HomeFragment.MIN_SHOW_TIME) {
            fragment.lifecycleScope.launch {
                delay(HomeFragment.MIN_SHOW_TIME - duration)
                fragment.showInterstitialAd(fragment.connectingAdLoader)
            }
        } else if (duration <= timeoutMs) {
            fragment.showInterstitialAd(fragment.connectingAdLoader)
        } else {
            fragment.connectingAdLoader.reportChance("timeout")
        }
    }
}

/**
 * Applies the same timing rules to the switch-node interstitial that loadSwitchNodeInterstitialAd
 * starts.
 */
class SwitchNodeAdCallback(
    private val startTime: Long,
    private val fragment: HomeFragment,
    private val timeoutMs: Long
) : InterstitialAdLoader.LoadCallback {
    /**
     * Shows through switchNodeAdLoader no earlier than 2000 ms after the start, at once up to
     * timeoutMs, and only reports a timeout chance after that.
     */
    override fun onFinished() {
        val duration = System.currentTimeMillis() - startTime
        ToolLog.debug(fragment.logTag, "switch node interstitial ad load success, duration = $duration")
        if (duration < HomeFragment.MIN_SHOW_TIME) {
            fragment.lifecycleScope.launch {
                delay(HomeFragment.MIN_SHOW_TIME - duration)
                fragment.showInterstitialAd(fragment.switchNodeAdLoader)
            }
        } else if (duration <= timeoutMs) {
            fragment.showInterstitialAd(fragment.switchNodeAdLoader)
        } else {
            fragment.switchNodeAdLoader.reportChance("timeout")
        }
    }
}

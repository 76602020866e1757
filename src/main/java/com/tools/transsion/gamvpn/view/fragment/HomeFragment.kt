/*
 * Runs the home screen of a VPN client and the connect flow that starts from it. A tap passes
 * through checkVpnPermission (system VPN consent and the daily traffic limit). It then reaches
 * startConnecting, which runs under connectMutex and checks network, ban status and remaining
 * time. That method either starts an interstitial load or asks for a rewarded ad
 * (watchAdAndConnect), then picks a server through trySelectServer or connectPresetServer, ending
 * in pickFromServerList, pickPresetServer or prepareConnection. Every failure path ends in
 * resetToDisconnected. onViewCreated wires clicks, LiveData observers, flows collected while
 * STARTED, the invite popup, the premium expiry notice and the sale gift countdown, all tied to
 * the view lifecycle held in binding.
 */
package com.tools.transsion.gamvpn.view.fragment

import actions.AbTestViewModelProvider
import actions.AddTimeClickAction
import actions.CallbackAdapter
import actions.ConnectAction
import actions.ConnectAnimationEndListener
import actions.ConnectAnimationStartListener
import actions.ConnectTimeoutNoticeClickAction
import actions.CurrentServerObserver
import actions.DialogCancelAction
import app.belririo.callbacks.DialogDismissAction
import actions.DrawerLayoutProvider
import actions.FreeScoredFilter
import actions.FreeServerFilter
import actions.LogoClickAction
import actions.NativeAdLoadedCallback
import actions.PremiumNoticeClickAction
import actions.PremiumNoticeCloseAction
import actions.SaleCountdownObserver
import actions.SaleFinishObserver
import actions.SaleGiftDismissAction
import actions.ServerListUpdateCallback
import actions.ShowDrawerAction
import actions.ShowInviteAction
import actions.SignEventClickAction
import actions.SignEventObserver
import actions.TimeoutNoticeObserver
import actions.VpnPermissionResultCallback
import abtest.AbTestConfig
import app.adinit.AdInitializer as AppInfoHolder
import adplacement.ConnectingInterstitialPlacement
import adplacement.NativePlacement
import adplacement.RewardInterstitialPlacement
import adplacement.SwitchNodeInterstitialPlacement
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
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.NavHostFragment
import callback.ActivityResultHandlers
import cloudconfig.CloudConfig
import ad.config.AdConfig
import com.obrevel.xray.handler.MmkvManager
import com.obrevel.xray.service.V2RayServiceManager
import com.obrevel.xray.util.MessageUtil
import com.obrevel.xray.util.Utils
import com.google.firebase.crashlytics.internal.common.J_2
import com.tornetra.mediation.ad.TInterstitialAd
import com.cylerex.common.ToolLog as LogUtil
import com.tools.transsion.ad_business.util.ADInterstitialExecutor
import com.tools.transsion.ad_business.util.ADVIdeoPreloadExecutor
import com.tools.transsion.ad_business.util.BindingDialog
import com.tools.transsion.ad_business.util.ControlGroupADVIdeoPreloadExecutor
import com.tools.transsion.ad_business.util.InterstitialAdLoader
import com.tools.transsion.ad_business.util.SharePreferenceUtil
import com.tools.transsion.base.BaseApplication
import com.tools.transsion.base.constants.ConnectionUIStatus
import com.tools.transsion.base.constants.VPNConnectionStatus
import com.tools.transsion.base.network.model.resp.ConnectionReportModel
import com.tools.transsion.base.network.model.resp.Server
import com.tools.transsion.base.network.model.resp.ServerSelectors
import com.tools.transsion.base.network.model.resp.ServerSource
import com.tools.transsion.base.network.model.resp.findBestScoredServer
import com.tools.transsion.base.network.model.resp.findFirstServer
import com.tools.transsion.base.network.model.resp.sortVpnServers
import com.tools.transsion.base.util.CustomToastUtil
import com.tools.transsion.base.util.PeriodSampleUtils
import com.tools.transsion.base.util.RewardTimeManager
import com.tools.transsion.base.util.TrafficManager
import com.tools.transsion.base.util.manager.ConnectionStateManager
import com.tools.transsion.base.util.manager.ServerCache
import com.tools.transsion.base.util.manager.V2RayStatusManager
import com.tools.transsion.base.view.expandClickArea
import com.tools.transsion.base.view.singleClick
import com.tools.transsion.base.view.throttleClick
import com.tools.transsion.belririo.MainApplication
import com.tools.transsion.belririo.R
import app.resource.RedDotManager
import com.tools.transsion.gamvpn.databinding.DialogNetworkNotConnectBinding
import com.tools.transsion.gamvpn.databinding.DialogVpnTrafficExhaustedBinding
import com.tools.transsion.gamvpn.databinding.DialogWatchAdUnlockLimitBinding
import com.tools.transsion.gamvpn.databinding.FragmentHomeBinding
import com.tools.transsion.gamvpn.databinding.PopupDialogBinding
import com.tools.transsion.gamvpn.util.AfterShowWrapper
import com.tools.transsion.belririo.util.CallbackWrapper
import com.tools.transsion.gamvpn.util.HomeResumeTracker
import com.tools.transsion.gamvpn.util.SaleGiftFloatController
import com.tools.transsion.gamvpn.util.ServerPinger
import com.tools.transsion.belririo.util.TimeAddAnimationPlayer
import com.tools.transsion.belririo.view.activity.MainActivity
import com.tools.transsion.gamvpn.viewmodel.activity.AdLoadTimeoutTimer
import com.tools.transsion.gamvpn.viewmodel.activity.CoroutineAdViewModel
import com.tools.transsion.gamvpn.viewmodel.activity.HomeViewModel
import com.tools.transsion.belririo.viewmodel.activity.LoadAdResult
import com.tools.transsion.gamvpn.viewmodel.activity.SaleCountDownTimer
import com.tools.transsion.gamvpn.viewmodel.activity.SaleGiftTask
import com.tools.transsion.gamvpn.viewmodel.activity.abtest.AbTestViewModel
import config.DebugFlags
import app.servers.ServerViewModel as ConnectViewModel
import connect.ServerListViewModel
import connectionreport.ReportViewModel
import crypto.HashUtil
import experiment.ExperimentManager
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
import manager.AppConfigManager
import manager.ConnectNoticeState
import manager.ConnectionTimer
import manager.RewardManager
import manager.ServerManager
import manager.SessionCountDownTimer
import manager.SignEventState
import app.common.UserSession as UserManager
import mvvm.launchTask
import popup.BasePopupWindow
import popup.PopupHelper
import remaining.RefreshRemainingTimeTask
import remaining.RemainingTimeViewModel
import cloudconfig.CloudConfigCache
import report.Reporter
import runnables.SaleGiftShowRunnable
import state.NodeSwitchState
import tips.AdFailTipsPopup
import tips.TipsDismissAction
import ui.ViewSizeUtil

/**
 * Most state lives in activity-scoped view models and process-wide managers. The fragment keeps
 * only view-bound objects (binding, animators, the popup job, listeners), which its lifecycle
 * callbacks release.
 */
class HomeFragment : BaseNavFragment() {

    /**
     * Because it sits in the companion, this flow is shared by every HomeFragment instance in the
     * process, not by one view.
     */
    companion object {
        /**
         * JvmField exposes the flow as a plain static field, so Java-style callers read it without
         * a getter.
         */
        @JvmField
        val serverTestEvent = MutableSharedFlow<Any>()
    }

    /**
     * Set by checkVpnPermission when the system must first ask for VPN consent, so the requested
     * action can run later from the result callback registered in vpnPermissionLauncher.
     */
    var pendingPermissionAction: (() -> Unit)? = null

    var retryCount = 0

    /**
     * A new controller is built each time showSaleGift decides to show the gift, replacing the
     * previous reference.
     */
    var saleGiftController: SaleGiftFloatController? = null

    /**
     * At most one popup animation coroutine is tracked. showPopupAdView cancels the previous one
     * before launching, and hidePopupAdView cancels and clears it.
     */
    var popupAdJob: Job? = null

    /**
     * Assigned in onCreateView. Every method that touches views (including resetToDisconnected and
     * the red dot callback) throws UninitializedPropertyAccessException if it runs before that.
     */
    lateinit var binding: FragmentHomeBinding

    /**
     * Created once by setAddTimeLoading and reused afterwards, so repeated loading toggles do not
     * build new animators.
     */
    var loadingAnimator: ObjectAnimator? = null

    var popupDialog: BindingDialog<PopupDialogBinding>? = null

    var pendingConnect = false

    val logTag = "HomeFragment"

    /**
     * Resolved on first access, which happens in onViewCreated when the drawer is unlocked and the
     * home listener is attached.
     */
    val drawerLayout: DrawerLayout by lazy(DrawerLayoutProvider(this, 1))

    /**
     * Obtained with activityViewModels, so this instance is shared with the activity and any other
     * fragment of it, and it outlives this fragment's view.
     */
    val homeViewModel: HomeViewModel by activityViewModels()

    val remainingTimeViewModel: RemainingTimeViewModel by activityViewModels()

    /**
     * Fragment-scoped through viewModels, unlike the activity-scoped models above; it is dropped
     * when this fragment is destroyed.
     */
    val serverListViewModel: ServerListViewModel by viewModels()

    val abTestViewModel: AbTestViewModel by lazy(AbTestViewModelProvider(this, 2))

    /**
     * Fragment-scoped; watchAdAndConnect stores the ad continuation and the timeout timer on it.
     */
    val coroutineAdViewModel: CoroutineAdViewModel by viewModels()

    val connectViewModel: ConnectViewModel by activityViewModels()

    val reportViewModel: ReportViewModel by activityViewModels()

    /**
     * One model object is reused for every report. onViewCreated posts it with empty fields, and
     * showReport overwrites its fields before posting it again.
     */
    val connectionReport = ConnectionReportModel(
        "",
        "",
        "",
        0L,
        0L,
        "",
    )

    val interstitialExecutor by lazy { ADInterstitialExecutor() }

    /**
     * Only one of this executor and controlGroupVideoPreloadExecutor is initialized, chosen in
     * onViewCreated by AbTestConfig.videoAdGroup().
     */
    val videoPreloadExecutor by lazy { ADVIdeoPreloadExecutor() }

    val controlGroupVideoPreloadExecutor by lazy { ControlGroupADVIdeoPreloadExecutor() }

    /**
     * The connecting and switch-node loaders are separate so that startConnecting can choose by
     * NodeSwitchState, and showInterstitialAd can show from either.
     */
    val connectingAdLoader = InterstitialAdLoader(ConnectingInterstitialPlacement.instance)

    val switchNodeAdLoader = InterstitialAdLoader(SwitchNodeInterstitialPlacement.instance)

    // Only one connection attempt runs at a time
    val connectMutex = Mutex()

    /**
     * Lazy, so onDestroy creates the player just to cancel it if no animation ever ran.
     */
    val timeAddAnimationPlayer by lazy { TimeAddAnimationPlayer() }

    /**
     * Kept so that onDestroyView removes the same listener instance that onViewCreated added,
     * which stops listeners from piling up on the drawer across view recreations.
     */
    private var homeDrawerListener: DrawerLayout.DrawerListener? = null

    // The view lifecycle the sale gift observers are attached to
    private var saleObserverOwner: LifecycleOwner? = null

    init {
        Handler(Looper.getMainLooper())
    }

    /**
     * Recomputed whenever either source emits. It is true only when the VIP status is not "2" and
     * the tip switch is on; for example, status "1" with enabled true gives true.
     */
    val vpnTipFlow = combine(UserManager.vipStatus, MainApplication.vpnTipEnabled) { vipStatus, enabled ->
        vipStatus != "2" && enabled
    }

    /**
     * The launchers are registered in field initializers because registerForActivityResult has to
     * be called before the fragment reaches the CREATED state.
     */
    val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), J_2(this))

    /**
     * Decides badge visibility. A pending red dot always shows it. Otherwise the stored invite
     * flag decides, and it defaults to true, so the badge hides only after that key has been
     * stored as false.
     */
    val redDotCallback = object : RedDotManager.RedDotCallback {
        override fun onRedDotChanged(hasRedDot: Boolean) {
            // Example: hasRedDot false and the key never written gives decodeBool true, so the
            // badge stays VISIBLE.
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
     * Launched by checkVpnPermission with the intent returned by VpnService.prepare; its callback
     * is expected to consume pendingPermissionAction.
     */
    val vpnPermissionLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), VpnPermissionResultCallback(this, 3))

    /**
     * Logs a connect_link step, then chooses the selection route. A user-selected server goes
     * straight to prepareConnection. An auto-selected server, any other source, or no selection at
     * all makes pickFromServerList choose one.
     */
    suspend fun trySelectServer(useSelected: Boolean, switchServer: Boolean) {
        val server = connectViewModel.selectedServer.value
        val reportBean = Reporter.builder()
        reportBean.put("trySelectServer", "reason")
        reportBean.put(server?.id, "channel_id")
        reportBean.put(BaseApplication.instance.sessionId, "self_session")
        reportBean.put(System.currentTimeMillis(), "current_time")
        // Milliseconds elapsed since the connect started. Example: connectStartTime 1,000 ms
        // earlier gives time = 1000.
        reportBean.put(System.currentTimeMillis() - connectViewModel.connectStartTime, "time")
        reportBean.report("connect_link")
        // With useSelected false the current selection is ignored even when it was user-chosen, so
        // the list is always re-evaluated.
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
     * Shows only an ad that is already cached and never starts a load. It is skipped when the
     * fragment is detached, not resumed or hidden, so a late ad callback cannot show over another
     * screen.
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
                val adConfig = adLoader.adConfig
                reportBean.put(adConfig.adId(), "ad_id")
                reportBean.put(adConfig.slotId(), "slot_id")
                reportBean.put("interstitial", "ad_type")
                reportBean.report("ad_show_start")
            } else {
                LogUtil.d("InterstitialAdLoader", "showAd() no ad cache.")
            }
        }
    }

    /**
     * Shows the floating sale gift while the two-hour window from the stored dialog time is still
     * open and the VIP status is not "2". Otherwise it hides the gift and cancels its timer.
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
        // Example: dialog shown 30 minutes ago gives 7,200,000 − 1,800,000 = 5,400,000 ms
        // remaining, so the gift shows. A stored time of 0 (never shown) fails the showTime > 0
        // check.
        val remaining = saleDuration - (System.currentTimeMillis() - showTime)
        if (showTime > 0L && remaining > 0L && UserManager.vipStatus.value != "2") {
            val viewModel = homeViewModel
            val giftCount = homeViewModel.saleGiftCount
            viewModel.launchTask(block = SaleGiftTask(viewModel, giftCount))
            // INVISIBLE, unlike GONE, keeps the view in layout; the runnable posted next runs
            // later on the view's message queue.
            binding.notMissSaleGift.visibility = View.INVISIBLE
            binding.notMissSaleGift.post(SaleGiftShowRunnable(this, 3))
            saleGiftController = SaleGiftFloatController(
                requireContext(),
                binding.notMissSaleGift,
                SaleGiftClickAction(this, 0),
                SaleGiftDismissAction(this, 2)
            )
            binding.notMissSaleGift.setOnTouchListener(SaleGiftTouchListener(this))
            // onResume calls this method repeatedly. The guard registers the two observers only
            // once per view lifecycle, so the countdown and finish callbacks do not fire once for
            // each resume.
            if (saleObserverOwner !== viewLifecycleOwner) {
                saleObserverOwner = viewLifecycleOwner
                homeViewModel.saleCountdownText.observe(viewLifecycleOwner, Observer(SaleCountdownObserver(this, 3)))
                homeViewModel.saleFinished.observe(viewLifecycleOwner, Observer(SaleFinishObserver(this, 3)))
            }
            val countdownViewModel = homeViewModel
            val lastShowTime = SharePreferenceUtil.getParam(
                MainApplication.instance,
                "new_user_config_name",
                "new_user_normal_sale_dialog_show_time",
                0L
            ) as Long
            // The countdown length is recomputed from the stored time, so a restart after onResume
            // continues the same two-hour window instead of starting a fresh one.
            val left = saleDuration - (System.currentTimeMillis() - lastShowTime)
            // The previous timer is cancelled first, so only one countdown ever updates the shared
            // view model.
            countdownViewModel.saleCountDownTimer?.cancel()
            countdownViewModel.saleCountDownTimer = SaleCountDownTimer(left, countdownViewModel).also { it.start() }
        } else {
            hideSaleGift()
        }
    }

    /**
     * Restarts the popup entry animation. The old coroutine is cancelled before a new one starts,
     * and the new one runs in the view lifecycle scope, so it ends when the view is destroyed.
     */
    fun showPopupAdView() {
        val popupView = binding.clPopupAdView
        popupView.visibility = View.VISIBLE
        Reporter.builder().report("home_entry_show")
        popupAdJob?.cancel()
        popupAdJob = viewLifecycleOwner.lifecycleScope.launch(block = PopupAdAnimationTask(popupView, this))
    }

    /**
     * Opens the connection report screen and fills the shared report model with the current
     * server, the connection time and dataUsed. In debug builds a stored flag can switch this off.
     */
    fun showReport(dataUsed: Long) {
        if (DebugFlags.isDebug) {
            if (!AppConfigManager.mmkv.decodeBool("key_show_connect_report", true)) return
        }
        val destination = navController?.currentDestination
        // Skips navigation and the data update when the report screen is already the current
        // destination, so repeated calls do not stack copies of it.
        if (destination == null || destination.id != R.id.navigation_connectionReport) {
            // navigate throws when the action is not valid from the current destination, for
            // example after rapid repeated calls. The exception is only logged, and the report
            // data is still posted.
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
            val bean = ServerManager.currentServer.value
            connectionReport.setCountryName(bean?.title)
            connectionReport.setCityName(bean?.cityName)
            connectionReport.setCountryCode(bean?.countryCode)
            connectionReport.setConnectionTime(ConnectionTimer.connectionTime.value)
            connectionReport.setDataUsed(dataUsed)
            connectionReport.setServerID(bean?.id)
            // setValue must run on the main thread; this method is called from UI callbacks.
            reportViewModel.reportData.setValue(connectionReport)
        }
    }

    @SuppressLint("SetTextI18n")
    fun updateAddTimeText() {
        // The button label is fixed at 30, while the reward text below comes from cloud config
        // with a default of 45 (for example "+45" followed by the unit string).
        binding.addTimeLayout.addTimeText.text = "+ 30 " + resources.getString(R.string.add_use_time_button_unit)
        val rewardTime = CloudConfigCache.getIntConf("reward_duration", 45)
        binding.rewardTimeText.text = "+$rewardTime" + resources.getString(R.string.add_use_time_button_unit)
    }

    /**
     * Serializes connect attempts through connectMutex. A second caller suspends until the first
     * returns, and withLock releases the lock on every early return or exception. Every path ends
     * in one of three ways: a server hand-off, a dialog, or resetToDisconnected.
     */
    suspend fun startConnecting(useSelected: Boolean, switchServer: Boolean) {
        connectMutex.withLock {
            // Recorded before any check, so even an attempt blocked by network or ban still counts
            // as a try.
            ConnectionStateManager.mmkv.encode("key_user_has_try_connect", true)
            // Offline means no active network, no capabilities, or no INTERNET capability. If the
            // lookup throws, the attempt is treated as online so the connect is not blocked.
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
                val activity = activity
                if (activity != null) {
                    val bindingDialog = BindingDialog<DialogNetworkNotConnectBinding>(
                        activity,
                        R.layout.dialog_network_not_connect,
                        R.style.customDialogTouchOutsideDisable
                    )
                    bindingDialog.setCancelable(true)
                    bindingDialog.setCanceledOnTouchOutside(false)
                    bindingDialog.show()
                    // Dialog setup runs after show(), once the window exists. Cancel dismisses the
                    // dialog and confirm runs the retry action; both are throttled to one tap per
                    // 500 ms.
                    bindingDialog.setupFullScreenDialog(this, AfterShowWrapper(NetworkDialogAfterShow()))
                    bindingDialog.binding?.tvCancel?.let {
                        throttleClick(it, 500L, DialogDismissAction(bindingDialog, 3))
                    }
                    bindingDialog.binding?.tvConfirm?.let {
                        throttleClick(it, 500L, NetworkRetryAction(bindingDialog, this))
                    }
                    bindingDialog.setOnKeyListener(NetworkDialogKeyListener())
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
                // The UI and app status return to disconnected so the connect button can be tapped
                // again.
                resetToDisconnected()
                return
            }
            // A stored ban status of 1 stops the connect with a toast; the default of 2 lets it
            // continue.
            if (AppConfigManager.mmkv.decodeInt("key_ban_status", 2) == 1) {
                CustomToastUtil.showToastMessage("\u4f9d\u636e\u56fd\u5bb6\u653f\u7b56\uff0c\u60a8\u6240\u5728\u5730\u533a\u88ab\u7981\u6b62\u8bbf\u95ee\uff0c\u65e0\u6cd5\u8fde\u63a5")
                LogUtil.d("connectingJob", "\u4e2d\u56fd\u7528\u6237\u88abban\uff0c\u65e0\u6cd5\u8fde\u63a5")
                resetToDisconnected()
                return
            }
            // The raw remaining-time string is copied to the view model, with "0" when it is
            // missing.
            connectViewModel.remainingTime = UserManager.remainingTime().value ?: "0"
            // "1" means the user has no remaining time and has to watch an ad first
            val qualification = remainingTimeViewModel.run {
                val remaining = UserManager.remainingTime().value?.toLongOrNull()
                // Example: remaining "0" or a non-numeric value parses to 0 or null, which gives
                // "1" unless the VIP status is "2". A value of "120" gives "0".
                if ((remaining == null || remaining < 1L) && UserManager.vipStatus.value != "2") "1" else "0"
            }
            if (qualification == "0") {
                // The switch flag is consumed here, so only the first connect after a node switch
                // uses the switch-node loader.
                if (NodeSwitchState.isSwitched) {
                    NodeSwitchState.isSwitched = false
                    loadSwitchNodeInterstitialAd()
                } else {
                    val maxLoadTime = AdConfig.getAdLoadingTime()
                    val startTime = System.currentTimeMillis()
                    LogUtil.d(logTag, "start load connecting interstitial ad, minLoadTime = 2000, maxLoadTime = $maxLoadTime")
                    connectingAdLoader.load(ConnectingAdLoadCallback(startTime, this, maxLoadTime))
                }
                if (ConnectingInterstitialPlacement.instance.isEnabled() ||
                    SwitchNodeInterstitialPlacement.instance.isEnabled()
                ) {
                    // Waits at least two seconds, which the log above calls minLoadTime, whenever
                    // either interstitial placement is enabled. This gives the ad started above
                    // time to load before server selection proceeds.
                    delay(2000L)
                }
                val servers = serverListViewModel.repository.loadServers()
                // A valid account with a non-empty server list uses the full list (connectType 1);
                // otherwise the preset servers are used.
                if (UserManager.isAccountValid() && !servers.isNullOrEmpty()) {
                    connectViewModel.connectType = 1
                    trySelectServer(useSelected, switchServer)
                } else {
                    connectPresetServer(useSelected)
                }
            } else if (qualification == "1") {
                LogUtil.d("connectingJob", "\u7528\u6237\u65e0\u8fde\u63a5\u8d44\u683c\uff0c\u51c6\u5907\u52a0\u8f7d\u5e7f\u544a...")
                // Suspends until the popup resumes the continuation with the user's choice. The
                // mutex stays held while the popup is open.
                val action = suspendCancellableCoroutine<PopAction> { continuation ->
                    val popFragment = NotifyWatchAdPopFragment()
                    popFragment.continuation = continuation
                    activity?.let {
                        popFragment.show(it.supportFragmentManager, "NotifyWatchAdPopFragment")
                    }
                }
                if (action == PopAction.CONFIRM) {
                    // Under the watch cap, the rewarded flow takes over and returns here while
                    // still inside the lock. At the cap, a limit dialog is shown instead.
                    if (RewardManager.canWatchAd(AdConfig.getMaxWatchAdCount())) {
                        watchAdAndConnect(this, useSelected, switchServer)
                        return
                    }
                    // Reset happens before the limit dialog, so the button is already back to
                    // disconnected while the dialog is up.
                    resetToDisconnected()
                    val context = requireContext()
                    val bindingDialog = BindingDialog<DialogWatchAdUnlockLimitBinding>(
                        context,
                        R.layout.dialog_watch_ad_unlock_limit,
                        R.style.customDialog
                    )
                    bindingDialog.setCancelable(true)
                    bindingDialog.setCanceledOnTouchOutside(true)
                    bindingDialog.show()
                    bindingDialog.setupFullScreenDialog(this, CallbackAdapter(WatchAdLimitAfterShow(), 1))
                    bindingDialog.binding?.btnConfirm?.let {
                        throttleClick(it, 500L, WatchAdLimitConfirmAction(bindingDialog, this, context))
                    }
                    bindingDialog.binding?.tvCancel?.let {
                        throttleClick(it, 500L, DialogCancelAction(bindingDialog, 1))
                    }
                    bindingDialog.setOnDismissListener(WatchAdLimitDismissListener())
                    return
                }
                // Any choice other than CONFIRM is reported as reject_ad, and the state is reset.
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
     * Swaps the add-time button for a spinning icon. The animator is built once and then started
     * or cancelled. Cancelling stops the rotation wherever it is, and the icon is hidden in the
     * same step.
     */
    fun setAddTimeLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.addTimeLayout.addTime.visibility = View.GONE
            binding.addTimeLayout.addTimeLoading.visibility = View.VISIBLE
            if (loadingAnimator == null) {
                val ofFloat = ObjectAnimator.ofFloat(
                    binding.addTimeLayout.addTimeLoadingIcon, "rotation", 0f, 360f
                )
                loadingAnimator = ofFloat
                loadingAnimator?.duration = 800L
                loadingAnimator?.interpolator = LinearInterpolator()
                // -1 is ValueAnimator.INFINITE, so one 800 ms rotation from 0 to 360 degrees
                // repeats until cancelled.
                loadingAnimator?.repeatCount = -1
            }
            loadingAnimator?.start()
        } else {
            binding.addTimeLayout.addTime.visibility = View.VISIBLE
            binding.addTimeLayout.addTimeLoading.visibility = View.GONE
            loadingAnimator?.cancel()
        }
    }

    /**
     * Connects to the currently selected server directly. It rechecks the network (a toast this
     * time instead of a dialog), restarts the session timer and, in v2ray mode, starts the service
     * through StartV2RayTask. No selected server returns silently.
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
        // The previous session timer is cancelled before a new one starts, so a reconnect never
        // leaves two timers running for the session.
        if (!selfSession.isBlank()) {
            ConnectionTimer.sessionTimer?.cancel()
            ConnectionTimer.sessionTimer = SessionCountDownTimer(selfSession).also { it.start() }
        }
        requireContext()
        val ext1 = selectServer.ext1 ?: ""
        val isV2rayMode = !ext1.isBlank()
        // The ext1 config is looked up by hash. v2ray mode applies only when ext1 is non-blank and
        // that hash is already in the stored server list.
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
            // The start runs in the view lifecycle scope, so it is cancelled if the view is
            // destroyed before it completes.
            viewLifecycleOwner.lifecycleScope.launch(block = StartV2RayTask(this))
            return
        }
        LogUtil.d(logTag, "openVpn \u6a21\u5f0f")
    }

    /**
     * Same routing as trySelectServer, but used when the account is not valid or the server list
     * is empty. Anything that is not a user-selected server goes to pickPresetServer.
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
     * Shared exit for every failed or cancelled attempt: resets the connect view, stops the
     * activity's connection timer, clears the session timer and ends periodic sampling.
     * requireActivity throws if the fragment is detached.
     */
    fun resetToDisconnected() {
        binding.vpnView.updateStatus(VPNConnectionStatus.DISCONNECTED)
        // The safe cast gives null for any other activity type, and the timer stop is then
        // skipped.
        val activity: MainActivity? = requireActivity() as? MainActivity
        activity?.connectionTimer()?.stop()
        ConnectionTimer.sessionTimer?.cancel()
        ConnectionTimer.sessionTimer = null
        MainApplication.instance.updateVpnStatus(VPNConnectionStatus.DISCONNECTED)
        MainApplication.instance.resetConnection()
        PeriodSampleUtils.reportSample(PeriodSampleUtils.PeriodSampleStatus.END)
    }

    /**
     * The binding's lifecycleOwner is set to the view lifecycle, so LiveData expressions in the
     * layout stop updating when the view is destroyed rather than the fragment.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_home, container, false, null)
        binding.viewModel = homeViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /**
     * Stops the time-add animation for good. The animation controller is marked not animating, and
     * the sale countdown is cancelled, because it lives in the activity-scoped view model and
     * would otherwise keep ticking.
     */
    override fun onDestroy() {
        super.onDestroy()
        val player = timeAddAnimationPlayer
        // The flags are set before the animators are cancelled, because cancel() runs cancel and
        // end listeners synchronously. Removing the listeners afterwards keeps any later start
        // from calling back into this fragment.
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
        homeViewModel.vpnConnectAnimationController.setAnimating(false)
        homeViewModel.saleCountDownTimer?.cancel()
    }

    /**
     * Releases objects that point at the old view. The red dot callback writes to binding, and the
     * drawer listener would otherwise stay on the drawer. The popup coroutine is already cancelled
     * with the view lifecycle scope, so only its reference is cleared.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        RedDotManager.callbacks.remove(redDotCallback)
        homeDrawerListener?.let { drawerLayout.removeDrawerListener(it) }
        homeDrawerListener = null
        popupAdJob = null
    }

    override fun onDetach() {
        super.onDetach()
        homeViewModel.vpnConnectAnimationController
    }

    /**
     * The sale gift is re-evaluated on every resume, which re-reads the stored time and restarts
     * the countdown. It is skipped while a home dialog is showing.
     */
    override fun onResume() {
        super.onResume()
        HomeResumeTracker.track()
        if (homeViewModel.isDialogShowing.value != true) {
            showSaleGift()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Preloading runs on the IO dispatcher in the application scope, so it continues even if
        // this view is destroyed.
        BaseApplication.instance.appScope.launch(Dispatchers.IO, block = HomePreloadTask())
        navController = NavHostFragment.findNavController(this)
        // The drawer is unlocked here; other screens may lock it.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
        homeDrawerListener = HomeDrawerListener().also { drawerLayout.addDrawerListener(it) }
        if (!AppConfigManager.mmkv.decodeBool("key_navigation_invite_red_dot_status", true)) {
            binding.inviteRedDot.visibility = View.GONE
        } else {
            binding.inviteRedDot.visibility = View.VISIBLE
        }
        singleClick(ShowDrawerAction(this, 1), binding.ivShowDrawer)
        val bundle = Bundle()
        expandClickArea(binding.goToServerList)
        // One Bundle instance is shared by the three server-list click actions.
        singleClick(ServerListClickAction(bundle, this), binding.goToServerList)
        singleClick(ServersCardClickAction(bundle, this, 0), binding.serversCard)
        singleClick(ServersIconClickAction(bundle, this), binding.ivServers)
        // The connect button is throttled to one tap per second, which blocks double-starts before
        // connectMutex is even reached.
        throttleClick(binding.vpnView, 1000L, VpnViewActions(this, 0))
        singleClick(AddTimeClickAction(this, 3), binding.addTimeLayout.addTime)
        abTestViewModel.observeConfig(AbTestResultCallback(this))
        binding.vpnView.playHandAnim()
        val abTest = abTestViewModel
        NativePlacement.instance
        // The native ad is loaded into nativeLayout through the A/B test view model, with
        // NativeAdLoadedCallback receiving the result.
        abTest.loadNativeAd(binding.nativeLayout, NativeAdLoadedCallback(this, 4))
        ViewSizeUtil.applyHeight(R.dimen.dimens_24, binding.pbConnectingProgress)
        RedDotManager.addCallback(redDotCallback)
        singleClick(HomeViewActions(this, 1), binding.clPopupAdView)

        val slowTitle = getString(R.string.fav_connect_timeout_slow_title)
        val reconnect = getString(R.string.fav_connect_timeout_slow_reconnect)
        val noticeText = SpannableString("$slowTitle $reconnect")
        // The clickable and bold spans cover only the reconnect part. Example: a title of 10
        // characters puts start at 11, just after the joining space, and end at the full length.
        val start = slowTitle.length + 1
        val end = noticeText.length
        // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE and StyleSpan(1) is Typeface.BOLD.
        // LinkMovementMethod is what lets the click span receive taps inside the TextView.
        noticeText.setSpan(ReconnectClickSpan(this), start, end, 33)
        noticeText.setSpan(StyleSpan(1), start, end, 33)
        binding.connectTimeoutText.movementMethod = LinkMovementMethod.getInstance()
        binding.connectTimeoutText.text = noticeText

        val timeViewModel = remainingTimeViewModel
        timeViewModel.launchTask(block = RefreshRemainingTimeTask(false, timeViewModel))

        // Restore the server cached for the logged-in account
        val connectVm = connectViewModel
        val email = UserManager.userInfo().email ?: ""
        if (!email.isBlank()) {
            // The cache key includes the account email, so each account restores its own server. A
            // blank email skips restore, and unparsable JSON counts as no cache.
            val json = ServerManager.mmkv.decodeString("server_cache_$email", "") ?: ""
            val cache = try {
                ServerManager.gson.fromJson(json, ServerCache::class.java)
            } catch (e: Exception) {
                null
            }
            val server = cache?.server
            if (server != null) {
                // Status is forced to DISCONNECTED before the cached server is handed to the view
                // model.
                MainApplication.instance.updateVpnStatus(VPNConnectionStatus.DISCONNECTED)
                connectVm.connect(server)
            }
        }
        reportViewModel.reportData.setValue(connectionReport)
        if (DebugFlags.isDebug) {
            singleClick(LogoClickAction(this, 2), binding.tvLogo)
        }
        serverListViewModel.onServerListChanged = ServerListUpdateCallback(this, 2)
        homeViewModel.vpnConnectAnimationController.setStartListener(ConnectAnimationStartListener(this, 5))
        homeViewModel.vpnConnectAnimationController.setEndListener(ConnectAnimationEndListener(this, 5))

        // Invite popup rule: the cloud switch must be on and 7 days (604,800,000 ms) must have
        // passed since the last show. The first of three counters to reach 3, checked in the order
        // below, triggers the popup and is reset alone.
        val showInvite = ShowInviteAction(this, 3)
        if (CloudConfigCache.getBooleanConf("invite_pop_switch", false)) {
            val mmkv = AppConfigManager.mmkv
            val lastShow = mmkv.decodeLong("key_last_show_welcome_invite", 0L)
            // At most once every seven days
            if (System.currentTimeMillis() - lastShow > 604800000L) {
                // Example: pay page closed 3 times and 5 successful connects shows the popup and
                // resets only the pay page counter, leaving the connect count at 5 for a later
                // check.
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

        homeViewModel.popupAdEvent.observe(viewLifecycleOwner, Observer(CallbackAdapter(this, 2)))
        viewLifecycleOwner.lifecycleScope.launch(block = HomeObserveTask(this))
        connectViewModel.selectedServer.observe(viewLifecycleOwner, Observer(HomeViewActions(this, 0)))
        ServerManager.currentServer.observe(viewLifecycleOwner, Observer(CurrentServerObserver(this, 2)))
        // Each collector runs only while the fragment is at least STARTED, is cancelled on stop
        // and restarts on the next start. The launching coroutine lives in the view lifecycle
        // scope.
        viewLifecycleOwner.lifecycleScope.launch {
            this@HomeFragment.repeatOnLifecycle(Lifecycle.State.STARTED, VpnTipCollector(this@HomeFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            this@HomeFragment.repeatOnLifecycle(Lifecycle.State.STARTED, ServerTestCollector(this@HomeFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            this@HomeFragment.repeatOnLifecycle(Lifecycle.State.STARTED, ConnectionStatusCollector(this@HomeFragment))
        }
        // The timeout notice starts hidden; TimeoutNoticeObserver shows it when ConnectNoticeState
        // reports a timeout.
        binding.clConnectTimeoutNotice.visibility = View.GONE
        singleClick(ConnectTimeoutCloseAction(this, 2), binding.ivConnectTimeoutNoticeClose)
        singleClick(ConnectTimeoutNoticeClickAction(this, 3), binding.clConnectTimeoutNotice)
        ConnectNoticeState.timeoutNotice.observe(viewLifecycleOwner, Observer(TimeoutNoticeObserver(this, 3)))
        ConnectNoticeState.slowNotice.observe(viewLifecycleOwner, Observer(VpnViewActions(this, 1)))
        homeViewModel.connectEvent.observe(viewLifecycleOwner, Observer(CallbackWrapper(this, 1)))
        SignEventState.signEvent.observe(viewLifecycleOwner, Observer(SignEventObserver(this, 3)))
        singleClick(SignEventClickAction(this, 2), binding.ivSignEvent)
        updateAddTimeText()
        interstitialExecutor.preload()
        ExperimentManager.instance
        // Group 2 uses the control-group video preloader, and every other group uses the default
        // one.
        if (AbTestConfig.videoAdGroup() == 2) {
            controlGroupVideoPreloadExecutor.initVideoAd()
        } else {
            videoPreloadExecutor.initVideoAd()
        }
        val registerState = UserManager.registerState
        // Registration state is set to 1 once, in memory and in MMKV. Later views see 1 and skip
        // the write.
        if (registerState.value != 1) {
            registerState.value = 1
            UserManager.mmkv.encode("is_register", 1)
        }
        // The 800 ms delay lets the screen settle before an auto-connect. The click goes through
        // the same throttled button path as a user tap. The flag is cleared only if the click
        // happened, so a non-disconnected state keeps it for a later view.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(800L)
            if (connectViewModel.autoConnect) {
                if (ConnectionStateManager.uiStatus.value == ConnectionUIStatus.DISCONNECTED) {
                    binding.vpnView.performClick()
                    connectViewModel.autoConnect = false
                }
            }
        }

        var premiumNoticeShown = false
        if (UserManager.vipStatus.value == "2") {
            val subEndDate = UserManager.userInfo().subEndDate?.toLongOrNull()
            // subEndDate is in seconds and is converted to milliseconds. The notice applies when
            // the end is within 24 hours (86,400,000 ms), including an end date already past.
            // Example: 20 hours left gives 72,000,000 ms ≤ 86,400,000 ms.
            if (subEndDate != null && subEndDate * 1000 - System.currentTimeMillis() <= 86400000L) {
                // Each hashed end date is kept in a stored set, so a given subscription end
                // triggers the notice at most once; a renewed date gives a new hash.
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
                // Recording happens before the group check, so users outside group 3 also get the
                // date marked as seen.
                if (firstShow && AbTestConfig.premiumNoticeGroup() == 3) {
                    binding.clPremiumOneDayLeftNotice.visibility = View.VISIBLE
                    val titleFormat = getString(R.string.home_premium_one_day_left_notice_title)
                    val highlight = getString(R.string.home_premium_one_day_left_notice_title_part_1)
                    val title = String.format(titleFormat, highlight)
                    val titleText = SpannableString(title)
                    val highlightStart = title.indexOf(highlight)
                    val highlightEnd = highlight.length + highlightStart
                    val whiteSpan = ForegroundColorSpan(requireContext().getColor(R.color.white))
                    val highlightSpan = ForegroundColorSpan(requireContext().getColor(R.color.color_ffb338))
                    // White covers the whole title first, then the highlight color is set over the
                    // highlighted part; the later span wins where they overlap.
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
        // Covers every path that did not show the notice, including an unparsable end date and a
        // VIP status other than "2".
        if (!premiumNoticeShown) {
            binding.clPremiumOneDayLeftNotice.visibility = View.GONE
        }
        viewLifecycleOwner.lifecycleScope.launch(block = HomeStartupTask(this))
    }

    /**
     * Cancelling the animation coroutine can leave the view at an intermediate rotation, so
     * rotation is reset to 0 for the next show.
     */
    fun hidePopupAdView() {
        val popupView: View = binding.clPopupAdView
        popupView.visibility = View.GONE
        popupAdJob?.cancel()
        popupAdJob = null
        popupView.rotation = 0f
    }

    fun hideSaleGift() {
        binding.notMissSaleGift.visibility = View.GONE
        homeViewModel.saleCountDownTimer?.cancel()
    }

    /**
     * Returns early while an existing connect job is still active. A job that has finished or been
     * cancelled does not block a new request.
     */
    fun requestConnect() {
        if (connectViewModel.connectJob != null) {
            val job = connectViewModel.connectJob
            if (job == null || job.isActive) return
        }
        checkVpnPermission(requireContext(), ConnectAction(this, 5))
    }

    /**
     * Runs the rewarded ad step and then continues the connect. On a failed ad it shows an error
     * popup and resets. On success it adds reward time, counts the watch, plays the animation and
     * picks a server the same way startConnecting does. It takes the fragment explicitly and still
     * runs inside connectMutex.
     */
    suspend fun watchAdAndConnect(fragment: HomeFragment, useSelected: Boolean, switchServer: Boolean) {
        val adViewModel = fragment.coroutineAdViewModel
        val activity = fragment.requireActivity()
        // Suspends until the ad view model resumes loadContinuation with a Pair, either when an ad
        // finishes or when AdLoadTimeoutTimer fires after the configured loading time.
        val pair = suspendCancellableCoroutine<Pair<*, *>> { continuation ->
            adViewModel.loadContinuation = continuation
            adViewModel.timeoutTimer =
                AdLoadTimeoutTimer(AdConfig.getAdLoadingTime(), adViewModel, activity).also { it.start() }
            adViewModel.videoState = 0
            adViewModel.interstitialState = 0
            val interstitialPlacement = RewardInterstitialPlacement.instance
            if (TextUtils.equals(interstitialPlacement.switchStatus(), "switch_open")) {
                adViewModel.interstitialAd = TInterstitialAd(activity, interstitialPlacement.adId())
                val checkReport = Reporter.builder()
                checkReport.put("palmstore", "channel_id")
                checkReport.put(interstitialPlacement.adId(), "ad_id")
                checkReport.put("8", "slot_id")
                checkReport.put("interstitials", "ad_type")
                checkReport.put(adViewModel.interstitialAd!!.hasAd(), "result")
                checkReport.report("ad_check")
                adViewModel.loadInterstitialAd(activity)
                val interstitialAd = adViewModel.interstitialAd
                // Interstitial state is 2 when an ad is ready after the load call, 1 when it is
                // not, and 3 when the placement switch is off. The video load starts in every
                // case.
                adViewModel.interstitialState = if (interstitialAd != null && interstitialAd.hasAd()) 2 else 1
            } else {
                adViewModel.interstitialState = 3
                val chanceReport = Reporter.builder()
                chanceReport.put("palmstore", "channel_id")
                chanceReport.put(interstitialPlacement.switchStatus(), "reason")
                chanceReport.put("8", "slot_id")
                chanceReport.put("ai_history_page", "module")
                chanceReport.put(false, "ad_show")
                chanceReport.report("ad_insterstitial_chance")
            }
            adViewModel.loadVideoAD(activity)
        }
        LogUtil.d("connectingJob", "\u5e7f\u544a\u52a0\u8f7d\u7ed3\u679c\uff1aresult:" + pair.first)
        // Only the first element of the pair matters; any value other than RESULT_EXECUTE_SUCCESS
        // is treated as an ad failure.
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
                .inflate(R.layout.popupwindow_on_ads_oops_error_tips, null, false)
            contentView.findViewById<TextView>(R.id.cancel).setOnClickListener(TipsDismissAction(tipsPopup, 0))
            val popupWindow = BasePopupWindow(tipsPopup.context)
            PopupHelper.setContent(popupWindow, contentView)
            tipsPopup.popupWindow = popupWindow
            popupWindow.isTouchable = true
            // The popup ignores touches outside it, so only its cancel button closes it.
            popupWindow.isOutsideTouchable = false
            PopupHelper.showCenter(popupWindow)
            val adFailShowReport = Reporter.builder()
            adFailShowReport.put("connectads", "type")
            adFailShowReport.report("increase_time_adfail_show")
            val resultReport = Reporter.builder()
            resultReport.put("ad_fail", "reason")
            resultReport.put("connectads ", "type")
            resultReport.report("increase_time_result")
            return
        }
        // connectType is 2 after an ad, but the list branch below overwrites it with 1, so 2 only
        // survives when the preset servers are used.
        fragment.connectViewModel.connectType = 2
        delay(200L)
        // Example: a reward of 30 minutes gives 1800 seconds added, and the animation shows "+30".
        val addSeconds = RewardTimeManager.rewardMinutes() * 60
        fragment.remainingTimeViewModel.addTime(addSeconds)
        val mmkv = RewardManager.mmkv
        val watchCount = mmkv.decodeInt("watch_count", 0)
        mmkv.encode("watch_count", watchCount + 1)
        // watchCount is read before the increment, so the first-watch timestamp is written only on
        // the very first rewarded watch.
        if (watchCount == 0) {
            mmkv.encode("first_watch_timestamp", System.currentTimeMillis())
        }
        fragment.playTimeAddAnimation(addSeconds)
        val servers = fragment.serverListViewModel.repository.loadServers()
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
        RewardTimeManager.recordReward()
        fragment.updateAddTimeText()
    }

    /**
     * Loads the switch-node interstitial with the start time and maximum loading time, so the
     * callback can compare elapsed time against that limit.
     */
    fun loadSwitchNodeInterstitialAd() {
        val maxLoadTime = AdConfig.getAdLoadingTime()
        val startTime = System.currentTimeMillis()
        LogUtil.d(logTag, "start load switch node interstitial ad, minLoadTime = 2000, maxLoadTime = $maxLoadTime")
        switchNodeAdLoader.load(SwitchNodeAdLoadCallback(startTime, this, maxLoadTime))
    }

    /**
     * Picks one random preset server, so the list holds zero or one entries. An empty preset list
     * ends the attempt with a toast, a report and a reset.
     */
    suspend fun pickPresetServer() {
        val servers = ServerManager.presetServers.randomOrNull()?.let { listOf(it) } ?: emptyList()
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
        val pingFlow = ServerPinger.ping(servers)
        var server: Server? = if (pingFlow == null) {
            null
        } else {
            // Waits at most 1100 ms for the ping result; a timeout gives null.
            withTimeoutOrNull(1100L, PresetPingServerTask(pingFlow))
        }
        if (server == null && servers.isNotEmpty()) {
            // With a single candidate, this falls back to that server when the ping returns
            // nothing or times out. Non-numeric quality counts as 0.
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
        MainApplication.instance.updateVpnStatus(VPNConnectionStatus.CONNECTION_ATTEMPT)
        connectViewModel.connect(server)
    }

    /**
     * Chooses a server from the full list. When switchServer is true the choice ignores delay
     * tests. Otherwise it measures real delay on servers with stored configs and picks by score
     * and VIP filter chains, then falls back to sorting or pinging. A list that yields nothing
     * ends in a toast and a reset.
     */
    suspend fun pickFromServerList(switchServer: Boolean) {
        val servers: List<Server>? = serverListViewModel.queryServers()
        var server: Server?
        if (switchServer) {
            // Pick the lowest-quality-value server other than the current one
            server = servers
                ?.filter { it.id != ServerManager.currentServer.value?.id }
                ?.minByOrNull { it.quality?.toIntOrNull() ?: 0 }
        } else {
            // The replay cache is cleared and the test service is messaged with code 72, followed
            // by a 200 ms pause, before any new delay requests go out.
            serverTestEvent.resetReplayCache()
            MessageUtil.sendMsg2TestService(MainApplication.instance, 72, "", "")
            delay(200L)
            val serverList = MmkvManager.decodeServerList()
            // Only servers whose hashed ext1 appears in the stored server list are measured, and
            // each is sent with its id and config hash.
            val delayConfigs = servers
                ?.filter { serverList.contains(it.ext1?.let { ext1 -> HashUtil.hash(ext1) } ?: "") }
                ?.map { V2RayServiceManager.MeasureRealDelayConfig(it.id, it.ext1?.let { ext1 -> HashUtil.hash(ext1) }) }
            delayConfigs?.forEach { config ->
                val testUrl = AppConfigManager.mmkv.decodeString("key_global_real_delay_site", null)
                    ?: Utils.getDelayTestUrl(true)
                MessageUtil.sendMsg2TestServicePure(MainApplication.instance, 8, config, 0, testUrl)
                LogUtil.d("pickFromServerList", "measureDelayServerId=" + config.id)
            }
            // Results are awaited for up to 10 seconds. A timeout gives null, which routes to the
            // non-measured branch below.
            val delays: List<Pair<String, Long>>? = withTimeoutOrNull(10000L, RealDelayResultTask())
            delays?.forEachIndexed { index, pair ->
                LogUtil.d(
                    "pickFromServerList",
                    "best real delay node $index ID is:${pair.first}, delay is: ${pair.second}"
                )
            }
            val measured = delays
                ?.mapNotNull { pair -> servers?.firstOrNull { it.id == pair.first } }
                ?.sortedWith(compareByDescending<Server> { it.formatScore }.thenBy { it.quality?.toIntOrNull() ?: 0 })
            if (!measured.isNullOrEmpty()) {
                // When no measured server has a positive score, the first-match filters are used;
                // otherwise the best-scored filters are used.
                val allUnscored = measured.count { it.formatScore > 0 } == 0
                // Each chain tries filters in order. Any filter that finds nothing falls through
                // to the next, and the chain ends at the top score or the first measured server,
                // so a non-empty measured list always yields a server.
                server = if (UserManager.vipStatus.value == "2") {
                    if (allUnscored) {
                        findFirstServer(measured, PremiumPreferredFilter())
                            ?: findFirstServer(measured, PremiumSecondaryFilter())
                            ?: findFirstServer(measured, PremiumFallbackFilter())
                            ?: measured.firstOrNull()
                    } else {
                        findBestScoredServer(measured, PremiumScoredFilter(0))
                            ?: findBestScoredServer(measured, PremiumScoredSecondaryFilter())
                            ?: findBestScoredServer(measured, ScoredFallbackFilter(1))
                            ?: measured.maxByOrNull { it.formatScore }
                            ?: measured.firstOrNull()
                    }
                } else if (allUnscored) {
                    findFirstServer(measured, FreePreferredFilter())
                        ?: findFirstServer(measured, FreeServerFilter(2))
                        ?: measured.firstOrNull()
                } else {
                    findBestScoredServer(measured, ServerSelectors(2))
                        ?: findBestScoredServer(measured, FreeScoredFilter(3))
                        ?: measured.maxByOrNull { it.formatScore }
                        ?: measured.firstOrNull()
                }
            } else {
                // Without measurements, servers whose ownType is not "1" are sorted and the first
                // is used. If there are none, a ping with a 1000 ms limit decides.
                val notOwned = servers?.filter { it.ownType != "1" }
                server = if (!notOwned.isNullOrEmpty()) {
                    notOwned.sortVpnServers().firstOrNull()
                } else {
                    val pingFlow = ServerPinger.ping(servers)
                    if (pingFlow == null) null else withTimeoutOrNull(1000L, FastestPingServerTask(pingFlow))
                }
            }
        }
        // Last fallback for any branch that produced null: the lowest parsed quality in the whole
        // list, with non-numeric values counted as 0.
        if (server == null && !servers.isNullOrEmpty()) {
            server = servers.minByOrNull { it.quality?.toIntOrNull() ?: 0 }
        }
        if (server != null) {
            // The pick is marked as auto-selected, so a later trySelectServer routes through the
            // list again instead of reconnecting to it directly.
            server.source = ServerSource.AUTO_SELECTED
            val reportBean = Reporter.builder()
            reportBean.put("has_server", "reason")
            reportBean.put(BaseApplication.instance.sessionId, "self_session")
            reportBean.put(System.currentTimeMillis(), "current_time")
            reportBean.put(System.currentTimeMillis() - connectViewModel.connectStartTime, "time")
            reportBean.put(server.id, "channel_id")
            reportBean.report("connect_link")
            MainApplication.instance.updateVpnStatus(VPNConnectionStatus.CONNECTION_ATTEMPT)
            connectViewModel.connect(server)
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

    fun playTimeAddAnimation(seconds: Int) {
        val player = timeAddAnimationPlayer
        val tvStatus = binding.remainingTime
        val tvNum = binding.addedTime
        // Integer division by 60. Example: 1800 seconds gives "+30" and 90 seconds gives "+1".
        val numMsg = "+" + seconds / 60
        val lottieAnimationView = binding.addTimeLottie
        player.play(tvStatus, tvNum, numMsg, lottieAnimationView)
    }

    /**
     * VpnService.prepare returns an intent only when the user has not yet granted VPN consent. In
     * that case the action is stored and the consent screen is launched. Otherwise the daily
     * traffic limit decides between the exhausted dialog and running the action immediately.
     */
    fun checkVpnPermission(context: Context, function: () -> Unit) {
        val vpnIntent = VpnService.prepare(context)
        if (vpnIntent != null) {
            pendingPermissionAction = function
            vpnPermissionLauncher.launch(vpnIntent)
            Reporter.builder().report("homepage_vpn_permissions_show")
        } else {
            // Only a VIP status other than "2" is limited. Example: today's usage equal to the
            // daily limit already counts as exceeded.
            val trafficExceeded = if (UserManager.vipStatus.value != "2") {
                TrafficManager.todayUsedTraffic() >= AdConfig.getTrafficLimitPerDay()
            } else {
                false
            }
            LogUtil.d(logTag, "todayUsedTrafficIsExceed:$trafficExceeded")
            // When the limit is exceeded the requested action never runs here; only the dialog's
            // buttons and dismiss listener act afterwards.
            if (trafficExceeded) {
                val dialogContext = requireContext()
                val afterShow = ServerSelectors(1)
                val bindingDialog = BindingDialog<DialogVpnTrafficExhaustedBinding>(
                    dialogContext,
                    R.layout.dialog_vpn_traffic_exhausted,
                    R.style.customDialog
                )
                bindingDialog.setCancelable(true)
                bindingDialog.setCanceledOnTouchOutside(false)
                bindingDialog.show()
                bindingDialog.setupFullScreenDialog(this, CallbackWrapper(afterShow, 0))
                bindingDialog.binding?.btnConfirm?.let {
                    throttleClick(it, 500L, TrafficExhaustedConfirmAction(bindingDialog, this, dialogContext))
                }
                bindingDialog.binding?.tvCancel?.let {
                    throttleClick(it, 500L, TrafficExhaustedCancelAction(0, bindingDialog, this))
                }
                bindingDialog.setOnDismissListener(TrafficExhaustedDismissListener(bindingDialog, this))
            } else {
                function.invoke()
            }
        }
    }
}

/*
 * Turns status broadcasts from the proxy core into app state and side effects. A BroadcastReceiver
 * reads an int "key" extra and updates the running LiveData, V2RayStatusManager, the app-wide VPN
 * status and the status-code stream, then sends analytics events. On a successful start it also
 * launches login, refresh, diagnostics, sampling, a watchdog work request and a server delay test,
 * mostly on the application scope so they can outlive this view model. Measurement results arrive
 * as bundles or as serialized Pair/Triple extras, and are either forwarded to shared flows after a
 * short delay or reported to the API. onCleared unregisters the receiver, so it must have been
 * registered with this context before the view model is cleared.
 */
package com.tools.transsion.belririo.viewmodel.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.res.AssetManager
import android.os.Build
import androidx.lifecycle.MutableLiveData
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager
import analytics.Analytics
import ad.config.AdConfig
import app.api.PremiumApiService
import app.common.DelayedRefreshCoroutine
import app.common.HomeConfigStore
import app.common.ServerRepository
import app.coroutine.ScopeFactory
import app.flow.StateViewModel
import app.vpn.detection.MeasureResultFlow
import app.vpn.detection.VpnNetworkDetector
import com.obrevel.xray.AppConfig
import com.obrevel.xray.handler.MmkvManager
import com.obrevel.xray.service.MeasureManager
import com.cylerex.common.ToolLog
import com.tools.transsion.base.BaseApplication
import com.tools.transsion.base.constants.ConnectionUIStatus
import com.tools.transsion.base.constants.VPNConnectionStatus
import com.tools.transsion.base.util.PeriodSampleUtils
import com.tools.transsion.base.util.manager.InternalWorkManager
import com.tools.transsion.base.util.manager.V2RayStatusManager
import com.tools.transsion.base.util.manager.V2RayStatusManager.V2RayStatus
import com.tools.transsion.base.util.manager.VpnAccountManager
import com.tools.transsion.base.util.manager.VpnStatusManager
import app.BuildConfig
import com.tools.transsion.belririo.MainApplication
import com.tools.transsion.belririo.util.AliDiagnosisStarter
import com.tools.transsion.belririo.util.NetworkAutoTestUtils
import com.tools.transsion.belririo.util.ServerDelayTester
import com.tools.transsion.belririo.util.worker.WatchDogWorker
import com.tools.transsion.belririo.view.fragment.HomeFragment
import java.util.Collections
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class V2RayViewModel(
    internal val context: Context,
    internal val repository: PremiumApiService,
) : StateViewModel() {
    /**
     * Created on first access through getRunningState and starts at false, so observers see "not
     * running" until the core reports otherwise.
     */
    internal val runningState = lazy { MutableLiveData<Boolean>(false) }

    init {
        MmkvManager.decodeSettingsString("cache_subscription_id","")
    }

    /**
     * Scope used by initAssets for the asset copy on the IO dispatcher.
     */
    val scope = ScopeFactory.create()

    /** Held by a delay test of the servers (DelayTestLambda) while it runs, so that two never overlap. */
    val delayTestLock = kotlinx.coroutines.sync.Mutex()

    /**
     * Dispatches on the int extra "key", where an absent key reads as 0. Keys that match no branch
     * leave every state untouched.
     */
    val mMsgReceiver = object : BroadcastReceiver() {
        override fun onReceive(ctx: Context?, intent: Intent?) {
            // A null intent carries no key, so it is ignored.
            if (intent == null) return
            when (intent.getIntExtra("key", 0)) {
                AppConfig.MSG_STATE_RUNNING -> {
                    // setValue only works on the main thread, which holds here because onReceive
                    // of a receiver registered without a handler runs on the main thread.
                    getRunningState().setValue(true)
                    V2RayStatusManager.updateStatus(V2RayStatus.RUNNING)
                }

                AppConfig.MSG_STATE_NOT_RUNNING -> {
                    getRunningState().setValue(false)
                    V2RayStatusManager.updateStatus(V2RayStatus.NOT_RUNNING)
                }

                AppConfig.MSG_STATE_START_SUCCESS -> {
                    getRunningState().setValue(true)
                    V2RayStatusManager.updateStatus(V2RayStatus.START_SUCCESS)
                    MainApplication.AppHolder.getInstance()
                        .setVpnStatus(VPNConnectionStatus.CONNECTED)

                    // Login runs on the application scope, so it continues even if this view model
                    // is cleared right after the connect.
                    VpnAccountManager.autoLogin(BaseApplication.getInstance().applicationScope,repository)

                    // The exception handler catches failures of the immediate refresh, so they do
                    // not reach the application scope's default handling.
                    BaseApplication.getInstance().applicationScope.launch(VpnAccountManager.exceptionHandler) {
                        DelayedRefreshCoroutine(0L,repository).invoke(this)
                    }

                    // The selected server id falls back to "unknown" when serverLiveData holds no
                    // server yet, and the same fallback is used for "channel_id" below.
                    Analytics.AnalyticsTracker.newEvent().apply {
                        putString(ServerRepository.serverLiveData.value?.id ?: "unknown", "id")
                        send("connect_server_select")
                    }
                    Analytics.AnalyticsTracker.newEvent().apply {
                        putString("success", "reason")
                        putLong(
                            System.currentTimeMillis() - V2RayStatusManager.statusTimestamp,
                            "time"
                        )
                        putString(ServerRepository.serverLiveData.value?.id ?: "unknown", "channel_id")
                        putString(BaseApplication.getInstance().sessionId, "self_session")
                        putLong(System.currentTimeMillis(), "current_time")
                        send("connect_link")
                    }

                    // The Ali diagnosis and the general network diagnosis are separate coroutines
                    // on the IO dispatcher, so a slow or failing one does not hold up the other.
                    MainApplication.AppHolder.getInstance().applicationScope.launch {
                        ToolLog.debug("AliNetworkAutoTestUtils","准备进行阿里云网络诊断...")
                        withContext(Dispatchers.IO){
                            AliDiagnosisStarter.start(this)
                        }
                    }

                    MainApplication.AppHolder.getInstance().applicationScope.launch {
                        ToolLog.debug("NetworkAutoTestUtils","准备进行网络诊断...")
                        withContext(Dispatchers.IO){
                            NetworkAutoTestUtils.startNetworkDiagnosis()
                        }
                    }
                    MainApplication.AppHolder.getInstance().applicationScope.launch {
                        // The START sample is reported 500 ms after the connect instead of inline
                        // with the rest of this branch.
                        delay(500)
                        PeriodSampleUtils.reportSample(PeriodSampleUtils.PeriodSampleStatus.START)
                    }

                    // The watchdog fires after AdConfig.getAutoDisconnectTime() minutes; for
                    // example, 1440 gives a 24-hour delay.
                    val workRequest = InternalWorkManager.createWorkRequest(
                        WatchDogWorker::class.java,
                        AdConfig.getAutoDisconnectTime().toLong(),
                        TimeUnit.MINUTES
                    )
                    // Unique work under a fixed name with REPLACE means each successful start
                    // cancels any pending watchdog and restarts the countdown, so only one is ever
                    // queued.
                    WorkManager.getInstance(BaseApplication.getInstance()).enqueueUniqueWork(
                        "fast_vpn_24_hours_force_disconnect",
                        ExistingWorkPolicy.REPLACE,
                        Collections.singletonList(workRequest)
                    )

                    // Debug builds measure every server and only log each guid and result. Other
                    // builds call ServerDelayTester.getThree instead.
                    launchWithLoading{
                        if (BuildConfig.DEBUG) {
                            //获取线路延迟开始
                            MeasureManager.measureAllServers()
                                .let { data ->
                                    ToolLog.debug("ServerDelayTest", " Test finished ......")
                                    data.forEach {
                                        ToolLog.debug("ServerDelayTest", "guid: ${it.first},result: ${it.second}")
                                    }
                                }


                        } else {
                            //上报线路延迟结果
                            ServerDelayTester.getThree()
                        }
                    }

                    // Emitted after the launches above are started, not after they finish. The
                    // failure branch emits the same code 8.
                    VpnStatusManager.emitStatusCode(8)
                }

                // A failed start marks the app VPN status as disconnected. The same status is
                // reported through the status-code stream as on success.
                AppConfig.MSG_STATE_START_FAILURE -> {
                    getRunningState().setValue(false)
                    V2RayStatusManager.updateStatus(V2RayStatus.START_FAILURE)
                    MainApplication.AppHolder.getInstance()
                        .setVpnStatus(VPNConnectionStatus.DISCONNECTED)
                    VpnStatusManager.emitStatusCode(8)
                }

                // A stop only updates the running flag and the core status. The app-wide VPN
                // status is left as it was.
                AppConfig.MSG_STATE_STOP_SUCCESS -> {
                    getRunningState().setValue(false)
                    V2RayStatusManager.updateStatus(V2RayStatus.STOP_SUCCESS)
                }

                AppConfig.MSG_MEASURE_WEBSITE_RESULT ->{
                    // Website measurements are used only while the UI shows a connected state, and
                    // are otherwise dropped.
                    if(VpnStatusManager.connectionUiStatus.value == ConnectionUIStatus.CONNECTED){
                        // A missing bundle drops the result. Bundle.getLong returns 0 when "time"
                        // is absent, while the string fields can be null.
                        intent.getBundleExtra("content")?.let { content->
                            val nodeId = content.getString("nodeId")
                            val time = content.getLong("time")
                            val result = content.getString("result")
                            val currentServerId = content.getString("currentServerId")
                            val ownType = content.getString("ownType")

                            ToolLog.debug("V2RayViewModel","measureTime:$time, measureResult: $result, measureNodeId: $nodeId, currentServerId: $currentServerId, ownType: $ownType")

                            Analytics.AnalyticsTracker.newEvent().apply {
                                putString(nodeId, "urlid")
                                putString(currentServerId, "node_id")
                                putString(ownType, "own_type")
                                putLong(time, "time")
                                putString(result, "result")
                                send("dial_test_result")
                            }
                            launchWithLoading {
                                // The emit waits 500 ms before reaching the detector's
                                // measureChannel.
                                delay(500)
                                VpnNetworkDetector.measureChannel.emit(VpnNetworkDetector.RealtimeMeasureResult(
                                    nodeId = nodeId,
                                    measureTime = time,
                                    measureResult = result
                                ))
                            }

                        }


                    }
                }

                AppConfig.MSG_MEASURE_CONFIG_WEBSITE_RESULT -> {
                    // API 33 and later use the typed getSerializableExtra. Older levels fall back
                    // to a safe cast. A missing or non-Pair extra returns from onReceive, and the
                    // unchecked cast does not check the element types.
                    @Suppress("UNCHECKED_CAST")
                    val measureResult = ((if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        intent.getSerializableExtra("content", Pair::class.java)
                    } else {
                        intent.getSerializableExtra("content") as? Pair<*, *>
                    }) as Pair<String, Long>?) ?: return
                    launchWithLoading {
                        delay(500)
                        MeasureResultFlow.resultFlow.emit(measureResult)
                    }
                }

                AppConfig.MSG_MEASURE_REAL_DELAY_RESULT -> {
                    @Suppress("UNCHECKED_CAST")
                    val measureResult = ((if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        intent.getSerializableExtra("content", Pair::class.java)
                    } else {
                        intent.getSerializableExtra("content") as? Pair<*, *>
                    }) as Pair<String, Long>?) ?: return
                    ToolLog.debug("V2RayViewModel", "measureResultFlow: ${measureResult.first}, ${measureResult.second}")

                    // A result whose delay value equals -1 is logged but never reaches
                    // HomeFragment.measureResultFlow.
                    if (measureResult.second != -1L){
                        launchWithLoading { HomeFragment.measureResultFlow.emit(measureResult) }
                    }

                }

                // Numbers arrive as Number so that any boxed numeric type is accepted. The third
                // value is narrowed through Long to Int, so a Double 120.9 becomes 120 before
                // reportDelay.
                AppConfig.MSG_MEASURE_REAL_DELAY_REPORT_RESULT -> {
                    @Suppress("UNCHECKED_CAST")
                    val measureResult = ((if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        intent.getSerializableExtra("content", Triple::class.java)
                    } else {
                        intent.getSerializableExtra("content") as? Triple<*, *, *>
                    }) as Triple<String, Number, Number>?) ?: return
                    ToolLog.debug(
                        "V2RayViewModel",
                        "measureResult: ${measureResult.first}, ${measureResult.second.toInt()}, ${measureResult.third.toLong()}"
                    )
                    launchWithLoading {
                        repository.reportDelay(measureResult.first, measureResult.second.toInt(), measureResult.third.toLong().toInt())
                    }
                }
            }
        }
    }

    /**
     * Reading the lazy value creates the LiveData on first call, and every later call returns that
     * same instance.
     */
    fun getRunningState(): MutableLiveData<Boolean> = runningState.value

    // The names MainActivity uses for the running state, the core's status receiver and the context.
    fun isRunning(): MutableLiveData<Boolean> = getRunningState()
    val messageReceiver: BroadcastReceiver
        get() = mMsgReceiver
    val appContext: Context
        get() = context

    /** Copies the core's geo data from the APK assets, off the main thread. */
    fun initAssets(assetManager: AssetManager) {
        // The asset copy runs on the IO dispatcher of the view model's own scope, not the
        // application scope.
        scope.launch(Dispatchers.IO) {
            XrayAssetsInitLambda(this@V2RayViewModel, assetManager).invoke()
        }
    }

    /**
     * The core settings the app keeps: the core log level stays "none" unless set (network
     * detection raises it for a run), and the delay test uses the home config's global site when
     * one is stored.
     */
    fun initV2rayConfig() {
        // isNullOrEmpty treats a stored empty string like an absent one, so it too is replaced
        // with "none".
        if (MmkvManager.decodeSettingsString(AppConfig.PREF_CORE_LOGLEVEL).isNullOrEmpty()) {
            MmkvManager.encodeSettings(AppConfig.PREF_CORE_LOGLEVEL, "none")
        }
        // isNullOrBlank skips a whitespace-only site, which leaves the delay test URL already
        // stored in place.
        val delaySite = HomeConfigStore.prefs.decodeString("key_global_real_delay_site", null)
        if (!delaySite.isNullOrBlank()) {
            MmkvManager.encodeSettings(AppConfig.PREF_DELAY_TEST_URL, delaySite)
        }
    }

    override fun onCleared() {
        // Unregistering comes before super.onCleared. Android throws IllegalArgumentException if
        // the receiver was never registered with this context.
        context.unregisterReceiver(mMsgReceiver)
        super.onCleared()
    }
}

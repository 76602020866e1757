package com.tools.transsion.belririo

import android.app.NotificationManager
import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.work.Configuration
import androidx.work.WorkerFactory
import app.ad.lifecycle.AdActivityLifecycle
import app.adinit.AdInitializer
import app.common.AndroidIdUpdater
import app.common.GoogleAdIdUpdater
import app.ads.config.ProviderFactory
import app.env.EnvConfig
import app.notification.NotificationUtils
import com.obrevel.xray.service.V2RayVpnService
import com.transsion.ps_fallback_ad.PsAdInitializer
import com.transsion.ps_fallback_ad.config.PsAdConfigBuilder
import app.feedback.hooks.ActivityStateLogger
import app.resource.AppComponent
import app.resource.RuntimeInfoProvider
import com.android.billingclient.api.M_2
import com.elrero.feedback.FeedbackHelper
import com.tools.transsion.belririo.view.fragment.ConfigApi
import com.tools.transsion.ad_business.broadcast.NetWorkReceiver as AdNetWorkReceiver
import com.tools.transsion.belririo.util.NetWorkReceiver
import inject.EntryPointResolver
import app.vpn.VpnServerUrls
import cloudconfig.CloudConfig
import com.cylerex.cloudcontrol.QueryParams
import com.cylerex.cloudcontrol.entities.InitConfig
import com.cylerex.cloudcontrol.ConnectivityReceiver
import com.cylerex.common.ToolLog
import com.tencent.mmkv.MMKV
import com.tools.transsion.ad_business.model.AppInfo
import com.tools.transsion.ad_business.util.SharePreferenceUtil
import com.tools.transsion.base.BaseApplication
import com.tools.transsion.base.constants.ConnectionUIStatus
import com.tools.transsion.base.constants.VPNConnectionStatus
import com.tools.transsion.base.util.manager.VpnAccountManager
import com.tools.transsion.base.util.manager.VpnStatusManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * The application class: sets up the shared state (MMKV, VPN status, WorkManager with the app's
 * worker factory) and the ad and device-id helpers before any activity starts.
 */
class MainApplication : BaseApplication(), Configuration.Provider, k8.b_2<Any> {

    companion object {
        /**
         * Set first thing in onCreate. Java reads the static field of the same name.
         */
        @get:JvmName("instanceProperty")
        @set:JvmName("instanceProperty")
        lateinit var instance: MainApplication

        @JvmStatic
        fun getInstance(): MainApplication = instance

        @JvmStatic
        fun getInstance2(): MainApplication = instance

        @JvmStatic
        fun instance(): MainApplication = instance

        val INSTANCE: MainApplication
            get() = instance

        val app: MainApplication
            get() = instance

        /**
         * The one VPN status of the app; VpnStatusManager maps it, with the core's status, to the
         * status shown to the user.
         */
        @JvmField
        val vpnStatus: MutableLiveData<VPNConnectionStatus> = VpnAccountManager.vpnStatus

        /**
         * The VPN status for observers (MainActivity reports connect timings from it).
         */
        @JvmField
        val mainApplicationLD: LiveData<VPNConnectionStatus> = vpnStatus

        /**
         * The status shown to the user, as VpnStatusManager derives it, as a flow that lives as
         * long as the process; it starts disconnected.
         */
        val connectionStatusFlow: StateFlow<ConnectionUIStatus> by lazy {
            VpnStatusManager.connectionUiStatus.asFlow()
                .stateIn(instance.applicationScope, SharingStarted.Eagerly, ConnectionUIStatus.DISCONNECTED)
        }

        /**
         * Whether the home screen may show the VPN tip; on until something turns it off.
         */
        val vpnTipEnabled: MutableStateFlow<Boolean> = MutableStateFlow(true)

        // Notifications that belong to a running VPN session: connected / time past (1001), slow
        // connection (1011); time almost up goes out under NotificationUtils' running id (10, 11, ...).
        private val VPN_NOTIFICATION_IDS = listOf(1001, 1011)
    }

    /**
     * The same instance for callers that reach it through a holder.
     */
    object AppHolder {
        @JvmStatic
        fun getInstance(): MainApplication = instance
    }

    val tag: String = "MainApplication"

    /**
     * The app-level dependency component, built first in onCreate; activities and entry points
     * reach it through b().
     */
    lateinit var appComponent: AppComponent

    override fun b(): Any = appComponent

    /**
     * Set by AppComponent.injectApplication; WorkManager builds the app's workers through it.
     */
    lateinit var workerFactory: WorkerFactory

    override val workManagerConfiguration: Configuration
        get() {
            val builder = Configuration.Builder()
            if (this::workerFactory.isInitialized) {
                builder.setWorkerFactory(workerFactory)
            }
            return builder.build()
        }

    /**
     * True only on the first launch after install; the splash screens set it from the
     * "first_open_app" preference.
     */
    var isFirstInApp: Boolean = false

    var isInitialized: Boolean
        get() = isFirstInApp
        set(value) {
            isFirstInApp = value
        }

    var initialized: Boolean
        @JvmName("getInitializedFlag")
        get() = isFirstInApp
        @JvmName("setInitializedFlag")
        set(value) {
            isFirstInApp = value
        }

    val vpnStatusLiveData: MutableLiveData<VPNConnectionStatus>
        get() = vpnStatus

    val vpnStatusData: MutableLiveData<VPNConnectionStatus>
        get() = vpnStatus

    val connectionStatusFlow: StateFlow<ConnectionUIStatus>
        get() = Companion.connectionStatusFlow

    val vpnStatus: MutableLiveData<VPNConnectionStatus>
        get() = Companion.vpnStatus

    /**
     * Sets the VPN status at once on the main thread, posts it from any other thread.
     */
    fun setVpnStatus(status: VPNConnectionStatus) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            vpnStatus.value = status
        } else {
            vpnStatus.postValue(status)
        }
    }

    fun updateVpnStatus(status: VPNConnectionStatus) = setVpnStatus(status)

    fun updateVpnState(status: VPNConnectionStatus) = setVpnStatus(status)

    fun setConnectionStatus(status: VPNConnectionStatus) = setVpnStatus(status)

    /**
     * Ends the connection: stops the VPN service (and the core in it), then starts a new session
     * (new session id, traffic counters at zero).
     */
    fun resetConnection() {
        stopVpnService()
        resetSession()
    }

    fun clearVpnNotification() {
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        for (id in VPN_NOTIFICATION_IDS + (10 until NotificationUtils.nextNotificationId)) {
            manager.cancel(id)
        }
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        MMKV.initialize(this)
        appComponent = AppComponent(M_2(this))
        EntryPointResolver.component = appComponent
        appComponent.injectApplication(this)
        // Cloud control's base conf: its keys (CloudConfigCache.getConfValue) are read from the cache from here
        // on; initCloudControl asks the back end for it.
        CloudConfig.appContext = this
        CloudConfig.config = InitConfig().apply {
            baseConfId = "vpn_base_conf"
            autoQueryParamsList = listOf(QueryParams().setId("vpn_base_conf"))
        }
        if (vpnStatus.value == null) {
            vpnStatus.value = VPNConnectionStatus.DISCONNECTED
        }

        // Network changes: a node request (auto login) and the ad preloads, once per change.
        val connectivityFilter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        ContextCompat.registerReceiver(this, NetWorkReceiver(), connectivityFilter, ContextCompat.RECEIVER_NOT_EXPORTED)
        ContextCompat.registerReceiver(this, AdNetWorkReceiver(), connectivityFilter, ContextCompat.RECEIVER_NOT_EXPORTED)

        // Ad SDK: the app info and context it reports with, and the foreground/background tracking
        // that loads its cloud config.
        AdInitializer.appInfo = RuntimeInfoProvider(0).invoke() as AppInfo
        AdInitializer.RuntimeInfoHolder.getRuntimeInfo().context = this
        registerActivityLifecycleCallbacks(AdActivityLifecycle())
        registerActivityLifecycleCallbacks(ActivityStateLogger())
        // The fallback (PS) ads, whose requests the main screen starts; the code names no ad types to register.
        PsAdInitializer.init(this, PsAdConfigBuilder().setIsTestEnvironment(EnvConfig.isTestEnv).build(), emptyList())
        // What the VPN's ongoing notification shows: the server, its icon and the remaining time.
        V2RayVpnService.notificationInfoProvider = ProviderFactory(1)

        // The feedback module, whose page the server list, network detection and the reports open: the app
        // context and name, and the back end's feedback page, the drawer's link.
        FeedbackHelper.InstanceHolder.instance.apply {
            context = this@MainApplication
            appName = getString(R.string.app_name)
            releaseUrl = ConfigApi.feedbackUrl
        }

        // After the first launch the agreement has been accepted, so the device ids may be read
        // at once; on the first launch they wait for onAgreementAccepted.
        if (SharePreferenceUtil.getParam(this, "new_user_config_name", "first_open_app", true) == false) {
            updateDeviceIds()
        }
    }

    /**
     * The user accepted the agreement on the first launch: the device ids may now be read.
     */
    fun onAgreementAccepted() {
        ToolLog.debug(tag, "agreement accepted")
        updateDeviceIds()
    }

    private fun updateDeviceIds() {
        applicationScope.launch {
            AndroidIdUpdater(this@MainApplication).update()
        }
        applicationScope.launch {
            GoogleAdIdUpdater(this@MainApplication).update()
        }
    }

    /**
     * Starts the cloud-control client once, on the first entry (its app context is set in onCreate):
     * asks for its config now and again whenever the network comes back.
     */
    fun initCloudControl() {
        CloudConfig.baseUrl = VpnServerUrls.getVpnServerUrl().trimEnd('/')
        val filter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        ContextCompat.registerReceiver(this, ConnectivityReceiver(Ref.BooleanRef()), filter, ContextCompat.RECEIVER_NOT_EXPORTED)
        CloudConfig.requestCloudConfig()
    }
}

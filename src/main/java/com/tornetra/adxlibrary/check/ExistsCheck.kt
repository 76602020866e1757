/*
 * Provides one ad source: init configures the SDK's process-wide static state, and the factory
 * methods build an ad object for each format. Most of init runs only while
 * AdSdkConfig.adSdkOptions is null, so only the first call performs it; the log switches and the
 * mute status are set on every call. The native, banner and interstitial factories swap in a class
 * loaded by reflection when automatic-test status is on, and keep the real ad if that fails. check
 * is an empty hook that subclasses can override.
 */
package com.tornetra.adxlibrary.check

import app.util.EnvStatusUpdateTask
import prefs.PreferenceStore
import config.AdSdkConfig
import adsdk.AdSdkInitTask
import render.GifImageRender
import render.GlideImageRender

import android.app.Application
import android.content.Context
import android.content.UriMatcher
import android.text.TextUtils
import android.util.Log

import com.applovin.impl.adview.r_2
import com.cloud.hisavana.net.CommonOkHttpClient
import com.cloud.hisavana.net.HttpRequest
import com.cloud.hisavana.sdk.AdLogger
import com.cloud.hisavana.sdk.DefaultAdLoadTask
import com.cloud.hisavana.sdk.MaterialPathCleaner
import com.cloud.hisavana.sdk.DefaultAdManager
import com.cloud.hisavana.sdk.PreloadManager
import com.cloud.hisavana.sdk.AdSourceRegistry
import com.cloud.hisavana.sdk.AdsClickHandler
import com.cloud.hisavana.sdk.OmSdkManager
import com.cloud.hisavana.sdk.common.athena.AthenaTracker
import com.cloud.hisavana.sdk.database.HisavanaContentProvider
import com.cloud.hisavana.sdk.manager.NetStateManager
import com.cloud.sdk.commonutil.util.DeviceUtil
import com.cloud.sdk.commonutil.util.CommonLogUtil
import com.cloud.sdk.commonutil.util.AppContextHolder
import com.cloud.sdk.commonutil.util.TaskExecutor
import com.cloud.sdk.commonutil.util.ActivityLifecycleTracker
import com.cloud.sdk.commonutil.util.ActivityTracker
import com.tornetra.adxlibrary.excuter.AdxBanner
import com.tornetra.adxlibrary.excuter.AdxInterstitia
import com.tornetra.adxlibrary.excuter.AdxNative
import com.tornetra.adxlibrary.excuter.AdxRewarded
import com.tornetra.adxlibrary.excuter.AdxSplash
import com.tornetra.adxlibrary.holder.NativeAdViewHolder
import com.tornetra.common.base.BaseBanner
import com.tornetra.common.base.BaseInterstitial
import com.tornetra.common.base.BaseNative
import com.tornetra.common.base.BaseNativeViewHolder
import com.tornetra.common.base.BaseQueryPrice
import com.tornetra.common.base.BaseSplash
import com.tornetra.common.base.BaseVideo
import com.tornetra.common.bean.AdMuteStatus
import com.tornetra.common.bean.AdSourceConfig
import com.tornetra.common.bean.Network
import com.tornetra.common.constant.ComConstants
import com.tornetra.common.interfacz.IBaseAdSummary
import com.tornetra.common.utils.AdLogUtil
import com.transsion.ga.AthenaAnalytics

import network.NetworkMonitor

open class ExistsCheck : IBaseAdSummary {

    /**
     * Writes only to global singletons and static fields, so calling init again reapplies the
     * per-call settings without rebuilding the SDK.
     */
    override fun init(context: Context, config: AdSourceConfig) {
        val isDebug = config.pkgEvn
        AdLogger.getInstance().setLogSwitch(isDebug)
        CommonLogUtil.NET_LOG.logConfig.enabled = isDebug
        val testDevice = config.testDevice
        AdSdkConfig.enableRewardedToast = config.isEnableRewardedToast
        AdSdkConfig.THIRD_APP_ID = config.appId
        val shouldOptimizeImageLoading = config.shouldOptimizeImageLoading
        val defaultVersion = config.defaultVersion
        // A zero or negative default version leaves the stored DEFAULT_VERSION unchanged.
        if (defaultVersion > 0) {
            AdSdkConfig.DEFAULT_VERSION.set(defaultVersion)
        }
        var materialMaxSize = config.defaultMaterialMaxSize
        // A configured size of 0 or less falls back to 200, so options.materialMaxSize is set from
        // a positive value.
        if (materialMaxSize <= 0) {
            materialMaxSize = 200
        }
        val options = AdSdkConfig.AdSdkOptions()
        options.isLogEnabled = isDebug
        options.testDevice = testDevice
        options.materialMaxSize = materialMaxSize
        options.shouldOptimizeImageLoading = shouldOptimizeImageLoading

        val executorState = TaskExecutor.state

        val applicationContext = context.applicationContext as Application?
        if (applicationContext != null) {
            // The registered flag ensures lifecycle callbacks are added once per process, however
            // often init runs.
            if (!ActivityTracker.registered) {
                ActivityTracker.registered = true
                applicationContext.registerActivityLifecycleCallbacks(ActivityLifecycleTracker())
            }
        } else {
            val activityWeakReference = ActivityTracker.currentActivity
        }

        // Must run before the provider authority and every later AppContextHolder.get() call
        // below.
        AppContextHolder.init(context)

        // The matcher is built once; for package "com.example" the authority becomes
        // "com.example.HisavanaContentProvider", with path "config" mapping to 100 and "ad_data"
        // to 200.
        if (HisavanaContentProvider.uriMatcher == null) {
            HisavanaContentProvider.authority =
                AppContextHolder.get().packageName + ".HisavanaContentProvider"
            HisavanaContentProvider.uriMatcher =
                UriMatcher(UriMatcher.NO_MATCH)
                    .also { it ->
                        it.addURI(HisavanaContentProvider.authority, "config", 100)
                    }
            HisavanaContentProvider.uriMatcher?.addURI(
                HisavanaContentProvider.authority,
                "ad_data",
                200
            )
        }

        // The guard closes at the assignment of adSdkOptions below, so later init calls skip this
        // whole block.
        if (AdSdkConfig.adSdkOptions == null) {
            //隐藏你的log
            if (!options.isLogEnabled) {
                // With logging off in the options, network logging follows the system log level of
                // the AD_NET_LOG tag.
                CommonLogUtil.NET_LOG.logConfig.enabled = Log.isLoggable("AD_NET_LOG", Log.DEBUG)
            }
            val store = PreferenceStore.instance
            // A stored -1 means no value yet, and the requested status is 0 in debug and 1
            // otherwise. For example, stored 1 with isDebug true gives a mismatch, so the update
            // task runs on the executor instead of a direct write.
            val localEnvStatus = store.getInt("key_data_status", -1)
            val requestEnvStatus = if (isDebug) 0 else 1
            CommonLogUtil.Log().i(
                "TestChecker",
                "sp save env status = $localEnvStatus and isDebug = $isDebug"
            )
            if (localEnvStatus == -1) {
                store.putInt("key_data_status", requestEnvStatus)
            } else if (localEnvStatus != requestEnvStatus) {
                TaskExecutor.execute(EnvStatusUpdateTask(requestEnvStatus))
            }
            // Logging can still be turned on by the TA_SDK or ADSDK system log tags even when the
            // config disabled it.
            if (!options.isLogEnabled) {
                options.isLogEnabled =
                    (Log.isLoggable("TA_SDK", Log.DEBUG) || Log.isLoggable("ADSDK", Log.DEBUG))
            }
            // Publishing the options here marks first-time setup as done.
            AdSdkConfig.adSdkOptions = options
            val sources = AdSourceRegistry.sources
            // 素材缓存最大值注入
            val materialMaxSize: Int = options.materialMaxSize
            if (materialMaxSize > 0) {
                HttpRequest.materialMaxSize = materialMaxSize
            }
            DeviceUtil.init()
            val optionAdSdk: AdSdkConfig.AdSdkOptions = options
            val isDebug: Boolean = optionAdSdk.isLogEnabled
            val mContext: Context = AppContextHolder.get()
            // Analytics is initialised for two app IDs at most once per process, guarded by the
            // initialized flag.
            if (!AthenaTracker.initialized) {
                AthenaAnalytics.init(mContext, "SSP", 2411, isDebug, false)
                AthenaAnalytics.init(mContext, "SSP", 8765, isDebug, false)
                AthenaTracker.initialized = true
            }
            NetStateManager.registerMonitorBroadcast()

            // Reapplies the log switch with the final options value, which may differ from the
            // pkgEvn value set at the start of init.
            AdLogger.getInstance().setLogSwitch(options.isLogEnabled)

            AthenaTracker.start()

            try {
                // The network monitor and HTTP client are set only when the app context is an
                // Application; any exception is logged and init continues.
                if (AppContextHolder.get().applicationContext is Application) {
                    NetworkMonitor.init(AppContextHolder.get().applicationContext as Application)
                    CommonOkHttpClient.okHttpClient = AdSdkConfig.createHttpClient()
                }
            } catch (e: Exception) {
                AdLogger.getInstance().e("init NetworkMonitor failure!")
            }

            //glide
            try {
                // Setting the Glide flag sits in a try so a Throwable here is logged rather than
                // aborting init.
                GlideImageRender.enabled = true
                CommonLogUtil.Log().d("TornetraImageRender", "init glide succeed")
            } catch (e: Throwable) {
                CommonLogUtil.Log().w("TornetraImageRender", "init glide error=" + e.message)
            }
            //gif-drawable
            try {
                // Checks that the gif library is on the classpath; if it is missing, the exception
                // is caught and the gif flag stays unset.
                Class.forName("pl.droidsonroids.gif.GifDrawable")
                GifImageRender.enabled = true
                CommonLogUtil.Log().d("TornetraImageRender", "init gif-drawable succeed")
            } catch (e: Throwable) {
                CommonLogUtil.Log().w("TornetraImageRender", "init gif-drawable error=" + e.message)
            }
            //initialize
            TaskExecutor.execute(AdSdkInitTask())

            val appContext: Context = AppContextHolder.get()
            // The OM SDK task is scheduled only when it is enabled in config and no partner name
            // is set yet.
            if (PreloadManager.AdConfigProvider.instance.isEnableOmsdk
                && TextUtils.isEmpty(OmSdkManager.omidPartnerName)
            ) {
                TaskExecutor.execute(r_2(appContext, 4))
            }

            val isOpenDefaultAd = DefaultAdManager.isOpen
            val mDefaultVersion: Long = AdSdkConfig.DEFAULT_VERSION.get()
            val isOpenByServer: Boolean =
                PreferenceStore.instance.getBoolean("default_is_open", true)
            isOpenDefaultAd.set(isOpenByServer)
            AdLogger.getInstance().d(
                "DefaultAdManager",
                "default ad is open ---> $isOpenByServer"
            )
            // When on, a material cleaner is added and default ads load with DEFAULT_VERSION,
            // which may have been raised earlier in this call.
            if (isOpenByServer) {
                HttpRequest.materialCleaners.add(MaterialPathCleaner())
                TaskExecutor.execute(DefaultAdLoadTask(mDefaultVersion))
            }

            // The click handler is initialised before it is started.
            AdsClickHandler.initialize()

            AdsClickHandler.start()
        }
        // Set on every call, overwriting any earlier mute status.
        AdSdkConfig.muteStatus = AdMuteStatus.MUTE_ALL
    }

    /**
     * This source offers no price query and always returns null.
     */
    override fun getQueryPrice(): BaseQueryPrice? {
        return null
    }

    override fun getNativeViewHolder(): BaseNativeViewHolder {
        return NativeAdViewHolder()
    }

    /**
     * Video requests are served by the rewarded ad type.
     */
    override fun getVideo(context: Context, network: Network): BaseVideo {
        return AdxRewarded(context, network)
    }

    /**
     * When automatic testing is on, a mock is built through a (Context, Network, int) constructor;
     * Integer.TYPE matches the primitive int parameter. Any exception is logged and the real
     * native ad is returned.
     */
    override fun getNative(context: Context, network: Network, style: Int): BaseNative {
        var ad: BaseNative = AdxNative(context, network, style)
        if (ComConstants.AUTOMATIC_TEST_STATUS) {
            try {
                val testNativeAd: Class<*> =
                    Class.forName("com.tornetra.mock_util.ssp.MockAdxNative")
                val argClass = arrayOf<Class<*>?>(
                    Context::class.java,
                    Network::class.java,
                    java.lang.Integer.TYPE
                )
                val constructor = testNativeAd.getConstructor(*argClass)
                AdLogUtil.Log().d("automatic_test", "adxNativeAd mock")
                ad = constructor.newInstance(context, network, style) as BaseNative
            } catch (e: Exception) {
                AdLogUtil.Log().e("automatic_test_error - adxnative")
            }
        }
        return ad
    }

    override fun getBanner(
        context: Context, network: Network,
        width: Int,
        height: Int
    ): BaseBanner {
        // Only width reaches the banner and height is ignored; the mock is built with context and
        // network only. A mock that is not an AdxBanner fails the cast, which is caught, and the
        // real banner is kept.
        var ad: AdxBanner = AdxBanner(context, network, width)
        if (ComConstants.AUTOMATIC_TEST_STATUS) {
            try {
                val mockBanner: Class<*> =
                    Class.forName("com.tornetra.mock_util.ssp.MockAdxBannerAd")
                val argClass = arrayOf<Class<*>?>(
                    Context::class.java, Network::class.java
                )
                val constructor = mockBanner.getConstructor(*argClass)
                AdLogUtil.Log().d("automatic_test", "adxbanner mock")
                ad = constructor.newInstance(context, network) as AdxBanner
            } catch (e: Exception) {
                AdLogUtil.Log().e("automatic_test_error - adxbanner")
            }
        }
        return ad
    }

    override fun getInterstitial(context: Context, network: Network): BaseInterstitial {
        // Same test swap as the other factories: a mock interstitial with a (Context, Network)
        // constructor replaces the real one, and the real one is kept on any exception.
        var ad: BaseInterstitial = AdxInterstitia(context, network)
        if (ComConstants.AUTOMATIC_TEST_STATUS) {
            try {
                val mockBanner: Class<*> =
                    Class.forName("com.tornetra.mock_util.ssp.MockAdxInterstitialAd")
                val argClass = arrayOf<Class<*>?>(
                    Context::class.java, Network::class.java
                )
                val constructor = mockBanner.getConstructor(*argClass)
                AdLogUtil.Log().d("automatic_test", "adxInterstitialAd mock")
                ad = constructor.newInstance(context, network) as BaseInterstitial
            } catch (e: Exception) {
                AdLogUtil.Log().e("automatic_test_error - adxinterstitial")
            }
        }
        return ad
    }
    /**
     * Splash ads have no test swap.
     */
    override fun getSplash(context: Context, network: Network): BaseSplash {
        return AdxSplash(context, network)
    }

    /**
     * Does nothing here; open so subclasses can supply their own check.
     */
    open fun check() {
    }

}

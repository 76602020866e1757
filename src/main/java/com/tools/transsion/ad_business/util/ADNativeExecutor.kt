/*
 * Shows an exit native ad in a dialog and reacts to a back-exit broadcast. showAd builds a
 * NativeAdLoader and a dismiss listener that share the same ad and animator references, then opens
 * a BindingDialog and keeps it in dialog. The inner receiver uses that stored dialog: when a
 * broadcast arrives, it dismisses the dialog if showing and sends the activity's task to the back.
 * It then preloads the splash ad and several native and interstitial scenes under the app_back
 * reason. reportShowChance logs show chances for the home back native scene.
 */
package com.tools.transsion.ad_business.util

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.lifecycle.LifecycleOwner
import kotlin.jvm.internal.Ref
import com.cylerex.common.ToolLog
import com.tornetra.mediation.ad.TNativeAd
import com.tools.transsion.belririo.view.activity.MainActivity
import app.ad.binding.NativeAdBaseBinding
import app.adconfig.AdPrefs
import app.adinit.AdInitializer
import app.resource.LayoutRes as LayoutIds
import ad.scene2.AllTabsNativeAd
import ad.scene2.ConnectingInterstitialAd
import ad.scene2.HomeBackNativeScene
import ad.scene2.NodeListNativeAd
import ad.scene2.OvertimeLastResortAd
import ad.scene2.SwitchNodeInterstitialAd
import adstate.AdStateHolder
import analytics.Analytics
import app.belririo.callbacks.ClickActionHandler
// The lazy initializer that builds this executor's interval config (kind 1).
import app.belririo.callbacks.PurchaseClickAction as ExecutorLazyInitializer
import app.belririo.callbacks.PurchaseClickAction
import com.tools.transsion.ad_business.model.AdNativeIntervalConfig

class ADNativeExecutor(mainActivity: MainActivity) {
    var onBackAdExitBroadcast: OnBackAdExitBroadcast? = null
    var activity: Activity? = null
    var dialog: BindingDialog<*>? = null
    var mContext: Context = mainActivity

    /**
     * Its preloader is created on the first broadcast and reused for later ones, with mContext as
     * its context.
     */
    inner class OnBackAdExitBroadcast : BroadcastReceiver() {
        // 延迟初始化
        val exitAdManager by lazy { NativePreloader(mContext) }

        override fun onReceive(context: Context, intent: Intent) {
            dialog?.takeIf { it.isShowing }?.let { it.dismiss() }
            // With false, moveTaskToBack only acts if activity is the root of its task; a null
            // activity skips this step.
            activity?.moveTaskToBack(false)
            AdInstanceHolder.firstAd?.preloadSplashAd("app_back", false)
            exitAdManager.apply {
                preloadNativeAd()
                preloadForScene("app_back")
                preloadScene(context, ConnectingInterstitialAd.instance, "app_back")
                preloadScene(context, SwitchNodeInterstitialAd.instance, "app_back")
                preloadScene(context, AllTabsNativeAd.instance, "app_back")
                preloadScene(context, NodeListNativeAd.instance, "app_back")

                // Only A/B group 2 also preloads the overtime last-resort ad.
                if (AdPrefs.abTestGroup == 2) {
                    preloadScene(context, OvertimeLastResortAd.instance, "app_back")
                }
            }
        }
    }

    /**
     * dialogFactory and nativeIntervalConfig each wrap kind 1 of the same initializer in their own
     * lazy, so each one runs it separately on its first access.
     */
    val dialogFactory = lazy(ExecutorLazyInitializer(this, 1))

    // Kind 1 of PurchaseClickAction builds the back native ad's interval config for this executor.
    val nativeIntervalConfig: AdNativeIntervalConfig by lazy { PurchaseClickAction(this, 1).invoke() as AdNativeIntervalConfig }

    /**
     * 显示退出广告
     */
    fun showAd(
            lifecycleOwner: LifecycleOwner,
            context: Context,
            scene: HomeBackNativeScene,
            onAdShowSuccess: () -> Unit
    ) {
        ToolLog.d(TAG, "准备展示Native广告，showAd scenes = app_back")

        // Both refs are shared by the loader and the dismiss listener, so any ad or animator the
        // loader stores is seen when the dialog closes.
        val adRef = Ref.ObjectRef<TNativeAd?>()
        val animatorRef = Ref.ObjectRef<ObjectAnimator?>()

        // 初始化广告加载器
        val loader = NativeAdLoader(
                context = context,
                slotConfig = scene,
                adRef = adRef,
                animatorRef = animatorRef,
                executor = this,
                onDone = onAdShowSuccess,
                lifecycleOwner = lifecycleOwner
        )

        // Stored in the field so the back-exit receiver can dismiss it. show runs before
        // setupBottomDialog, and clicks go through kind 1 of ClickActionHandler wrapping the
        // loader.
        dialog = BindingDialog<NativeAdBaseBinding>(context, LayoutIds.dialog_native_ad).apply {
            setCancelable(true)
            show()
            setupBottomDialog(lifecycleOwner) { ClickActionHandler(loader, 1).invoke(it) }
        }

        // 监听弹窗关闭
        dialog?.setOnDismissListener(
                NativeAdDismissListener(
                        adRef = adRef,
                        animatorRef = animatorRef,
                        slotConfig = scene
                )
        )
    }

    companion object {
        private const val TAG = "ADNativeExecutor"

        // 记录原生广告展示机会
        @JvmStatic
        fun reportShowChance(reason: String) {
            // slot_id here is always the home back native scene's sceneId, whatever scene was
            // actually shown.
            Analytics.AnalyticsTracker.getInstance().put(AdInitializer.appInfo?.channel, "channel_id")
                .put(reason, "reason").put(HomeBackNativeScene.getInstance().sceneId, "slot_id")
                .put("home", "module")
                .track("ad_native_chance")
        }
    }
}

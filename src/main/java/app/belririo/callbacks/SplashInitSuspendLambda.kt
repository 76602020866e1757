/*
 * Sets the ad config callback to a SplashAdBinder and only then starts loading the open ad.
 */
package app.belririo.callbacks

import com.tools.transsion.belririo.view.activity.NonGpSplashActivity

/**
 * ad配置回调处理：设置回调后开始执行
 */
class SplashInitSuspendLambda(
    private val activity: NonGpSplashActivity
) {
    fun run() {
        activity.getAdConfig().setCallback { SplashAdBinder(activity, 0).invoke(this) }
        activity.getAdConfig().loadOpenAd()
    }
}

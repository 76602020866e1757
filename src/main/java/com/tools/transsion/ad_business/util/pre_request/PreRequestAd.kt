package com.tools.transsion.ad_business.util.pre_request

import ad.scene.AdScene
import analytics.Analytics
import android.content.Context
import android.os.Handler
import android.os.Looper
import app.adinit.AdInitializer
import com.cylerex.common.ToolLog
import com.tools.transsion.ad_business.base.TStatusSaverADListener
import com.tools.transsion.ad_business.util.PreloadCallback
import com.tornetra.common.bean.TAdErrorCode
import com.tornetra.common.bean.TAdRequestBody
import network2.NetworkUtils

/**
 * Pre-request of one ad of [adScene] (the steps PreSplashAd takes for the splash ad): a first load
 * for a trigger area, and after a failed first load, when the retry switch is on, one more load
 * [retryDelay] ms later unless an ad arrived meanwhile. Each request is reported as "ad_request".
 */
abstract class PreRequestAd(protected val adScene: AdScene) : PreloadCallback {

    private var listener: TStatusSaverADListener? = null
    private var scenes: String? = null
    private var retryDelay: Int = 0

    /** -1: no first request pending; a positive time marks the first request's outcome as still due. */
    private var lastRequestTime: Long = -1

    private val handler = Handler(Looper.getMainLooper())

    protected abstract fun createAd(context: Context)
    protected abstract fun setRequestBody(body: TAdRequestBody)
    protected abstract fun loadAd()

    private fun describe() = "广告场景:${adScene.sceneId},描述:${adScene.description},触发区域:$scenes"

    override fun updateRetryCount(priority: Int) {
        retryDelay = priority
        val outer = this
        listener = object : TStatusSaverADListener(
            adScene.sceneId, adScene.slotId, adType, "", "", AdInitializer.appInfo?.channel
        ) {
            override fun onError(errorCode: TAdErrorCode?) {
                PreloadStatus.setPreloading(adScene.slotId, false)
                if (outer.lastRequestTime > 0) {
                    outer.lastRequestTime = -1
                    ToolLog.debug(TAG, "${describe()},${adType}预加载失败,errorCode=${errorCode?.errorCode},是否重试:false")
                    if (NetworkUtils.isPreRetrySwitchOn()) {
                        ToolLog.debug(TAG, "${describe()},重试开关开启,等待${retryDelay}ms后看是否有广告")
                        handler.postDelayed({ retryIfNoAd() }, retryDelay.toLong())
                    } else {
                        ToolLog.debug(TAG, "${describe()},重试开关关闭,预请求结束")
                    }
                    setType("pre_request")
                } else {
                    ToolLog.debug(TAG, "${describe()},${adType}预加载失败,errorCode=${errorCode?.errorCode},是否重试:true")
                    setType("request_again")
                }
                setScenes(outer.scenes)
                super.onError(errorCode)
            }

            override fun onLoad() {
                PreloadStatus.setPreloading(adScene.slotId, false)
                val isRetry = outer.lastRequestTime <= 0
                outer.lastRequestTime = -1
                ToolLog.debug(TAG, "${describe()},${adType}预加载完成, 是否重试:$isRetry")
                setType(if (isRetry) "request_again" else "pre_request")
                setScenes(outer.scenes)
                super.onLoad()
            }
        }
        // The listener reaches the ad only once loadAdWith has created it.
        setRequestBody(TAdRequestBody.AdRequestBodyBuild().setAdListener(listener).build())
    }

    override fun loadAdWith(context: Context) {
        createAd(context)
    }

    override fun preloadForScene(reason: String) {
        scenes = reason
        if (hasAd()) {
            ToolLog.debug(TAG, "${describe()},${adType}有广告,无需发起请求")
            return
        }
        report("pre_request")
        lastRequestTime = System.currentTimeMillis()
        ToolLog.debug(TAG, "${describe()},${adType}发起广告load")
        // Marked before loadAd, so a callback fired from inside it clears the flag afterwards.
        PreloadStatus.setPreloading(adScene.slotId, true)
        loadAd()
    }

    private fun retryIfNoAd() {
        if (hasAd()) {
            ToolLog.debug(TAG, "${describe()},${retryDelay}ms后,${adType}有广告")
            return
        }
        ToolLog.debug(TAG, "${describe()},${retryDelay}ms后,${adType}没有广告,准备发起load")
        // lastRequestTime stays -1, which is how the listener tells this load from the first.
        loadAd()
        report("request_again")
    }

    private fun report(type: String) {
        val event = Analytics.Event.create()
        event.put(AdInitializer.appInfo?.channel, "channel_id")
        event.put(adScene.slotId, "ad_id")
        event.put(adScene.sceneId, "slot_id")
        event.put(adType, "ad_type")
        event.put(type, "type")
        event.put(scenes, "scenes")
        event.send("ad_request")
    }

    companion object {
        private const val TAG = "ADPreloadExecutor"
    }
}

/*
 * Runs one of four unrelated jobs chosen by the integer a, after casting the held object b to the
 * type that job expects. Branch 0 passes b to a static method of the fullscreen activity class.
 * Branch 1 runs an ad-load pass: it resolves or builds a config for the code seat, enforces the
 * show limit, builds an ordered list of source nodes, then starts them all at once or hands them
 * to target.f(). Branch 2 logs a timeout and completes a pending task with null. Any other value
 * paints a horizontal two-color gradient across a TextView.
 */
package com.applovin.adview

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.Log
import android.widget.TextView
import config.AdSdkConfig
import com.cloud.hisavana.sdk.A1_2
import com.cloud.hisavana.sdk.C_2
import com.cloud.hisavana.sdk.D1_2
import com.cloud.hisavana.sdk.I0_2
import com.cloud.hisavana.sdk.N0_2
import com.cloud.hisavana.sdk.O
import com.cloud.hisavana.sdk.T_2
import com.cloud.hisavana.sdk.common.athena.AthenaTracker
import com.cloud.hisavana.sdk.common.athena.SSPTrackingHelper
import com.cloud.hisavana.sdk.common.constant.TaErrorCode
import com.cloud.hisavana.sdk.data.bean.response.ConfigCodeSeatDTO
import com.cloud.hisavana.sdk.e_2
import com.cloud.hisavana.sdk.h_2
import com.cloud.hisavana.sdk.manager.NetStateManager
import com.google.firebase.messaging.I_2
import app.util.BundleHelper

/**
 * Each value of a must be paired with a b of the matching type, or the cast in that branch throws
 * ClassCastException.
 */
class a_2(
    val b: Any,
    val a: Int
) : Runnable {


    override fun run() {
        // Every value other than 0, 1 and 2, including negatives, falls through to the gradient
        // branch.
        when (a) {

            0 -> {
                val activity = b as AppLovinFullscreenActivity
                AppLovinFullscreenActivity.a(activity)
            }

            1 -> {
                val target = b as e_2
                val repository = O.c_2.a
                val isInited = repository.g()
                A1_2.a().d(
                    "ssp",
                    "loadAdInternal isConfigInit $isInited"
                )
                val tempCodeSeatId = target.a
                // A null result means the repository has no config for this code seat id.
                var config = repository.b(tempCodeSeatId)
                var traceReqType = 1
                // The flag is true when checkNetworkState(true) reports no usable network; it is
                // stored in athenaContext.q and decides which source chain is built below.
                val isNetWorkError = !NetStateManager.checkNetworkState(true)
                val athenaContext = target.b
                if (config == null) {
                    A1_2.a().d(
                        "ssp",
                        "当前代码位不存在 ----->$tempCodeSeatId"
                    )
                    // If repository.g() is false, a default config is built and the request
                    // carries on; otherwise the missing seat is reported and run() returns before
                    // any chain is built.
                    if (!repository.g()) {
                        // No cloud config for this code seat yet: build a default one
                        A1_2.a().d(
                            "ssp",
                            "当前代码位不存在 -----> 构建默认云控发起广告请求"
                        )
                        config = ConfigCodeSeatDTO()
                        config.setCodeSeatId(tempCodeSeatId)
                        config.setCodeSeatType(athenaContext.h)
                        config.setOfflineAdEnable(false)
                        val extWidth = athenaContext.d
                        // The timeout from athenaContext.d is applied only when it is zero or
                        // positive; a negative value leaves whatever the new DTO already holds.
                        if (extWidth >= 0) {
                            config.setFillTimeoutDuration(extWidth)
                        }
                        config.setApplicationId(AdSdkConfig.applicationId)
                        config.setAdSeatType("")
                        config.setOfflineAdCacheCount(5)
                        config.setOfflineAdRequestCount(2)
                        config.setOfflineAdRequestTimeInterval(30)
                        config.setOfflineAdRequestTimeIntervalNoAd(24)
                        // Setting -1 switches the show limit off, because the check further down
                        // only applies when the limit is above -1.
                        config.setAdShowCountLimit(-1)
                        config.setCarouselTime(0)
                        config.setCarouselCount(1)
                        config.setShowInterval(0)
                        config.setLastOfflineAdEnable(false)
                        config.setDefaultConfig(true)
                        T_2.c_2.a
                            .a(3)
                    } else {
                        AthenaTracker.y(
                            athenaContext,
                            4100
                        )
                        target.c(
                            TaErrorCode.ERROR_AD_NEW_UNIT_CONFIG_IS_EMPTY,
                            null
                        )
                        return
                    }
                }
                // q and p are set before the tracker call, so that report carries the resolved
                // config and the network state.
                athenaContext.q = if (isNetWorkError) 1 else 0
                athenaContext.p = config
                target.e = config.crosslevelComparison
                AthenaTracker.y(
                    athenaContext,
                    0
                )
                A1_2.a().d(
                    "ssp",
                    "crosslevelComparison is " + target.e
                )
                // For example, a limit of 3 with 3 shows so far fails because 3 >= 3, while a
                // limit of -1 never blocks.
                if (config.adShowCountLimit > -1 && config.currentShowTimes
                    >= config.adShowCountLimit
                ) {
                    A1_2.a().d(
                        "ssp",
                        "当前代码位展示次数达到上限 ----- 已展示次数=" + config.currentShowTimes + "  展示上限=" + config.adShowCountLimit
                    )
                    target.c(
                        TaErrorCode.ERROR_AD_NEW_IMPRESSION_LIMIT,
                        null
                    )
                    return
                }
                A1_2.a().d(
                    "ssp",
                    "current cloud is default cloud ---> " + config.isDefaultConfig()
                )
                // Build the chain of ad sources to try for this request
                val taskNodeList: MutableList<D1_2?> = ArrayList()
                val isOfflineAllowed = athenaContext.a()
                    .isOfflineAdEnable()
                val sspTooler = SSPTrackingHelper.a
                val reqSeq = athenaContext.o
                val ctx = SSPTrackingHelper.c(reqSeq)
                // Nodes run in the order they are added. If athenaContext.j is set, only N0_2 is
                // added. With no network, h_2 is added when offline ads are enabled and N0_2 when
                // I0_2.a is set. Otherwise C_2 comes first, followed by the same two. For example,
                // online with offline allowed and the flag clear gives [C_2, h_2].
                if (athenaContext.j) {
                    // This records under temp_online_without_req, in the tracking bundle for
                    // reqSeq, which of the two no-request paths was taken.
                    BundleHelper.putValue(
                        ctx, "temp_online_without_req", 5027
                    )
                    taskNodeList.add(
                        target.b(
                            N0_2::class.java
                        )
                    )
                } else if (isNetWorkError) {
                    BundleHelper.putValue(
                        ctx, "temp_online_without_req", 5028
                    )
                    if (isOfflineAllowed) {
                        taskNodeList.add(
                            target.b(
                                h_2::class.java
                            )
                        )
                    }
                    // The flag is read at call time, so its value when the chain is built decides
                    // whether N0_2 is included.
                    if (I0_2.a.get()) {
                        taskNodeList.add(
                            target.b(
                                N0_2::class.java
                            )
                        )
                    }
                } else {
                    taskNodeList.add(
                        target.b(
                            C_2::class.java
                        )
                    )
                    if (isOfflineAllowed) {
                        taskNodeList.add(
                            target.b(
                                h_2::class.java
                            )
                        )
                    }
                    if (I0_2.a.get()) {
                        taskNodeList.add(
                            target.b(
                                N0_2::class.java
                            )
                        )
                    }
                }
                // The chain is stored on target before any node is started.
                target.c = taskNodeList
                if (taskNodeList.isNotEmpty()) {
                    val isCrosslevel = config.crosslevelComparison
                    val fillTimeout: Int = config.fillTimeoutDuration
                    // When the fill timeout is 0 or cross-level comparison is on, each node's
                    // a(athenaContext) is called in list order and s_req_type becomes 2. Otherwise
                    // target.f() drives the chain and the type stays 1.
                    if (fillTimeout == 0 || isCrosslevel) {
                        for (node in target.c) {
                            (node as D1_2).a(athenaContext)
                        }
                        traceReqType = 2
                    } else {
                        target.f()
                    }
                    BundleHelper.putValue(
                        SSPTrackingHelper.c(reqSeq), "s_req_type", traceReqType
                    )
                } else {
                    // This is reached, for example, when there is no network, offline ads are
                    // disabled and I0_2.a is clear.
                    target.c(
                        TaErrorCode.ERROR_AD_CHAIN_IS_NULL,
                        null
                    )
                }
            }

            2 -> {
                val taskData = b as I_2.a_2
                Log.w(
                    "FirebaseMessaging",
                    "Service took too long to process intent: " + taskData.a.action + " finishing."
                )
                // trySetResult completes the task so that anything waiting on it resumes; it has
                // no effect if the task is already complete.
                taskData.b.trySetResult(null)
            }

            else -> {
                val color1 = Color.parseColor("#FFFF38")
                val color2 = Color.parseColor("#2BFFAE")
                val textView = b as TextView
                val paint = textView.paint
                val width = textView.width.toFloat()
                // The width is 0 before the view is laid out, so this branch changes nothing
                // unless it runs after measurement.
                if (width == 0f) return
                // The gradient runs from x 0 to the view width at a fixed y, so it is horizontal.
                // A null positions array spreads the two colors evenly, and CLAMP extends the end
                // colors past the edges.
                val shader = LinearGradient(
                    0f, 0f, width, 0f,
                    intArrayOf(color1, color2), null, Shader.TileMode.CLAMP
                )
                paint.shader = shader
                // Replacing the paint's shader does not trigger a redraw by itself, so
                // invalidate() is needed for the change to show.
                textView.invalidate()
            }

        }
    }
}

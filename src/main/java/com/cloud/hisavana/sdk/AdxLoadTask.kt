/*
 * Starts an ad fetch for one request: it copies the request's fields into an AdxImpBean and marks
 * the trigger for tracking. It then hands the network work to an AdxRequestTask on TaskExecutor.
 * The result comes back through an AdxLoadCallback tied to this node.
 */
package com.cloud.hisavana.sdk

import com.cloud.hisavana.sdk.common.athena.SSPTrackingHelper
import com.cloud.hisavana.sdk.data.bean.request.AdxImpBean
import com.cloud.sdk.commonutil.util.AppContextHolder
import com.cloud.sdk.commonutil.util.LogWriter
import com.cloud.sdk.commonutil.util.TaskExecutor

class AdxLoadTask : ChainNodeListener() {
    @JvmField
    var mAdRequest: AdRequest? = null
    @JvmField
    var impBean: AdxImpBean? = null


    /**
     * Sets status to 2 and stores the request before building impBean, so both are in place when
     * the background task's callback runs.
     */
    override fun start(request: AdRequest) {
        if (DebugSwitch.isEnabled()) {
            LogWriter.log(
                AppContextHolder.getContext().getString(R.string.ssp_log_msg13), 2
            )
        }
        status = 2
        this.mAdRequest = request
        impBean = AdxImpBean().apply {
            adt = request.adt
            pmid = request.codeSeatId
            mAdCount = request.adCount
            requestId = request.requestId
            requestType = request.requestType
            triggerId = request.triggerId
            val gameInfo = request.gameInfo
            // Game fields are copied only when the request has game info; otherwise they keep the
            // bean's defaults.
            if (gameInfo != null) {
                gameName = gameInfo.gameName
                gameScene = gameInfo.gameScene
                extInfo = gameInfo.extInfo
            }
            supportEw = request.supportEw
            requestTs = System.currentTimeMillis()
            isAutoPlayVideoAd = true
            offlineAdEnable = request.seatConfigOrDefault().isOfflineAdEnable()
            cacheAdCount = request.adCount
            mTriggerNetState = request.triggerNetState
        }
        // The trigger is marked before its tracking map is read, and that map goes to the request
        // task as its first event data.
        val firstEventMap = mAdRequest?.let {
            SSPTrackingHelper.markTrigger(it.triggerId, "1")
            SSPTrackingHelper.getTrackingMap(it.triggerId)
        }
        // start returns as soon as the task is queued, so the fetch finishes later and its result
        // arrives at AdxLoadCallback, built with this node and 6.
        mAdRequest?.let {
            TaskExecutor.execute(
                AdxRequestTask(
                    request.adt,
                    request.codeSeatId,
                    request.adCount,
                    request.isPreload,
                    it.triggerNetState,
                    firstEventMap,
                    AdxLoadCallback(this, 6)
                )
            )
        }
    }

}

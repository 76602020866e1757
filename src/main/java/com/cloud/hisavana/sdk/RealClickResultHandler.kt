/*
 * Handles a real-click call result: a success value is logged when debug logging is on and passed
 * to AdsClickHandler.handleClickResult, an error is logged, and any other result does nothing.
 */
package com.cloud.hisavana.sdk

import com.cloud.sdk.commonutil.util.CallResult

object RealClickResultHandler : (CallResult) -> Unit{
    override fun invoke(result: CallResult) {
        if (result is CallResult.Success<*>) {
            if (AdLogger.isDebug) AdLogger.getLogger()
                .i("AttrDataManager", "realClick success result value : " + result.value)
            AdsClickHandler.handleClickResult(result, 2, null)
        } else if (result is CallResult.Error) {
            AdLogger.getLogger()
                .e("AttrDataManager", "realClick error: " + result.error)
        }
    }
}

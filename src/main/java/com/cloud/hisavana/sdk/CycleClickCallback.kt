/*
 * Logs a cycle-click result and, on success, passes its data on to AdsClickHandler in reshaped
 * form.
 */
package com.cloud.hisavana.sdk

import com.cloud.sdk.commonutil.util.ResultWrapper

object CycleClickCallback : (ResultWrapper<*>) -> Unit {
    override fun invoke(result: ResultWrapper<*>) {
        when (result) {
            is ResultWrapper.Success<*> -> {
                if (AdLogger.isDebug) {
                    AdLogger.get().i("AttrDataManager", "cycleClick success result value : ${result.data}")
                }
                // Success data must be a Triple or this cast throws; only its first item, as a
                // nullable list, and its third, as a nullable string, are passed on, and the
                // second is dropped.
                val triple = result.data as Triple<*, *, *>
                val pair = (triple.first as List<*>?) to (triple.third as String?)
                AdsClickHandler.handle(ResultWrapper.Success(pair), 1, PremiumPhase2EntryPoint(result))
            }
            is ResultWrapper.Error -> {
                AdLogger.get().e("AttrDataManager", "cycleClick error: ${result.error}")
            }
        }
    }
}

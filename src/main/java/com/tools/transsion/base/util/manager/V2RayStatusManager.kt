/*
 * Holds the latest V2Ray state in an EventLiveData that starts at NOT_RUNNING. updateStatus
 * publishes only changes, so repeating the current status notifies no observers.
 */
package com.tools.transsion.base.util.manager

import com.tools.transsion.base.util.EventLiveData

object V2RayStatusManager {
    enum class V2RayStatus {
        RUNNING,
        NOT_RUNNING,
        START_SUCCESS,
        START_FAILURE,
        STOP_SUCCESS,
    }

    val statusFlow = EventLiveData<V2RayStatus>(V2RayStatus.NOT_RUNNING)
    var statusTimestamp = 0L

    fun updateStatus(status: V2RayStatus) {
        if (statusFlow.value != status) {
            statusFlow.value = status
        }
    }
}

/*
 * Keeps running totals of inbound and outbound byte counts in one shared object; the add calls
 * accumulate, the getters return the current sums, and resetTotalTraffic sets both to zero.
 */
package com.obrevel.xray.util

object TrafficUtil {

    private var totalInTrafficByte: Long = 0
    private var totalOutTrafficByte: Long = 0

    fun addTotalInTraffic(trafficByte: Long) {
        totalInTrafficByte += trafficByte
    }

    fun addTotalOutTraffic(trafficByte: Long) {
        totalOutTrafficByte += trafficByte
    }

    fun getTotalInTraffic(): Long {
        return totalInTrafficByte
    }

    fun getTotalOutTraffic(): Long {
        return totalOutTrafficByte
    }

    fun resetTotalTraffic() {
        totalInTrafficByte = 0
        totalOutTrafficByte = 0
    }

}

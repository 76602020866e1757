/*
 * Contract for one asynchronous network check that returns its type and result, or null.
 */
package com.tools.transsion.belririo.util.detection

import com.tools.transsion.belririo.util.detection.VpnNetworkDetectionUtil.DetectionResult
import com.tools.transsion.belririo.util.detection.VpnNetworkDetectionUtil.DetectionType

interface DetectionCheck {

    suspend fun detect(): Pair<DetectionType, DetectionResult>?

}

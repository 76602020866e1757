package tracking

import ad.scene.SceneInfo
import analytics.Analytics

/** The parameters every ad event carries. */
object AnalyticsParams {

    /**
     * Puts [channel] under [channelKey] and the scene's slot id under [adIdKey]; returns the scene id,
     * which the caller puts under "slot_id".
     */
    @JvmStatic
    fun putCommonParams(event: Analytics, channelKey: String, channel: Any?, scene: SceneInfo, adIdKey: String): String {
        event.put(channel, channelKey)
        event.put(scene.slotId, adIdKey)
        return scene.sceneId
    }

    @JvmStatic
    fun addParams(event: Analytics, channelKey: String, channel: Any?, scene: SceneInfo, adIdKey: String): String =
        putCommonParams(event, channelKey, channel, scene, adIdKey)
}

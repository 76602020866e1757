/*
 * Base ad scene that treats the switch as open only when its state equals "switch_open", and
 * prints its IDs and description.
 */
package ad.scene

abstract class AdScene : SceneInfo {
    val sceneType: String = "AdScene"

    /**
     * 判断场景的广告开关状态
     */
    fun isSwitchOpen(): Boolean {
        return switchState == "switch_open"
    }

    final override fun toString(): String {
        return "广告场景ID:$sceneId , 广告slotID:$slotId , 广告场景描述:$description"
    }

}

/*
 * Exposes an ad scene's IDs, switch state and description, and takes a SceneConf to apply.
 */
package ad.scene

import com.cylerex.configuration.bean.SceneConf

interface SceneInfo {
    val sceneId: String
    val slotId: String
    val switchState: String
    val description: String

    fun applyConf(conf: SceneConf)
}

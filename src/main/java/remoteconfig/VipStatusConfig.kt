package remoteconfig

import app.belririo.callbacks.PopupAndRouteConfigFunction

object VipStatusConfig {
    /** The built-in network-diagnosis route config (JSON), used when no config has been saved. */
    val defaultVipStatus: Lazy<String> = lazy { PopupAndRouteConfigFunction(1).invoke() as String }
}

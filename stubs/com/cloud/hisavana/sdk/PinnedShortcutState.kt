// Stand-in for the Hisavana SDK's holder of the pin-shortcut request in flight (no registry serves the SDK); called
// members only: the callback waiting for the system's pin result.
package com.cloud.hisavana.sdk

object PinnedShortcutState {
    @JvmField
    var pendingCallback: ShortcutResultCallback? = null
}

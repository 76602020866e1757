package state

/**
 * Whether the user has just switched node; the next connect then uses the switch-node
 * interstitial once and clears the flag.
 */
object NodeSwitchState {
    @JvmStatic
    var isSwitched = false
}

package com.tools.transsion.belririo.view.fragment

/**
 * Plays the connecting animation of the connect view.
 */
internal suspend fun HomeFragment.runConnectingAnim() {
    // All animation timing belongs to playConnectingAnim; this only delegates.
    binding.connectView.playConnectingAnim()
}

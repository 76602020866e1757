/*
 * Exposes the home fragment's connecting animation as a suspending call.
 */
package com.tools.transsion.belririo.view.fragment

class ConnectingAnimJob(val fragment: HomeFragment) {
    suspend fun playAnimation() {
        fragment.binding.connectView.playConnectingAnim()
    }
}

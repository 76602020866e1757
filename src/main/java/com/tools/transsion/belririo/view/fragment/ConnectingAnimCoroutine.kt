/*
 * Suspends while the fragment's connect view plays its connecting animation.
 */
package com.tools.transsion.belririo.view.fragment

class ConnectingAnimCoroutine(
    private val fragment: HomeFragment
) {
    suspend operator fun invoke() {
        fragment.binding.connectView.playConnectingAnim()
    }
}

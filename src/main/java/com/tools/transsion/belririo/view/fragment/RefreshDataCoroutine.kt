/*
 * Restarts the fragment's connection using the selected server, with no server switch.
 */
package com.tools.transsion.belririo.view.fragment

internal class RefreshDataCoroutine(
    private val fragment: HomeFragment
) {
    suspend operator fun invoke() {
        fragment.startConnecting(useSelected = true, switchServer = false)
    }
}

package com.tools.transsion.belririo.view.fragment

class RefreshStatusCoroutine(
    private val fragment: HomeFragment
) {
    suspend operator fun invoke() {
        // Both startConnecting flags are passed as true on this path.
        fragment.startConnecting(true, true)
    }
}

package com.tools.transsion.belririo.view.fragment

/**
 * Runs the fragment's connect flow.
 */
internal suspend fun HomeFragment.loadHomeSuspend() {
    // The flags are fixed here, so this entry point never varies them.
    startConnecting(true, false)
}

package com.tools.transsion.belririo.view.fragment

import android.view.View
import app.resource.ViewIds
import kotlinx.coroutines.CoroutineScope

/**
 * Runs while the home screen is started: the VPN tip shows whenever [HomeFragment.vpnTipFlow]
 * says so (tip enabled and the user not premium).
 */
class VpnTipCollector(private val fragment: HomeFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.vpnTipFlow.collect { show ->
            fragment.binding.root.findViewById<View>(ViewIds.tv_tips)?.visibility =
                if (show) View.VISIBLE else View.GONE
        }
    }
}

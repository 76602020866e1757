/*
 * Decides what a tapped search result does: users whose VIP status is "2" connect directly, and so
 * does anyone tapping a non-VIP node, while other users tapping a VIP node go to the premium flow
 * tagged serverSearch.
 */
package com.tools.transsion.belririo.view.fragment

import app.adapter.ServerListAdapter
import android.view.View
import com.tools.transsion.base.network.model.resp.Server
import com.tools.transsion.belririo.util.PremiumPhaseRouter
import com.tools.transsion.belririo.util.hideKeyboard
import app.common.UserSession

class ServerClickHandler(
    val fragment: ServerSearchFragment
) : ServerListAdapter.OnServerClickListener {
    override fun onServerClick(view: View, server: Server?) {
        fragment.hideKeyboard()
        // A null server counts as non-VIP, so it reaches connectToServer as null.
        val isVipNode = "1" == server?.vipNode
        if ("2" == UserSession.vipStatusState.value) {
            with(ServerSearchFragment) { fragment.connectToServer(server) }
        } else if (!isVipNode) {
            with(ServerSearchFragment) { fragment.connectToServer(server) }
        } else {
            PremiumPhaseRouter.launchPremiumPhase(fragment, fragment.requireActivity(), "serverSearch")
        }
    }
}

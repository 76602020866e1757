/*
 * Adapts the server list's click callback to the search fragment: the tapped row's server goes
 * straight to connectToServer.
 */
package com.tools.transsion.belririo.view.fragment

import android.view.View
import app.adapter.ServerListAdapter
import com.tools.transsion.base.network.model.resp.Server
import com.tools.transsion.belririo.view.fragment.ServerSearchFragment.Companion.connectToServer

/**
 * A tap on a search result connects to that server.
 */
class ServerItemClickListener(private val fragment: ServerSearchFragment) : ServerListAdapter.OnServerClickListener {
    override fun onServerClick(view: View, server: Server?) {
        // A null server is passed on unchanged.
        fragment.connectToServer(server)
    }
}

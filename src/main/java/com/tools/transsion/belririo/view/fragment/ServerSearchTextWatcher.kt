/*
 * Rebuilds the server search list after each edit of the search box. An empty trimmed keyword
 * reloads the suggested servers in a coroutine on the view lifecycle and shows them under one
 * header. Otherwise the cached server list is filtered synchronously, grouped by server type with
 * a counted header per group, and pushed to the adapter. Header rows use entry kind 1 and server
 * rows use kind 0. The loading indicator is hidden when rows are shown and is set visible when the
 * search finds nothing.
 */
package com.tools.transsion.belririo.view.fragment

import app.adapter.ServerEntry
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.lifecycleScope
import com.tools.transsion.base.network.model.resp.Server
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.resource.StringResources

/**
 * 服务器搜索输入监听：关键字为空时显示推荐服务器，
 * 否则按标题、城市、国家代码过滤并按类型分组显示。
 */
class ServerSearchTextWatcher(
    val fragment: ServerSearchFragment
) : TextWatcher {
    /**
     * Holds only the suggested-list load, so a newer edit can cancel it before it overwrites the
     * adapter; the filtering path runs synchronously and never sets it.
     */
    private var loadJob: Job? = null

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable) {
        val keyword = s.toString().trim()
        // Cancelling first stops a slower earlier reload from replacing the results of this edit.
        loadJob?.cancel()
        if (keyword.isEmpty()) {
            val lifecycleOwner = fragment.viewLifecycleOwner
            // viewLifecycleOwner ties the job to the fragment's view, so the job is cancelled when
            // the view is destroyed.
            loadJob = lifecycleOwner.lifecycleScope.launch {
                val servers: List<Server> = fragment.searchViewModel.loadServers()
                val itemList = ArrayList<ServerEntry>(servers.size)
                for (server in servers) {
                    itemList.add(ServerEntry(0, null, server))
                }
                val suggestItemList: List<ServerEntry> =
                    listOf(
                        ServerEntry(1, fragment.getString(StringResources.fav_suggested_servers), null)
                    )
                // Indices are assigned to the server rows before the header is put in front of
                // them.
                with(ServerSearchFragment) { itemList.assignIndices() }
                val combineList: MutableList<ServerEntry> = ArrayList<ServerEntry>(suggestItemList)
                combineList.addAll(itemList)
                val adapter = fragment.adapter
                if (adapter != null) {
                    adapter.items = combineList
                    adapter.notifyDataSetChanged()
                }
            }
            // This runs as soon as launch returns, not necessarily after the adapter has been
            // filled.
            fragment.setLoadingVisible(false)
            return
        }

        val list: List<Server>? = fragment.searchViewModel.servers
        var filterList: MutableList<Server>? = null
        if (list != null && list.isNotEmpty()) {
            filterList = mutableListOf<Server>()
            for (server in list) {
                val title = server.title
                // Matching is a case-sensitive substring test: keyword "de" matches countryCode
                // "de" but not "DE". A server is kept if any one of its title, city or country
                // code contains the keyword.
                if ((title == null || !title.contains(keyword))
                    && server.cityName?.contains(keyword) != true
                    && server.countryCode?.contains(keyword) != true
                ) {
                    continue
                }
                filterList.add(server)
            }
        }

        // A null or empty cached list, or a search with no match, falls through to showing the
        // loading indicator.
        if (filterList != null && filterList.isNotEmpty()) {
            var rows = ArrayList<ServerEntry>(filterList.size)
            for (server in filterList) {
                rows.add(ServerEntry(0, null, server))
            }
            val flatList = ArrayList<ServerEntry>()
            // Servers with a null type form their own group under a null key.
            val grouped: Map<String?, List<ServerEntry>> = rows.groupBy { it.server?.type }

            val orderedGroups = LinkedHashMap<String?, List<ServerEntry>>()
            // sortedBy compares types as text and puts null first, so types "1", "10" and "2" come
            // out in that order.
            for (entry in grouped.entries.sortedBy { it.key }) {
                orderedGroups[entry.key] = entry.value
            }

            // Unknown and null types reuse the locations title. For example, three streaming
            // matches give the streaming title followed by " (3)".
            orderedGroups.entries.forEach { (type, items) ->
                val groupTitle = when (type) {
                    "1" -> fragment.getString(StringResources.server_type_locations)
                    "2" -> fragment.getString(StringResources.server_type_streaming)
                    "3" -> fragment.getString(StringResources.server_type_games)
                    else -> fragment.getString(StringResources.server_type_locations)
                } + " (" + items.size + ")"
                flatList.add(ServerEntry(1, groupTitle, null))
                // Indices are assigned per group, just before that group's rows follow its header.
                with(ServerSearchFragment) { items.assignIndices() }
                flatList.addAll(items)
            }

            val adapter = fragment.adapter
            if (adapter != null) {
                adapter.items = flatList
                adapter.notifyDataSetChanged()
            }
            fragment.setLoadingVisible(false)
            return
        }

        fragment.setLoadingVisible(true)
    }
}

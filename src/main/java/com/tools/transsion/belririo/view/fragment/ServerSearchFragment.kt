/*
 * Shows a searchable list of servers and starts a connection when one is chosen. onCreateView
 * inflates the binding, and onViewCreated then locks the drawer, wires the back button, and sets
 * up the RecyclerView with a spacing decoration and an adapter whose click listener is built from
 * this fragment. One ServerSearchTextWatcher instance is passed both to the collect job in the
 * view lifecycle scope and to the search field. connectToServer logs analytics and resets shared
 * connection state in the activity-scoped ServerViewModel. It then either shows a toast or caches
 * the server and pops back to the home destination.
 */
package com.tools.transsion.belririo.view.fragment

import android.content.Context
import android.graphics.Rect
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tools.transsion.base.BaseApplication
import com.tools.transsion.base.constants.VPNConnectionStatus
import com.tools.transsion.base.network.model.resp.Server
import com.tools.transsion.base.network.model.resp.ServerSource
import com.tools.transsion.base.util.CustomToastUtil
import com.tools.transsion.base.view.ViewClickUtil
import com.tools.transsion.belririo.MainApplication
import com.tools.transsion.belririo.util.hideKeyboard
import app.adapter.ServerEntry
import app.adapter.ServerListAdapter
import app.adapter.ServerSearchFeedbackSpan as TellUsClickableSpan
import app.binding.SearchResultBinding
import app.common.DeviceInfoManager
import app.resource.LayoutRes
import app.resource.StringResources
import app.resource.ViewIds
import app.servers.ServerSearchViewModel
import app.servers.ServerViewModel
import app.util.DensityUtil
import analytics.Analytics
import kotlinx.coroutines.launch

class ServerSearchFragment : HiltServerSearchFragmentBase() {

    /**
     * Assigned in onCreateView; every later access uses safe calls, so those lines do nothing if
     * the view was never inflated.
     */
    var binding: SearchResultBinding? = null
    var recyclerView: RecyclerView? = null
    var adapter: ServerListAdapter? = null
    /**
     * The lookup is deferred until first read in onViewCreated, when requireActivity is valid;
     * lazy keeps that first result for later reads.
     */
    val drawerLazy = lazy { requireActivity().findViewById<DrawerLayout>(ViewIds.drawer_layout) }
    val searchViewModel by viewModels<ServerSearchViewModel>()
    /**
     * Activity-scoped, so the endTime, connectedState and cached server written in connectToServer
     * are shared with other fragments of the same activity that request this ViewModel.
     */
    val connectionViewModel by activityViewModels<ServerViewModel>()

    /**
     * Called from the back image click; logs the event and hides the keyboard before popping one
     * back-stack entry.
     */
    override fun handleBack() {
        Analytics.create().track("region_search_back_click")
        hideKeyboard()
        navController?.popBackStack()
    }

    override fun isAllowedAppsFragment(): Boolean = true

    /**
     * true shows the no-result panel and hides the list; false does the reverse. INVISIBLE keeps
     * each view's layout space, so switching does not shift the layout.
     */
    fun setLoadingVisible(visible: Boolean) {
        if (visible) {
            binding?.noResultBinding?.rootView?.visibility =
                View.VISIBLE
            binding?.resultList?.visibility =
                View.INVISIBLE
        } else {
            binding?.noResultBinding?.rootView?.visibility =
                View.INVISIBLE
            binding?.resultList?.visibility =
                View.VISIBLE
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<SearchResultBinding>(
            inflater,
            LayoutRes.fragment_server_search,
            container,
            false,
            null
        )
        binding?.lifecycleOwner = viewLifecycleOwner
        // Safe to force-unwrap because binding was assigned just above.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Keeps the drawer closed and blocks swipe-opening while this screen is shown.
        drawerLazy.value.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        // Must be set before the back click or connectToServer run, since both read navController.
        navController = NavHostFragment.findNavController(this)

        binding?.searchBarBinding?.backImage?.let {
            ViewClickUtil.setOnSingleClickListener(it, 500L) {
                handleBack()
            }
        }

        // initialize RecyclerView components
        recyclerView = binding?.resultList
        // 设置LayoutManager
        recyclerView?.layoutManager = LinearLayoutManager(requireContext())
        recyclerView?.addItemDecoration(SectionSpacingDecoration())
        adapter = ServerListAdapter()
        // The listener gets the fragment itself, so item clicks can reach this fragment's members.
        adapter?.listener = ServerItemClickListener(this)
        recyclerView?.adapter = adapter
        // Collection runs in the view lifecycle scope and is cancelled when the view is destroyed.
        // The first load and typing share one watcher, so a keyword typed while it runs cancels it.
        val searchWatcher = ServerSearchTextWatcher(this@ServerSearchFragment)
        viewLifecycleOwner.lifecycleScope.launch(block = ServerCollectJob(searchWatcher))

        binding?.searchBarBinding?.contentEditText?.addTextChangedListener(searchWatcher)

        val baseText = getString(StringResources.fav_cant_find_location)
        val linkText = getString(StringResources.fav_tell_us)
        // The text is the base, one space, then the link; with an 11-character base the span
        // covers index 12 to the end, i.e. only the link words.
        val spannableTellUsText = SpannableString("$baseText $linkText")
        val clickableSpan = TellUsClickableSpan(view)
        spannableTellUsText.setSpan(
            clickableSpan,
            baseText.length + 1,
            spannableTellUsText.length,
            0
        )
        // Without LinkMovementMethod the TextView does not route taps to the clickable span.
        binding?.noResultBinding?.titleText?.movementMethod = LinkMovementMethod.getInstance()
        binding?.noResultBinding?.titleText?.text = spannableTellUsText

        Analytics.create().track("region_search_show")
    }

    internal class SectionSpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Despite its name this holds the ViewHolder, and the when dispatches on its concrete
            // type; feedback rows leave outRect unchanged.
            val position = parent.getChildViewHolder(view)

            when (position) {
                is ServerListAdapter.HeaderViewHolder -> {
                    // Headers get a 10 dp gap above them.
                    outRect.top = DensityUtil.dpToPx(10.0f)
                }

                is ServerListAdapter.ServerViewHolder -> {
                    // Rows whose pingLevel is 0 sit flush with the item above; every other server
                    // row gets a 12 dp gap.
                    if (position.pingLevel == 0) {
                        outRect.top = 0
                    } else {
                        outRect.top = DensityUtil.dpToPx(12.0f)
                    }
                }

                is ServerListAdapter.FeedbackViewHolder -> Unit
            }
        }
    }

    companion object {
        /**
         * Writes each entry's list index into selectedPosition, so a three-entry list gets 0, 1
         * and 2.
         */
        internal fun List<ServerEntry>.assignIndices() {
            forEachIndexed { index, entry ->
                entry.selectedPosition = index
            }
        }

        /**
         * Declared as an extension on the fragment so it can reach connectionViewModel and
         * navController.
         */
        internal fun ServerSearchFragment.connectToServer(
            server: Server?
        ) {
            // Returns without any analytics, toast or state change when the device id is blank.
            if (DeviceInfoManager.androidIdValue().isBlank()) return
            // The session is reset first, so both events below carry the new sessionId.
            BaseApplication.getInstance().resetSession()
            Analytics.create().apply {
                put("start", "reason")
                put(server?.id, "channel_id")
                put(BaseApplication.getInstance().sessionId, "self_session")
            }.track("connect_chance")
            Analytics.create().apply {
                put("start", "reason")
                put("server_search", "source")
                put(server?.id, "channel_id")
                put(BaseApplication.getInstance().sessionId, "self_session")
                put(System.currentTimeMillis(), "current_time")
            }.track("connect_link")
            // These are set before the network check, so they change even when the connection
            // attempt is rejected.
            connectionViewModel.endTime = System.currentTimeMillis()
            connectionViewModel.connectedState.setValue(false)
            // Defaults to true: if the connectivity query throws, the exception is swallowed and
            // the flow continues as if a network were present.
            var hasNetWork = true
            try {
                val cm = BaseApplication.getInstance()
                    .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork = cm.activeNetwork
                // Requires an active network whose capabilities include INTERNET; a null network
                // or null capabilities gives false.
                hasNetWork = if (activeNetwork != null) {
                    cm.getNetworkCapabilities(activeNetwork)
                        ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false
                } else {
                    false
                }
            } catch (ignored: java.lang.Exception) {

            }
            // The network check comes before the null-server check, so a null server with no
            // network gets the network toast instead.
            if (!hasNetWork) {
                CustomToastUtil.showResToast(StringResources.network_error_msg)
                Analytics.create().apply {
                    put("no_network", "reason")
                }.track("homepage_connecting_fail_result")
                Analytics.create().apply {
                    put("no_network", "reason")
                    put(server?.id, "channel_id")
                    put(BaseApplication.getInstance().sessionId, "self_session")
                }.track("connect_chance")
            } else if (server == null) {
                CustomToastUtil.showResToast(StringResources.toast_select_a_server_first)
            } else {
                Analytics.create().apply {
                    put("start_connect", "reason")
                    put(BaseApplication.getInstance().sessionId, "self_session")
                    put(System.currentTimeMillis(), "current_time")
                    // This event's channel_id comes from the ViewModel's selectedServer, not from
                    // the server argument.
                    put(connectionViewModel.selectedServer.value?.id, "channel_id")
                }.track("connect_link")
                // Marks the server as user-selected before it is cached, so the cached object
                // carries that source.
                server.source = ServerSource.USER_SELECTED
                MainApplication.getInstance().updateVpnState(VPNConnectionStatus.HOLDING)
                connectionViewModel.cacheServer(server)
                // With inclusive false, the home destination stays on the stack and everything
                // above it is removed.
                navController?.popBackStack(
                    ViewIds.navigation_home,
                    false
                )
            }
        }
    }
}

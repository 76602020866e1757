/*
 * Shows the split-tunnel app list page: onCreateView checks the required views by hand and stores
 * them in a binding, and onViewCreated sets up the top bar, starts observing the installed-app
 * LiveData and logs a page-show event. The selected-count title is derived from splitTunnelState.
 * Leaving the page goes through handleBack, which first shows a dialog when a connection is
 * active. The side drawer is locked closed while the page shows.
 */
package com.tools.transsion.belririo.view.fragment

import app.adapter.AllowedAppsAdapter
import analytics.Analytics
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import binding.ViewFinder
import com.suke.widget.SwitchButton
import com.tools.transsion.ad_business.util.BindingDialog
import com.tools.transsion.base.constants.ConnectionUIStatus
import com.tools.transsion.base.util.manager.InstalledAppManager
import com.tools.transsion.base.util.manager.VpnStatusManager
import com.tools.transsion.base.view.TopBarView
import com.tools.transsion.base.view.setClickListenerWithDelay
import app.binding.DialogBaseBinding
import app.binding.SettingsListBinding
import app.resource.LayoutRes
import app.resource.StringResources
import app.resource.StyleRes
import app.resource.ViewIds
import app.ui.BackHandlingFragment

class AllowedAppsFragment : BackHandlingFragment() {

    /**
     * Assigned only when all lookups in onCreateView succeed.
     */
    var binding: SettingsListBinding? = null

    val drawerLayout by lazy { requireActivity().findViewById<DrawerLayout>(ViewIds.drawer_layout) }

    /**
     * Starts false; while it stays false, handleBack navigates up without a dialog.
     */
    var isConnected : Boolean = false
    var splitTunnelState: AllowedAppsAdapter? = null

    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var appListObserver: AppListObserver

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val root = layoutInflater.inflate(LayoutRes.fragment_allowed_apps, container, false)
        // Look up the layout's views; a missing required view ends in the exception below
        var missingId = ViewIds.cl_all_switch
        val cl = ViewFinder.find(missingId, root) as ConstraintLayout?
        if (cl != null) {
            missingId = ViewIds.pb_loading
            val pbLoading = ViewFinder.find(missingId, root) as ProgressBar?
            if (pbLoading != null) {
                missingId = ViewIds.rv_apps
                val rvApps = ViewFinder.find(missingId, root) as RecyclerView?
                if (rvApps != null) {
                    missingId = ViewIds.sb_all_apps_switch
                    val sbSwitch = ViewFinder.find(missingId, root) as SwitchButton?
                    if (sbSwitch != null) {
                        missingId = ViewIds.topBar
                        val topBar = ViewFinder.find(missingId, root) as TopBarView?
                        if (topBar != null) {
                            missingId = ViewIds.tv_via_desc
                            if (ViewFinder.find(missingId, root) as TextView? != null) {
                                missingId = ViewIds.tv_via_title
                                val tvTitle = ViewFinder.find(missingId, root) as TextView?
                                if (tvTitle != null) {
                                    val rootLayout = root as ConstraintLayout
                                    binding = SettingsListBinding(rootLayout, cl, pbLoading, rvApps, sbSwitch, topBar, tvTitle)
                                    return rootLayout
                                }
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // LOCKED_CLOSED keeps the drawer from being opened by a swipe on this page.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)

        binding?.topBar?.setTitle(StringResources.fragment_navigation_split_tunnel)
        binding?.topBar?.setOnBackBtnCLickListener {
            handleBack()
        }

        appListObserver = AppListObserver(this)
        // Tied to viewLifecycleOwner, so this observer stops receiving app lists once the
        // fragment's view is destroyed.
        InstalledAppManager.installedAppsLiveData.observe(viewLifecycleOwner, appListObserver)
        Analytics.tracker.instance().logEvent("splittunnelling_pageshow")
    }

    /**
     * Counts apps not in excludedPackages, e.g. 40 apps with 5 excluded gives "35"; a null
     * splitTunnelState gives "0". The number is passed to the string resource as a text format
     * argument.
     */
    fun updateSelectedCount() {
        binding?.titleView?.text = getString(
            StringResources.fragment_split_tunnel_route_via_apps,
            "${splitTunnelState?.let { it.apps.size - it.excludedPackages.size } ?: 0}"
        )
    }

    override fun handleBack() {
        // Shows the dialog only when isConnected is true and the VPN status is anything but
        // DISCONNECTED; otherwise it navigates up at once.
        if (isConnected && VpnStatusManager
                .currentStatus() != ConnectionUIStatus.DISCONNECTED
        ) {
            val context = requireContext()
            val afterShow: () -> Unit = {}
            val dialog = BindingDialog<DialogBaseBinding>(
                context, LayoutRes.dialog_reconnect, StyleRes.customDialogTouchOutsideDisable
            )
            // The back key may close the dialog without leaving the page, but a touch outside it
            // does not close it.
            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
            dialog.setupFullScreenDialog(this) { afterShow() }

            // Both buttons close the dialog and then navigate up, so either choice leaves the
            // page; titleText dismisses, while contentText cancels, which also runs any cancel
            // listener.
            dialog.binding?.titleText?.setClickListenerWithDelay(500L) {
                dialog.dismiss()
                navController?.navigateUp()
            }
            dialog.binding?.contentText?.setClickListenerWithDelay(500L) {
                dialog.cancel()
                navController?.navigateUp()
            }

        } else {
            navController?.navigateUp()
        }
    }
}

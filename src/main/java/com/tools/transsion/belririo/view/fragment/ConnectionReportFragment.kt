/*
 * Shows the report screen after a connection ends. When the view is created it loads the current
 * server's icon and logs the report's time, region and data values. If the connection lasted at
 * most the limit, it also reveals a feedback row with two debounced click handlers, then shows a
 * banner ad. Report data comes from a view model shared with the activity, and it is read once
 * rather than observed.
 */
package com.tools.transsion.belririo.view.fragment

import app.belririo.callbacks.PremiumCallbackDispatcher as SafeClickAction
import app.belririo.callbacks.UiActionCallback
import adloader.AdBannerLoader
import ad.scene2.AllTabsNativeAd
import analytics.Analytics
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import app.resource.LayoutRes
import app.binding.ProfileBinding
import com.bumptech.glide.Glide
import com.cloud.hisavana.sdk.common.activity.ShortcutConnectClickListener
import com.tools.transsion.base.network.model.resp.ConnectionReportModel
import com.tools.transsion.base.view.setSafeOnClickListener
import com.tools.transsion.base.view.styleBackIcon
import app.common.ServerRepository
import connection.ConnectionReportViewModel

class ConnectionReportFragment : ConnectionReportBaseFragment() {

    /**
     * Scoped to the activity, so this is the same instance other fragments fill in; reportModel
     * must already hold a value when onViewCreated runs.
     */
    private val viewModel : ConnectionReportViewModel by activityViewModels()
    override fun isAllowedAppsFragment() = true

    override fun handleBack() {
        Analytics.AnalyticsTracker.getInstance().logEvent("connection_report_click_back")
        navController?.popBackStack()
    }

    /**
     * Nullable and only reached through ?., so any step that runs without an inflated binding is
     * skipped rather than failing.
     */
    var binding: ProfileBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(layoutInflater, LayoutRes.fragment_connection_report, container, false, null)
        binding?.backButton?.let { it.styleBackIcon() }
        binding?.backButton?.setOnClickListener(ShortcutConnectClickListener(this, 1))
        binding?.setUserProfile(viewModel)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Analytics.AnalyticsTracker.getInstance().logEvent("connection_report_show")
        // Read once, not observed: a later server change does not update the icon, and a null
        // server or icon leaves the image view as laid out.
        val server = ServerRepository.serverLiveData.value
        server?.let {
            it.serverIconCompat?.let { icon ->
                binding?.serverIcon?.let { imageView ->
                    Glide.with(requireContext())
                        .load(icon)
                        .into(imageView)
                }
            }
        }

        val model: ConnectionReportModel? = viewModel.reportModel.value
        if (model != null) {
            Analytics.AnalyticsTracker.getInstance().apply {
                addParam(model.connectionTime, "time")
                addParam(model.serverID, "region")
                addParam(model.dataUsed, "data")
                logEvent("connection_report_submit")
            }
            val connectionTime = model.connectionTime
            // The limit is 60 * 1000 = 60000, e.g. a connectionTime of 45000 shows the feedback
            // row, while 61000 or null leaves it as laid out and logs no report_feedback_show.
            if (connectionTime != null && connectionTime <= 60 * 1000L) {
                binding?.feedbackLayout?.visibility = View.VISIBLE
                binding?.feedbackPositiveText?.let {
                    // 500L is passed to setSafeOnClickListener as the interval; both feedback
                    // texts use the same value.
                    it.setSafeOnClickListener(500L, SafeClickAction(this, 2))
                }
                binding?.feedbackNegativeText?.let {
                    it.setSafeOnClickListener(500L, UiActionCallback(this, 2))
                }
                Analytics.AnalyticsTracker.getInstance().logEvent("report_feedback_show")
            }
        }
        // Runs whether or not a report model was present.
        binding?.adContainer?.let { AdBannerLoader.show(this, it, AllTabsNativeAd.instance) }
    }
}

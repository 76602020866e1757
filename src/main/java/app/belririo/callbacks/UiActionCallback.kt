/*
 * Implements seven single-argument UI callbacks, picked by branch and run against captured. They
 * close a retention dialog, forward an item binding, start network detection from the connection
 * report, show a countdown on HomeFragment, fill the server lists of ServersFragment, and decrypt
 * a user payload for two premium view models. Each branch casts p1 and captured to the types it
 * needs without checks, and all of them return Unit. Analytics events are built with
 * AnalyticsTracker, whose put takes the value first and the key second.
 */
package app.belririo.callbacks

import android.content.Intent
import android.net.ConnectivityManager
import android.text.TextUtils
import android.view.View
import app.adapter.ServerAdapter as ServersAdapter
import app.adconfig.AdPrefs
import analytics.Analytics
import app.binding.ItemBinding
import app.resource.StringResources
import app.state.TextDecoder
import com.google.gson.Gson
import com.cylerex.common.ToolLog
import com.tools.transsion.ad_business.util.BindingDialog
import com.tools.transsion.base.BaseApplication
import com.tools.transsion.base.constants.ConnectionUIStatus
import com.tools.transsion.base.constants.SecretConstants
import com.tools.transsion.base.network.model.resp.QueryUser
import com.tools.transsion.base.network.model.resp.Server
import com.tools.transsion.base.util.AesDecryptor
import com.tools.transsion.base.util.ToastUtil2
import com.tools.transsion.base.view.ViewClickUtil
import com.tools.transsion.belririo.MainApplication
import app.common.UserSession
import com.tools.transsion.belririo.view.activity.NetworkDetectionActivity
import com.tools.transsion.belririo.view.fragment.ConnectionReportFragment
import com.tools.transsion.belririo.view.fragment.HomeFragment
import com.tools.transsion.belririo.view.fragment.ServersFragment
import com.tools.transsion.belririo.viewmodel.activity.PremiumViewModel
import com.tools.transsion.belririo.viewmodel.activity.PremiumViewModel3

/**
 * Holds several UI callbacks; [branch] selects which one runs against [captured].
 */
class UiActionCallback(val captured: Any?, val branch: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (branch) {
            0 -> {
                p1 as View
                val tracker = Analytics.AnalyticsTracker.create()
                tracker.put(AdPrefs.abTestGroup, "group_id")
                tracker.put("close", "type")
                tracker.track("retention_click")
                // The retention close event, tagged with the A/B test group, is tracked before the
                // dialog is dismissed.
                ViewClickUtil.dismiss(captured as BindingDialog<*>)
                Unit
            }
            1 -> {
                val t = p1 as ItemBinding
                (captured as Function1<ItemBinding, Unit>)(t)
                Unit
            }
            2 -> {
                p1 as View
                val ctx = (captured as ConnectionReportFragment).requireContext()
                MainApplication.AppHolder.getInstance()
                val applicationStatus: ConnectionUIStatus = MainApplication.connectionStatusFlow.value
                // Detection is refused while the connection status is CONNECTING; in every other
                // status it starts.
                if (applicationStatus == ConnectionUIStatus.CONNECTING) {
                    val message = ctx.getString(StringResources.network_detection_can_not_start)
                    val application = BaseApplication.getInstance()!!
                    // The toast is posted to ToastUtil2's main handler only when the message is
                    // non-empty, so an empty resource string shows nothing.
                    if (!TextUtils.isEmpty(message)) {
                        ToastUtil2.mainHandler.post(androidx.work.impl.utils.q_2(5, message, application))
                    }
                } else {
                    val intent = Intent(ctx, NetworkDetectionActivity::class.java)
                    // The source extra and the tracked event both use report, which ties the
                    // detection screen to this entry point.
                    intent.putExtra("source", "report")
                    ctx.startActivity(intent)
                    val tracker = Analytics.AnalyticsTracker.create()
                    tracker.put("report", "source")
                    tracker.track("detection_click")
                }
                Unit
            }
            3 -> {
                val it = p1 as Long
                val max = it
                val self = captured as HomeFragment
                // p1 is the remaining time in milliseconds. Example: 3723000 gives 1 hour, and the
                // 123000 ms left over give 2 minutes and 3 seconds, shown as 01:02:03; 100 hours
                // or more print with more than two digits. Zero or a negative value hides the sale
                // gift instead.
                if (max > 0) {
                    val hours = max / 3600000
                    val minutes = max % 3600000 / 60000
                    val seconds = max % 60000 / 1000
                    val timeText = java.lang.String.format(
                        "%02d:%02d:%02d",
                        hours,
                        minutes,
                        seconds
                    )
                    self.binding.tvQuickTitle.setText(timeText)
                } else {
                    self.hideSaleGift()
                }
                Unit
            }
            4 -> {
                val resp = p1 as Map<String, List<Server>>?
                Analytics.AnalyticsTracker.create().track("SWITCH_REGION_LOAD_SUCCESS")
                val fragment = captured as ServersFragment
                // The progress indicator is hidden whichever way the response turns out.
                fragment.binding.progressIndicator.hide()
                if (resp == null || resp.isEmpty()) {
                    fragment.binding.titleBar.setVisibility(View.INVISIBLE)
                    Analytics.AnalyticsTracker.create().track("switch_region_load_fail")
                    var hasNetwork = true
                    try {
                        // Network counts as present unless the check proves otherwise. An
                        // exception keeps it true, while no active network or a network without
                        // capability 12 makes it false.
                        val cm = BaseApplication.getInstance()
                            .getSystemService("connectivity") as ConnectivityManager
                        val net = cm.activeNetwork
                        hasNetwork = if (net == null) false else {
                            val nc = cm.getNetworkCapabilities(net)
                            nc?.hasCapability(12) == true
                        }
                    } catch (e: Exception) {
                        hasNetwork = true
                    }
                    // The no-data state is shown only when the network check passes; without a
                    // network the empty view is left unchanged here.
                    if (hasNetwork) {
                        fragment.binding.emptyView.showNoData()
                    }
                } else {
                    // Keys "1", "2" and "3" fill the location, streaming and games lists (the
                    // server types of the tabs and of each list's adapter). A
                    // missing key leaves that list as it was. Each list gets its click listener
                    // before its servers.
                    resp["2"]?.let { v ->
                        val streamingAdapter = fragment.binding.streamingServersBinding
                            .recyclerView.adapter as ServersAdapter
                        // Each list gets a different listener class: streaming uses a long-click
                        // listener, games a click listener and location a select listener, each
                        // built from the adapter and the fragment.
                        streamingAdapter.setListener(ServersFragment.ServerItemLongClickListener(
                            streamingAdapter, fragment
                        ))
                        streamingAdapter.setServers(v)
                    }
                    resp["3"]?.let { v ->
                        val gameAdapter = fragment.binding.gamesServersBinding
                            .recyclerView.adapter as ServersAdapter
                        gameAdapter.setListener(ServersFragment.ServerItemClickListener(
                            gameAdapter, fragment
                        ))
                        gameAdapter.setServers(v)
                    }
                    resp["1"]?.let { v ->
                        val locationAdapter = fragment.binding.locationServersBinding
                            .recyclerView.adapter as ServersAdapter
                        locationAdapter.setListener(ServersFragment.ServerItemSelectListener(
                            locationAdapter, fragment
                        ))
                        locationAdapter.setServers(v)
                    }
                    // The title bar is shown after the lists are filled, even when none of the
                    // three keys was present.
                    fragment.binding.titleBar.setVisibility(View.VISIBLE)
                }
                Unit
            }
            5 -> {
                val encryptedBody = p1 as String
                val host = captured as PremiumViewModel
                val codec = host.gson
                var parsedUser: QueryUser? = null
                try {
                    // The payload is decrypted with AesDecryptor and SecretConstants.aesKey(),
                    // then passed through TextDecoder before JSON parsing. A failure in any step
                    // is printed and leaves parsedUser null, so nothing is saved or published.
                    val encrypted = AesDecryptor.decrypt(encryptedBody, SecretConstants.aesKey())
                    val plain = TextDecoder.decode(encrypted)
                    // The view model's own Gson is used when present; otherwise a new default Gson
                    // is used.
                    val gson = codec ?: Gson()
                    parsedUser = gson.fromJson(plain, QueryUser::class.java)
                    ToolLog.debug("decryptJsonObject", "result: $parsedUser")
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
                if (parsedUser != null) {
                    // The user is saved to UserSession before userInfo receives it.
                    UserSession.saveUser(parsedUser)
                    host.userInfo.setValue(parsedUser)
                }
                Unit
            }
            else -> {
                // This is the same flow as branch 5, but it targets PremiumViewModel3 and its
                // userResult.
                val encryptedBody = p1 as String
                val host = captured as PremiumViewModel3
                val codec = host.gson
                var parsedUser: QueryUser? = null
                try {
                    val encrypted = AesDecryptor.decrypt(encryptedBody, SecretConstants.aesKey())
                    val plain = TextDecoder.decode(encrypted)
                    val gson = codec ?: Gson()
                    parsedUser = gson.fromJson(plain, QueryUser::class.java)
                    ToolLog.debug("decryptJsonObject", "result: $parsedUser")
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
                if (parsedUser != null) {
                    UserSession.saveUser(parsedUser)
                    // As in branch 5, a null parse result skips both UserSession and userResult,
                    // and the user is saved before userResult receives it.
                    host.userResult.setValue(parsedUser)
                }
                Unit
            }
        }
    }
}

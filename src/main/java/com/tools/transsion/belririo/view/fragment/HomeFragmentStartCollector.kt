/*
 * Fills the home fragment's footer top area from a config flow while the fragment is started. Each
 * emission pairs the local config with the user's vip status, and that status picks one config
 * entry. The footer is hidden when no entry matches or when a close date for today is stored.
 * Otherwise it is filled in, gets close and action handlers, and a top_show event is tracked.
 */
package com.tools.transsion.belririo.view.fragment

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import analytics.Analytics
import app.base.ViewModelLaunch as ViewModelLauncher
import app.common.HomeConfigStore
import app.common.UserSession
import app.belririo.callbacks.ResultActionFunction
import com.cylerex.common.ToolLog
import com.tools.transsion.base.view.ViewClickUtil
import com.tools.transsion.belririo.util.HomeTopAreaClickHandler
import com.tools.transsion.belririo.viewmodel.activity.PremiumProductInfoLambda
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class HomeFragmentStartCollector(
    val fragment: HomeFragment,
) {
    /**
     * Suspends until the lifecycle is destroyed and restarts collection on each return to STARTED,
     * so the caller must launch it in a coroutine.
     */
    suspend fun collectTopArea() = fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
        HomeConfigStore.configFlow.collect { (localConfig, userVipStatus) ->
            val data = localConfig.data
            val status = userVipStatus?.status
            val targetConfigBean = if (data == null) {
                null
            } else {
                // A null status falls to else, so only "4" and "5" pick anything but non_vip. For
                // example, status "1" and null both look for "non_vip".
                val targetVipStatus = when (status) {
                    "1" -> {
                        "non_vip"
                    }
                    "4" -> {
                        "vip"
                    }
                    "5" -> "expired_vip"
                    else -> "non_vip"
                }
                // find returns the first entry with that vipStatus, or null when there is none,
                // and null hides the footer. The log prints the session user's status, not the
                // emitted one.
                data.find { it.vipStatus == targetVipStatus }.also {
                    ToolLog.debug("HomeFragment", "当前用户状态是:${UserSession.getUser().status}, 匹配到的配置文件是:${it}")
                }
            }
            if (targetConfigBean == null) {
                fragment.binding.footer.root.visibility = View.GONE
                ToolLog.debug(fragment.logTag, "未读取到首页顶部运营区配置")
            } else {
                // 当前这个游客状态今天是否被关闭过
                val lastCloseRecord = HomeConfigStore.prefs
                    .decodeString("key_last_user_close_home_top_area_date", "")
                val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
                // The default is empty and never equals a formatted date, so with no record the
                // area shows. The key is fixed, so this check is the same for every status.
                if (lastCloseRecord == today) {
                    fragment.binding.footer.root.visibility = View.GONE
                    ToolLog.debug(
                        fragment.logTag,
                        "读取到首页顶部运营区配置，但今日曾关闭过该区域，今日不再展示",
                    )
                } else {
                    val binding = fragment.binding.footer
                    binding.titleText.text = targetConfigBean.title.orEmpty()
                    val bodyText = targetConfigBean.body
                    if (bodyText.isNullOrBlank()) {
                        binding.bodyText.visibility = View.GONE
                    } else {
                        binding.bodyText.visibility = View.VISIBLE
                        binding.bodyText.text = targetConfigBean.body
                    }
                    binding.tvAction.text = targetConfigBean.button
                    binding.root.visibility = View.VISIBLE
                    // Only the status that maps to the vip config asks for product info, using the
                    // view model's yearly type.
                    if (status == "4") {
                        val viewModel = fragment.homeViewModel
                        val productType = fragment.homeViewModel.typeYearly
                        ViewModelLauncher.launchRequest(
                            viewModel,
                            false,
                            { PremiumProductInfoLambda(viewModel, productType).invoke() },
                            5,
                        )
                    }
                    // A null status reaches both click handlers as an empty string.
                    ViewClickUtil.setOnSingleClick(
                        HomeTopAreaClickHandler(fragment, status.orEmpty(), targetConfigBean),
                        binding.ivClose,
                    )
                    ViewClickUtil.setOnSingleClick(
                        ResultActionFunction(fragment, status.orEmpty(), targetConfigBean, 2),
                        binding.tvAction,
                    )
                    ToolLog.debug(
                        fragment.logTag,
                        "读取到首页顶部运营区配置，今日未关闭过该区域，可以展示",
                    )
                    val tracker = Analytics.AnalyticsTracker.obtain()
                    // The labels follow the config mapping: "4" gives vip, "5" gives expire, and
                    // any other value, including null, gives non_vip.
                    tracker.put(
                        if (status != "4") {
                            if (status == "5") "expire" else "non_vip"
                        } else {
                            "vip"
                        },
                        "from",
                    )
                    tracker.put(targetConfigBean.recordKey, "id")
                    tracker.track("top_show")
                }
            }
        }
    }
}

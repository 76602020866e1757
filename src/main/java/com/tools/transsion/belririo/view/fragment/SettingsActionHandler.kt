/*
 * Each instance does one job, chosen by type. It casts owner and arg to the types that job
 * expects, so an owner of the wrong class throws ClassCastException. Types 0 and 1 return Unit;
 * any other type returns a title string or null.
 */
package com.tools.transsion.belririo.view.fragment

import analytics.Analytics
import app.belririo.callbacks.ResultMapper
import app.util.ClickThrottle
import com.elrero.feedback.FeedbackHelper
import com.tools.transsion.belririo.viewmodel.activity.PremiumNewUserFailureCallback
import com.tools.transsion.belririo.viewmodel.activity.PremiumNewUserViewModel
import app.state.ResultCallbacks
import app.resource.StringResources
import redeem.RedeemCodeViewModel

// 单 class 通过 type 分派实现 3 个 lambda：
// type=0 反馈入口点击
// type=1 设置成功/失败回调
// type=2 兑换结果标题
class SettingsActionHandler(
    private val owner: Any?,
    private val type: Int
) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        return when (type) {
            0 -> {
                // 1 秒内的重复点击被忽略
                if (System.currentTimeMillis() - ClickThrottle.lastClickTime >= 1000L) {
                    ClickThrottle.lastClickTime = System.currentTimeMillis()
                    Analytics.AnalyticsTracker.getInstance().track("settings_click_feedback")
                    (owner as NavigationFragment).drawerLayout.closeDrawers()
                    FeedbackHelper.FeedbackLauncher.launch(
                        (owner as NavigationFragment).requireActivity(),
                        "Setting"
                    )
                }
                Unit
            }
            1 -> {
                // Unchecked cast: the String type argument is not verified at runtime.
                val callbacks = arg as ResultCallbacks<String>
                val vm = owner as PremiumNewUserViewModel
                callbacks.onSuccess = ResultMapper(vm, 3)
                callbacks.onFailure = PremiumNewUserFailureCallback(vm)
                Unit
            }
            else -> {
                // 3 → 兑换成功标题, 4 → 兑换失败标题, 其他 → null
                val source = arg as Int?
                val viewModel = owner as RedeemCodeViewModel
                // A null or unlisted code yields null as the title.
                when (source) {
                    3 -> viewModel.context.getString(StringResources.dialog_redeem_title_congratulations)
                    4 -> viewModel.context.getString(StringResources.dialog_redeem_title_oops)
                    else -> null
                }
            }
        }
    }
}

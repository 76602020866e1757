/*
 * Implements one-argument callbacks for premium screens, with the constructor index picking the
 * branch and the casts. Case 0 maps failure strings from the first premium phase to popups. Case 1
 * reports a restore result on the daily screen. The remaining branches react to view clicks by
 * routing to the premium flow with a source tag and recording an analytics event. Each branch
 * returns Unit.
 */
package app.belririo.callbacks

import analytics.Analytics
import android.view.View
import androidx.fragment.app.Fragment
import app.ui2.CallbackPopupHolder
import com.tools.transsion.base.network.model.resp.QueryUser
import com.tools.transsion.base.util.CustomToastUtil
import com.tools.transsion.belririo.util.PremiumPhaseRouter
import com.tools.transsion.belririo.view.activity.PremiumPhase1Activity
import com.tools.transsion.belririo.view.activity.PremiumPhase3DailyActivity
import com.tools.transsion.belririo.view.fragment.HomeFragment
import com.tools.transsion.belririo.view.fragment.NavigationFragment
import app.dialog.DialogHelper
import app.resource.StringResources

/**
 * Shared function object; [caseIndex] selects which action runs on [target].
 */
class MultiActionHandler(
    private val target: Any,
    private val caseIndex: Int
) : Function1<Any?, Any?> {

    override fun invoke(param: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // A null string, or any value other than the two names checked, does nothing.
                val str = param as String?
                if (str != null) {
                    val activity = target as PremiumPhase1Activity
                    // An exception thrown while building or showing the popup, or while tracking,
                    // is printed and not passed on to the caller.
                    try {
                        if (str == "ShowRequestFailed") {
                            // On a request failure, the popup's listener is bound to the activity,
                            // and a load-result event is tracked with "fail" and the activity's
                            // session id.
                            val builder = CallbackPopupHolder.Builder()
                            builder.attach(activity)
                            builder.listener = PremiumPhase1Listener(activity)
                            DialogHelper.show(builder.build())
                            Analytics.AnalyticsTracker.getInstance().apply {
                                add("fail", "result")
                                add(activity.selfSession, "self_session")
                                track("sub_vippage_load_result")
                            }
                        } else if (str == "CreateOrderFailed") {
                            // An order-creation failure shows the same popup with a listener that
                            // does nothing, and records no analytics.
                            val builder = CallbackPopupHolder.Builder()
                            builder.attach(activity)
                            builder.listener = NoOpPremiumListener()
                            DialogHelper.show(builder.build())
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                return Unit
            }
            1 -> {
                // Same status check as the restore branch elsewhere: a matching status closes the
                // daily screen after the success toast, and any other status only shows the
                // failure toast.
                val queryUser = param as QueryUser?
                if (queryUser != null) {
                    val status = queryUser.status
                    val activity = target as PremiumPhase3DailyActivity
                    if (status == activity.premiumStatus) {
                        CustomToastUtil.showToastAbove(activity.getString(StringResources.restored_successfully))
                        activity.finish()
                    } else {
                        CustomToastUtil.showToastAbove(activity.getString(StringResources.restoration_failed))
                    }
                }
                return Unit
            }
            2 -> {
                param as View
                val fragment = target as HomeFragment
                // The start layout is hidden before routing, so it stays hidden even if the
                // premium screen is left.
                fragment.binding.layoutStart.visibility = View.GONE
                val requireActivity = fragment.requireActivity()

                // The source tag "expiresbanner" tells the router where the request came from. The
                // click event is tracked only after routing returns.
                PremiumPhaseRouter.launchPremiumPhase(
                    fragment,
                    requireActivity,
                    "expiresbanner"
                )

                Analytics.AnalyticsTracker.getInstance().track("vipexpired_banner_click")
                return Unit
            }
            else -> {
                param as View
                // Here the click is tracked before routing, the reverse order of the banner
                // branch.
                Analytics.AnalyticsTracker.getInstance().track("settings_click_vip")

                val fragment: Fragment = target as NavigationFragment
                // The router receives the "settings" tag and the fragment's host activity;
                // requireActivity throws if the fragment is detached.
                PremiumPhaseRouter.launchPremiumPhase(
                    fragment,
                    fragment.requireActivity(),
                    "settings"
                )
                return Unit
            }
        }
    }
}

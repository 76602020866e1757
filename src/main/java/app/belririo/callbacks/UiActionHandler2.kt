/*
 * Runs one of several UI callbacks, chosen by caseIndex, and casts target and the argument to the
 * types that case expects. Case 0 shows a popup on the discount screen for two failure keys, and
 * case 1 fills the new-user premium screen once products arrive and starts its animations. Case 2
 * passes a form binding to a stored function, and case 3 opens the premium flow from the home
 * screen. Case 4 starts or stops the invite icon's spin, case 5 hooks a result handler onto
 * success callbacks, and any other index tracks an ad-open analytics event.
 */
package app.belririo.callbacks

import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import app.adinit.AdInitializer
import analytics.Analytics.AnalyticsTracker
import app.binding.ServerFilterFormBinding
import app.ui2.CallbackPopupHolder
import app.popup.PopupManager
import com.tools.transsion.belririo.R
import app.state.ResultCallbacks
import ad.scene2.HotStartSplashAd
import app.splash.SplashTransitActivity
import app.ui.ViewUtils
import com.tools.transsion.ad_business.model.AppInfo
import com.tools.transsion.ad_business.util.LaunchUtil
import com.tools.transsion.base.network.model.resp.ProductInfo
import com.tools.transsion.belririo.util.PremiumPhaseRouter
import com.tools.transsion.belririo.view.activity.PremiumDiscountActivity
import com.tools.transsion.belririo.view.activity.PremiumPhaseNewUserActivity
import com.tools.transsion.belririo.view.fragment.HomeFragment
import com.tools.transsion.belririo.view.fragment.InviteFragment
import com.tools.transsion.belririo.viewmodel.activity.PremiumProductViewModel2

/**
 * A target or argument of the wrong type for the chosen case throws. Only cases 0 and 1 accept a
 * null argument, and then they do nothing.
 */
class UiActionHandler2(
    private val target: Any?, private val caseIndex: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?): Unit {
        when (caseIndex) {
            0 -> {
                val key = p1 as String?
                if (key != null) {
                    val activity = target as PremiumDiscountActivity
                    try {
                        // Keys other than these two are ignored. Both popups go through
                        // PopupManager with a listener bound to the activity and differ only in
                        // the listener class.
                        if (key == "ShowRequestFailed") {
                            val builder = CallbackPopupHolder.DialogBuilder()
                            builder.setActivity(activity)
                            builder.listener = PremiumDiscountCloseCallback(activity)
                            PopupManager.show(builder.build())
                        } else if (key == "CreateOrderFailed") {
                            val builder = CallbackPopupHolder.DialogBuilder()
                            builder.setActivity(activity)
                            builder.listener = PremiumDiscountListener(activity)
                            PopupManager.show(builder.build())
                        }
                    } catch (e: Exception) {
                        // Any exception while building or showing a popup is printed and
                        // swallowed, so the caller never sees it.
                        e.printStackTrace()
                    }
                }
            }
            1 -> {
                // A null list does nothing; an empty list leaves the prices and badge unset, because
                // only the first product fills them.
                val list = p1 as List<ProductInfo>?
                if (list != null) {
                    val activity = target as PremiumPhaseNewUserActivity
                    val binding = activity.binding
                    // The countdown text is made opaque and clickable before the list is checked,
                    // so this happens even when the list is empty.
                    binding.countDownText.alpha = 1.0f
                    binding.countDownText.isClickable = true
                    ViewUtils.applyDimen(R.dimen.dimens_12, binding.flashLayout)
                    val flashView = binding.flashIcon
                    // Without a flash icon the sweep is skipped, but the pulse animations below
                    // still start.
                    if (flashView != null) {
                        val config = activity.resources.configuration
                        flashView.visibility = View.VISIBLE
                        // On a screen 1080 pixels wide, LTR moves from -200 to 1080 and RTL moves
                        // from 200 to -1080.
                        val flashAnim = if (config.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                            // RTL: sweeps toward the left
                            ObjectAnimator.ofFloat(flashView, "translationX", 200f, -activity.resources.displayMetrics.widthPixels.toFloat())
                        } else {
                            // LTR: sweeps toward the right
                            ObjectAnimator.ofFloat(flashView, "translationX", -200f, activity.resources.displayMetrics.widthPixels.toFloat())
                        }

                        flashAnim.duration = 2000
                        flashAnim.repeatCount = ObjectAnimator.INFINITE
                        flashAnim.start()
                        // The animation repeats forever, and the activity's animators list is the
                        // only reference to it kept here.
                        activity.animators.add(flashAnim)
                    }
                    activity.startPulseAnimation(binding.rippleView)
                    activity.startPulseAnimation(binding.rippleView)
                    if (list.isEmpty()) return
                    // For example, a discount of "30%" gives "30%OFF", and formatPartText receives
                    // 17 together with the "OFF" part.
                    val badgeText = String.format("%sOFF", list[0].discount)
                    binding.giftDiscountText.text = com.cloud.sdk.commonutil.util.TextFormatter.formatPartText(17, badgeText, "OFF")
                    binding.discountPriceText.visibility = View.VISIBLE
                    binding.oldPriceText.visibility = View.VISIBLE
                    binding.oldPriceLoading.visibility = View.GONE
                    // For example, localAmountText "$4.99" and description "month" give
                    // "$4.99/month". The "/month" part is passed to formatPartText separately,
                    // with 22.
                    val priceStr = String.format("%s%s", list[0].localAmountText, "/" + list[0].description)
                    binding.discountPriceText.text = com.cloud.sdk.commonutil.util.TextFormatter.formatPartText(22, priceStr, "/" + list[0].description)
                    // The old price follows the same pattern but uses underlineLocalAmount, and is
                    // set as plain text.
                    var oldPriceStr = String.format("%s%s", list[0].underlineLocalAmount, "/" + list[0].description)
                    binding.oldPriceText.text = oldPriceStr
                    // Strike-through flag
                    binding.oldPriceText.setPaintFlags(binding.oldPriceText.getPaintFlags() or 16)
                }
            }
            2 -> {
                val binding = p1 as ServerFilterFormBinding
                val callback = target as (ServerFilterFormBinding) -> Unit
                // This case only adapts the untyped callback signature to the stored typed
                // function.
                callback(binding)
            }
            3 -> {
                val view = p1 as View
                // The click is tracked before routing, and the flow is opened with "homepage" as
                // its source label.
                AnalyticsTracker.getInstance().track("homepage_click_vip")
                val fragment = target as HomeFragment
                val host = fragment.requireActivity()
                PremiumPhaseRouter.launchPremiumPhase(fragment, host, "homepage")
            }
            4 -> {
                val start = p1 as Boolean
                val fragment = target as InviteFragment
                // Start replaces fragment.animator with a one-second linear spin, or sets it to
                // null when the binding or icon is missing. Stop only cancels the animation and
                // leaves the reference set.
                if (start) {
                    val binding = fragment.binding
                    val icon: ImageView? = if (binding != null) binding.centerIcon else null
                    if (icon != null) {
                        val anim = ObjectAnimator.ofFloat(icon, "rotation", 0f, 359f)
                        anim.repeatCount = ObjectAnimator.INFINITE
                        anim.setDuration(1000)
                        anim.interpolator = LinearInterpolator()
                        anim.start()
                        fragment.animator = anim
                    } else {
                        fragment.animator = null
                    }
                } else {
                    val anim = fragment.animator
                    if (anim != null) {
                        anim.cancel()
                    }
                }
            }
            5 -> {
                val callbacks = p1 as ResultCallbacks<Any?>
                val viewModel = target as PremiumProductViewModel2
                // Only onSuccess is replaced; other callbacks on the object stay as they are.
                val control = ResultHandler(viewModel, 6)
                callbacks.onSuccess = control
            }
            else -> {
                // The Int argument is only type-checked; its value plays no part in the event.
                p1 as Int
                val tracker = AnalyticsTracker.getInstance()
                val appInfo: AppInfo? = AdInitializer.appInfo
                // The channel parameter is null when AdInitializer.appInfo is null.
                tracker.addParam(appInfo?.channel, "channel_id")
                tracker.addParam("success", "reason")
                HotStartSplashAd.instance
                tracker.addParam("2", "slot_id")
                val result = (target as SplashTransitActivity).launchType
                // As an expression this when must be exhaustive, so each of the four launch types
                // maps to exactly one type string.
                val eventValue = when (result) {
                    LaunchUtil.LaunchType.COLD_START -> "cold_start"
                    LaunchUtil.LaunchType.HOT_START -> "hot_start"
                    LaunchUtil.LaunchType.WARM_START -> "warm_start"
                    LaunchUtil.LaunchType.UNKNOWN -> "unknown"
                }
                tracker.addParam(eventValue, "type")
                tracker.track("ad_open_chance")
            }
        }
    }
}

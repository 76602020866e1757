/*
 * Dispatches on kind to four actions on an untyped target: opening the user agreement page,
 * opening the privacy page, closing a web page, or claiming the sign-in gift. The gift branch acts
 * only when signState is 1. It starts the receive request, marks today's entry in the cached sign
 * event as received and saves the event, then calls the view model's callbacks with the selected
 * reward and tracks the click. All branches return Unit.
 */
package app.belririo.callbacks

import android.content.Context
import android.content.Intent
import analytics.Analytics
import com.tools.transsion.belririo.view.activity.PremiumPhase2Activity
import com.tools.transsion.belririo.view.activity.PremiumPhaseNormalActivity
import com.tools.transsion.belririo.view.activity.WebViewActivity
import com.tools.transsion.belririo.view.activity.WebViewActivityUserAgreement
import app.common.SignGiftCache
import signgift.SignGiftViewModel
import app.resources3.StringResources
import app.base.ViewModelLaunch as ViewModelExt

class SignInAction(
    private val target: Any,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any = when (kind) {
        0 -> {
            val context: Context = target as PremiumPhase2Activity
            val intent = Intent(context, WebViewActivityUserAgreement::class.java)
            intent.putExtra("url", context.getString(StringResources.user_agreement_link))
            intent.putExtra("title", context.getString(StringResources.splash_user_agreement))
            context.startActivity(intent)
            Unit
        }
        1 -> {
            val context: Context = target as PremiumPhaseNormalActivity
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("url", context.getString(StringResources.privacy_link))
            intent.putExtra("title", context.getString(StringResources.setting_item_title_privacy))
            context.startActivity(intent)
            Unit
        }
        2 -> {
            (target as WebViewActivity).onCloseClick()
            Unit
        }
        else -> {
            val viewModel = target as SignGiftViewModel
            val signState = viewModel.signState.value
            // A null or any other signState value leaves everything untouched.
            if (signState != null && signState == 1) {
                // 7 is the default-argument mask of the launch helper
                ViewModelExt.launchRequest(viewModel, false, SignGiftViewModel.ReceiveGiftCoroutine(viewModel, null), 7)
                val model = SignGiftCache.signGiftEvent.value
                if (model != null) {
                    val currentDay = model.currentDay
                    val signList = model.signList
                    if (signList != null) {
                        // mark today's entry as received
                        val today = signList.firstOrNull { it.signDay == currentDay }
                        today?.status = "2"
                    }
                    SignGiftCache.saveSignGiftEvent(model.copy())
                }
                val index = viewModel.selectedIndex
                val rewardList = SignGiftViewModel.rewardList
                // The size check skips the callbacks and tracking when selectedIndex is past the
                // end of the shared reward list, for example index 7 with 7 rewards.
                if (rewardList.size > index) {
                    val reward = rewardList[index]
                    // onReceived runs before onRewardSelected, and each callback is skipped when
                    // it is null.
                    viewModel.onReceived?.invoke()
                    viewModel.onRewardSelected?.invoke(reward)
                    val event = Analytics.Event.create()
                    // The tracked selection is one-based, so selectedIndex 0 is reported as 1.
                    event.put(index + 1, "select")
                    event.track("signin_page_click_receive")
                }
            }
            Unit
        }
    }
}

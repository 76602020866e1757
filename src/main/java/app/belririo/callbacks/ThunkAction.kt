/*
 * ThunkAction is a no-argument callback whose id picks one of five screen actions, casting the
 * stored target to the type that branch needs. Id 0 finishes the NonGpSplashActivity start-up and
 * decides between the loading animation and immediate navigation. Id 1 returns the address given
 * to PremiumWebViewActivity. Id 2 starts a home data refresh and id 3 refreshes the invite
 * details. Any other id shows the upgrade-success popup on PremiumFragment. Every branch except id
 * 1 returns Unit.
 */
package app.belririo.callbacks

import ad.config.AdConfig
import analytics.Analytics
import androidx.lifecycle.lifecycleScope
import com.tools.transsion.belririo.MainApplication
import com.tools.transsion.belririo.view.activity.MainActivity
import com.tools.transsion.belririo.view.activity.NonGpSplashActivity
import com.tools.transsion.belririo.view.activity.PremiumWebViewActivity
import com.tools.transsion.belririo.view.fragment.HomeFragment
import com.tools.transsion.belririo.view.fragment.InviteFragment
import com.tools.transsion.belririo.view.fragment.PremiumBackCallback
import com.tools.transsion.belririo.view.fragment.PremiumFragment
import com.tools.transsion.belririo.view.fragment.RefreshDataCoroutine
import app.state.CoroutineContexts
import app.dialog.DialogHelper
import app.flow.StateViewModel
import app.adinit.SdkInitReporter
import invite.fetchInviteDetailCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.ui2.PopupBuilderHolder
import com.tools.transsion.belririo.R

class ThunkAction(
    @JvmField val target: Any?,
    @JvmField val id: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (id) {
            0 -> {
                Analytics.setEnabled(true)
                val activity = target as NonGpSplashActivity
                // The same privacy-agreed start-up work as SplashActivity.initAfterPrivacyAgreed.
                activity.lifecycleScope.launch(CoroutineContexts.exceptionContext) {
                    SdkInitReporter(activity.startTime, activity.application).initUserState()
                }
                // The animation path runs only when the ad switch state is "switch_open" and the
                // animation is enabled. In every other case the activity navigates at once with
                // false.
                if (AdConfig.getInstance().switchState == "switch_open") {
                    // Comparing with true treats a null animEnable as disabled.
                    if (activity.getAnimConfig().animEnable == true) {
                        val binding = activity.binding
                        if (binding != null) {
                            val progressBar = binding.progressBar
                            if (progressBar != null) {
                                // The progress bar is reset to 0 before the countdown callback
                                // receives the animation duration. A null onCountdownTick skips
                                // that step.
                                progressBar.progress = 0
                            }
                        }
                        val viewModel = activity.getViewModel()
                        val animConf = activity.getAnimConfig()
                        val onCountdownTick = viewModel.onCountdownTick
                        if (onCountdownTick != null) {
                            onCountdownTick.invoke(animConf.compatDuration())
                        }
                    } else {
                        activity.checkAndNavigate(false)
                    }
                } else {
                    activity.checkAndNavigate(false)
                }
                return Unit
            }
            1 -> {
                // Returns the "url" extra, or null when the launching intent carried none.
                return (target as PremiumWebViewActivity).intent.getStringExtra("url")
            }
            2 -> {
                val fragment = target as HomeFragment
                val serverViewModel = fragment.connectViewModel
                // The refresh runs in the application scope, so it is not cancelled along with the
                // fragment. The resulting job is kept in connectionJob on the view model.
                serverViewModel.connectionJob = MainApplication.getInstance().appScope.launch { RefreshDataCoroutine(fragment)() }
                return Unit
            }
            3 -> {
                val inviteViewModel = (target as InviteFragment).viewModel
                // A null loading value also skips the fetch, because only an explicit false
                // passes. The click event is sent either way.
                if (inviteViewModel.loading.value == false) {
                    inviteViewModel.launchWithLoading(false) { inviteViewModel.fetchInviteDetailCoroutine() }
                }
                Analytics.Builder.create().send("invite_click_fresh_bar")
                return Unit
            }
            else -> {
                val builder = PopupBuilderHolder.PopupBuilder()
                val premiumFragment = target as PremiumFragment
                val activity = premiumFragment.requireActivity() as MainActivity
                builder.context = activity
                val title = premiumFragment.getString(R.string.popup_upgrade_plan_title)
                builder.title = title
                val content = premiumFragment.getString(R.string.popup_upgrade_plan_successful)
                builder.content = content
                builder.listener = PremiumBackCallback(premiumFragment)
                val popup = builder.build()
                DialogHelper.show(popup, premiumFragment.binding.root)
                // Premium info is refreshed right after the popup is shown, without waiting for
                // the user to close it.
                premiumFragment.premiumViewModel.refreshPremiumInfo()
                return Unit
            }
        }
    }
}

/*
 * Bundles seven unrelated no-argument UI callbacks into one function object. The kind chosen at
 * construction picks the branch that invoke runs, and target is cast to the type that branch
 * expects. Branches 0 and 2 share ClickThrottle.lastClickTime with the other callback classes, so
 * those taps are dropped within one second of any recorded click. Branches 3 and 4 return a value,
 * and every other branch returns Unit.
 */
package app.belririo.callbacks

import android.content.Intent
import analytics.Analytics
import app.binding.FeedbackBaseBinding as DialogShowInputInviteCodeBinding
import app.util.ClickThrottle
import app.base.ViewModelLaunch as LaunchHelper
import ad.scene2.HotStartSplashAd
import app.resources3.StringResources
import com.tornetra.mediation.ad.TSplashAd
import com.tools.transsion.ad_business.util.AdConfigHolder
import com.tools.transsion.ad_business.util.BindingDialog
import com.tools.transsion.ad_business.util.OldPreSplashAd
import com.tools.transsion.base.network.model.req.PremiumCreatOrderReqModel
import com.tools.transsion.base.view.ViewClickUtil
import com.tools.transsion.belririo.view.activity.PremiumPhase2Activity
import com.tools.transsion.belririo.view.activity.PremiumPhase4Activity
import com.tools.transsion.belririo.view.activity.PremiumPhaseNormalActivity
import com.tools.transsion.belririo.view.activity.WebViewActivity
import com.tools.transsion.belririo.view.activity.WebViewActivityUserAgreement
import com.tools.transsion.belririo.view.fragment.AboutUsFragment
import com.tools.transsion.belririo.view.fragment.BannerDismissClick
import com.tools.transsion.belririo.view.fragment.EnterCodeShowLogger
import com.tools.transsion.belririo.view.fragment.InviteFragment

/**
 * Kinds 0 to 5 select named branches, and any other value runs the invite-code branch. If target
 * does not match that branch's cast, invoke throws ClassCastException.
 */
class ActionFunction(val target: Any, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> run {
                val activity = target as PremiumPhase2Activity
                // This branch runs only if at least 1000 ms have passed since the shared last
                // click. It records the new time before doing any work, so a second tap 400 ms
                // later is ignored.
                if (System.currentTimeMillis() - ClickThrottle.lastClickTime >= 1000L) {
                    ClickThrottle.lastClickTime = System.currentTimeMillis()
                    // When relativeLayout is not clickable, the tap still counts for throttling
                    // but nothing else happens.
                    if (activity.binding.relativeLayout.isClickable) {
                        val adapter = activity.productAdapter
                        val products = adapter.products
                        if (!products.isEmpty()) {
                            // An order is created for every non-null product whose selected flag
                            // is set. The !! calls throw if any field of a selected product is
                            // null.
                            val it = products.iterator()
                            while (it.hasNext()) {
                                val productInfo = it.next()
                                if (productInfo != null && productInfo.selected) {
                                    activity.createOrder(
                                        PremiumCreatOrderReqModel(
                                            productInfo.id!!,
                                            productInfo.localAmount!!,
                                            productInfo.currency!!,
                                            "paynicorn",
                                            productInfo.usdAmount!!,
                                            productInfo.country!!,
                                        )
                                    )
                                    // Each order also logs a continue click tagged with the page's
                                    // session id.
                                    val tracker = Analytics.AnalyticsTracker.create()
                                    tracker.addParam(activity.sessionId, "self_session")
                                    tracker.log("sub_vippage_click_continue")
                                }
                            }
                        }
                    }
                }
            }
            // Opens the user agreement in a WebView screen, passing the link and the title through
            // the url and title extras.
            1 -> run {
                val activity = target as PremiumPhase4Activity
                val intent = Intent(activity, WebViewActivityUserAgreement::class.java)
                intent.putExtra(
                    "url",
                    activity.getString(StringResources.user_agreement_link),
                )
                intent.putExtra(
                    "title",
                    activity.getString(StringResources.splash_user_agreement),
                )
                activity.startActivity(intent)
            }
            // Throttled like branch 0, it reloads products by launching fetchProducts(true) on the
            // view model.
            2 -> run {
                val activity = target as PremiumPhaseNormalActivity
                if (System.currentTimeMillis() - ClickThrottle.lastClickTime >= 1000L) {
                    ClickThrottle.lastClickTime = System.currentTimeMillis()
                    val viewModel = activity.getViewModel()
                    // 7 is the mask of the defaulted arguments of the launch helper
                    LaunchHelper.launch(viewModel, false, { viewModel.fetchProducts(true) }, 7)
                }
            }
            // Returns the title extra of the launching intent, or null when that extra is absent.
            3 -> run {
                return (target as WebViewActivity).getIntent().getStringExtra("title")
            }
            // Wraps the hot-start splash singleton and attaches a new TSplashAd built from the
            // holder's context and the singleton's slot id, then returns the wrapper.
            4 -> run {
                val hotStartAd = HotStartSplashAd.Holder.instance
                val ad = OldPreSplashAd(hotStartAd)
                val context = (target as AdConfigHolder).context
                ad.splashAd = TSplashAd(context, hotStartAd.slotId)
                return ad
            }
            // Pops the back stack after logging, and does nothing more when navController is null.
            5 -> run {
                Analytics.AnalyticsTracker.create().log("setting_aboutus_click")
                (target as AboutUsFragment).navController?.navigateUp()
            }
            else -> run {
                // Shows the invite-code dialog on the fragment's context, which the dialog can
                // dismiss by back or by an outside touch.
                Analytics.AnalyticsTracker.create().log("invite_click_entercode")
                val fragment = target as InviteFragment
                val context = fragment.requireContext()
                val showLogger = EnterCodeShowLogger()
                val dialog =
                    BindingDialog<DialogShowInputInviteCodeBinding>(
                        context,
                        app.resource.LayoutRes.dialog_show_input_invite_code,
                        com.tools.transsion.belririo.R.style.customDialog,
                    )
                dialog.setCancelable(true)
                dialog.setCanceledOnTouchOutside(true)
                dialog.show()
                // Full-screen setup runs only after show(), and it receives the fragment plus a
                // PremiumActionCallback of kind 2 that wraps the show logger.
                dialog.setupFullScreenDialog(
                    fragment,
                    PremiumActionCallback(
                        showLogger,
                        2,
                    ),
                )
                // The close icon and the submit text each get a 500 ms single-click guard. A null
                // binding or view skips that wiring.
                dialog.binding?.closeIcon?.let {
                    ViewClickUtil.setOnSingleClick(
                        it,
                        500L,
                        BannerDismissClick(
                            dialog,
                            1,
                        ),
                    )
                }
                dialog.binding?.submitText?.let {
                    ViewClickUtil.setOnSingleClick(
                        it,
                        500L,
                        DialogClickHandler(
                            dialog,
                            fragment,
                            2,
                        ),
                    )
                }
            }
        }
        return kotlin.Unit
    }
}

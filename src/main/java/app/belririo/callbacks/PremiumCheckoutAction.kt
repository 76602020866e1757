/*
 * Runs one of four actions picked by kind, and each one casts target to the type it expects, so a
 * mismatched target throws ClassCastException. Kind 0 places a card order for the selected product
 * on PremiumActivity and tracks a tap event, guarded by a shared one-second throttle. Kind 1
 * returns the sku extra, and kind 2 returns a NativeAdState holding a freshly created native ad
 * for the home bottom slot. Any other kind shows the welcome-invite dialog over HomeFragment, with
 * the free part of its text highlighted.
 */
package app.belririo.callbacks

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import com.tornetra.mediation.ad.TNativeAd
import com.tools.transsion.ad_business.util.BindingDialog
import com.tools.transsion.ad_business.util.NativeAdState
import com.tools.transsion.ad_business.util.NativePreloader
import com.tools.transsion.base.network.model.req.PremiumCreatOrderReqModel
import com.tools.transsion.base.view.ViewClickUtil
import com.tools.transsion.belririo.view.activity.PremiumActivity
import com.tools.transsion.belririo.view.activity.PremiumResultActivity
import com.tools.transsion.belririo.view.fragment.HomeFragment
import com.tools.transsion.belririo.view.fragment.InviteFreeGoDismissListener
import com.tools.transsion.belririo.view.fragment.InviteFreeGoShowTracker
import com.tools.transsion.belririo.view.fragment.InviteNavigationAction
import analytics.Analytics
import app.util.ClickThrottle
import app.binding.GoDialogBinding
import com.tools.transsion.belririo.util.ForwardingCallback
import app.resource.ColorResources
import app.resource.LayoutRes
import app.resource.StringResources
import app.resource.StyleRes
import ad.scene2.HomeBottomNativeAd

/** Multi-kind lambda owner for purchase/handler actions across Premium-family flows. */
class PremiumCheckoutAction(val target: Any?, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> run {
        val activity = target as PremiumActivity
        // ClickThrottle.lastClickTime is shared state, and a tap within 1000 ms of the last
        // accepted one is dropped. For example, taps at 0 ms and 600 ms produce one order; the
        // timestamp moves only when a tap passes.
        if (System.currentTimeMillis() - ClickThrottle.lastClickTime >= 1000L) {
            ClickThrottle.lastClickTime = System.currentTimeMillis()
            // When contentRoot is not clickable, the tap still resets the throttle timestamp but
            // submits nothing.
            if (activity.binding.contentRoot.isClickable) {
                val products = activity.productAdapter.products
                if (products.isNotEmpty()) {
                    // The loop does not stop at the first match, so every product flagged selected
                    // gets its own order and its own analytics event.
                    for (product in products) {
                        if (product != null && product.selected) {
                            // Each !! throws NullPointerException if a selected product lacks that
                            // field, before its order is built.
                            val productId = product.id!!
                            val localAmount = product.localAmount!!
                            val currency = product.currency!!
                            val usdAmount = product.usdAmount!!
                            val country = product.country!!
                            val model = PremiumCreatOrderReqModel(
                                productId,
                                localAmount,
                                currency,
                                PAY_TYPE_CARD,
                                usdAmount,
                                country,
                            )
                            activity.submitOrder(model)
                            Analytics.Builder.create().apply {
                                add(activity.sessionId, "self_session")
                                track("sub_vippage_click_continue")
                            }
                        }
                    }
                }
            }
        }
        Unit
        }
        1 -> run {
            (target as PremiumResultActivity).intent.getStringExtra("sku")
        }
        2 -> run {
            // Each call creates a new TNativeAd for the singleton's adId and attaches it to the
            // state; the caller gets the state, not the ad.
            val homeAd = HomeBottomNativeAd.instance
            val state = NativeAdState(homeAd)
            val context: Context = (target as NativePreloader).context
            val adId = homeAd.adId
            state.nativeAd = TNativeAd(context, adId)
            state
        }
        else -> run {
            val fragment = target as HomeFragment
            val context: Context = fragment.requireContext()
            val afterShow = InviteFreeGoShowTracker()
            val dialog = BindingDialog<GoDialogBinding>(
                context,
                LayoutRes.dialog_show_welcome_invite,
                StyleRes.customDialog,
            )
            // Back press and outside touch both dismiss the dialog, and either path runs the
            // InviteFreeGoDismissListener set below.
            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(true)
            dialog.show()
            dialog.setupFullScreenDialog(fragment, ForwardingCallback(afterShow))
            dialog.setOnDismissListener(InviteFreeGoDismissListener())
            // If the binding or a view is null, that control gets no click handler, with no error.
            dialog.binding?.iconImage?.let { closeView ->
                ViewClickUtil.setOnSingleClickListener(closeView, 500L, PurchaseErrorHandler(dialog, 2))
            }
            dialog.binding?.goText?.let { goView ->
                ViewClickUtil.setOnSingleClickListener(goView, 500L, InviteNavigationAction(dialog, fragment))
            }
            dialog.binding?.titleText?.let { descView ->
                val description = fragment.getString(StringResources.dialog_welcome_invite_desc)
                val freeText = fragment.getString(StringResources.dialog_welcome_invite_desc_free)
                // description must hold a format specifier that takes freeText; the highlight
                // range is then found by searching the formatted result.
                val text = String.format(description, freeText)
                val spannable = SpannableString(text)
                // Highlight the "free" part inside the formatted description.
                val start = text.indexOf(freeText)
                // indexOf finds the first occurrence only. For example, if freeText is FREE and
                // sits at index 10, the span covers 10 up to 14, end exclusive.
                val end = freeText.length + start
                val whiteSpan = ForegroundColorSpan(fragment.requireContext().getColor(ColorResources.white))
                val highlightSpan = ForegroundColorSpan(fragment.requireContext().getColor(ColorResources.color_07E9AC))
                // White is set over the whole text first, and the accent span set after it covers
                // the free part, which is also drawn at 1.5 times the size.
                spannable.setSpan(whiteSpan, 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannable.setSpan(highlightSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannable.setSpan(RelativeSizeSpan(1.5f), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                descView.text = spannable
            }
            Unit
        }
    }

    private companion object {
        /**
         * Sent as the pay type of every order built by kind 0.
         */
        private const val PAY_TYPE_CARD = "paynicorn"
    }
}

/*
 * A dialog fragment showing how many minutes watching an ad adds. createBinding inflates the
 * layout and checks each required child view before building the binding. onViewBound then fills
 * the time label, wires cancel and confirm clicks, and plays a hand animation only while a stored
 * flag is unset. hideWatchAdHand sets the same flag, so hiding the hand also stops it replaying
 * later.
 */
package com.tools.transsion.belririo.view.fragment

import analytics.Analytics
import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.imageview.ShapeableImageView
import com.cylerex.common.ToolLog
import com.tools.transsion.base.util.WatchAdUnlockUtil
import com.tools.transsion.base.view.ConfirmClickListener
import app.common.HomeConfigStore
import app.binding.LoadingLottieBinding
import app.binding.ProcessingItemBinding
import app.ui2.MultiActionClickListener as CancelClickListener
import app.resource.LayoutRes
import app.resource.StringResources
import app.resource.ViewIds
import app.state.toLocalizedString
import app.ui.ViewBindingDialogFragment

class NotifyWatchAdPopFragment: ViewBindingDialogFragment<LoadingLottieBinding>() {

    /**
     * Exposed as a plain Java field; nothing in this class reads or resumes it.
     */
    @JvmField var continuation: kotlinx.coroutines.CancellableContinuation<in PopAction>? = null

    override fun createBinding(): LoadingLottieBinding {
        val view = layoutInflater.inflate(LayoutRes.pop_notify_watch_ad, null, false)
        // id always holds the last id looked up, so when a check fails the exception below names
        // the missing view.
        var id = ViewIds.add_time_view
        val addTimeView = ViewBindings.findChildViewById<View>(view, id)
        // Lookups run in order add_time_view, cancel, desc, hands, img; the first null one ends
        // the chain. desc and img are only checked, not kept.
        if (addTimeView != null) {
            val addTimeBinding = ProcessingItemBinding.bind(addTimeView)
            id = ViewIds.cancel
            val cancel = ViewBindings.findChildViewById<View>(view, id) as TextView?
            if (cancel != null) {
                id = ViewIds.desc
                if ((ViewBindings.findChildViewById<View>(view, id) as TextView?) != null) {
                    id = ViewIds.hands
                    val hands = ViewBindings.findChildViewById<View>(view, id) as LottieAnimationView?
                    if (hands != null) {
                        id = ViewIds.img
                        if ((ViewBindings.findChildViewById<View>(view, id) as ShapeableImageView?) != null) {
                            return LoadingLottieBinding(view as ConstraintLayout, addTimeBinding, cancel, hands)
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the failing id into a
        // readable name for the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    @SuppressLint("SetTextI18n")
    override fun onViewBound(view: View) {
        super.onViewBound(view)
        Analytics.Tracker.getInstance().trackEvent("homepage_connectads_pop_show")
        // The label is "+ ", the localized minute count, a space and the unit text.
        val unlockMin = WatchAdUnlockUtil.getUnlockMinutes().toLocalizedString()
        (binding as LoadingLottieBinding?)?.includedBinding?.addTimeText?.text = "+ $unlockMin ${resources.getString(StringResources.add_use_time_button_unit)}"
        (binding as LoadingLottieBinding?)?.includedBinding?.rootLayout?.visibility = View.VISIBLE

        (binding as LoadingLottieBinding?)?.titleView?.setOnClickListener(CancelClickListener(this, 2))
        (binding as LoadingLottieBinding?)?.includedBinding?.rootLayout?.setOnClickListener(ConfirmClickListener(this, 1))
        // The flag defaults to false, so the hand plays on the first showing, is then marked
        // shown, and later showings skip it.
        val hasShownHand = HomeConfigStore.prefs.decodeBool("watch_ad_pop_hand_show", false)
        if (!hasShownHand) {
            (binding as LoadingLottieBinding?)?.animationView?.visibility = View.VISIBLE
            (binding as LoadingLottieBinding?)?.animationView?.setAnimation("hand.json")
            (binding as LoadingLottieBinding?)?.animationView?.playAnimation()
            HomeConfigStore.prefs.encode("watch_ad_pop_hand_show", true)
        }
    }

    /**
     * Stops and hides the hand, using INVISIBLE so its layout space stays, and sets the flag so
     * onViewBound won't play it again.
     */
    fun hideWatchAdHand() {
        (binding as LoadingLottieBinding?)?.animationView?.cancelAnimation()
        (binding as LoadingLottieBinding?)?.animationView?.visibility = View.INVISIBLE
        HomeConfigStore.prefs.encode("watch_ad_pop_hand_show", true)
    }

    /**
     * super is not called, so back only writes a log entry here.
     */
    override fun onBackPressed() {
        ToolLog.info("NotifyWatchAdPopFragment","onBackPress")
    }
}

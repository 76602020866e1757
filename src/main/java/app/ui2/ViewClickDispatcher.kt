/*
 * Single click listener that routes each click by actionType, first casting target to the type
 * that action needs. Action 0 dismisses a PopupRef's popup, and actions 1 to 4 forward the click
 * to methods of other classes. Any other value toggles the second answer in an FAQ fragment. A
 * target that doesn't match its actionType throws ClassCastException at the cast.
 */
package app.ui2

import android.view.View
import app.resource.DrawableIds
import com.applovin.impl.h1_2
import com.applovin.impl.mediation.debugger.ui.testmode.a_2
import com.cloud.tornetra.sdk.V_2
import com.cloud.tornetra.sdk.common.activity.TornetraRewardedActivity
import com.cloud.tornetra.sdk.common.activity.TAdInterstitialActivity
import com.tools.transsion.belririo.view.fragment.FAQFragment

class ViewClickDispatcher<T>(
    val target: T,
    val actionType: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (actionType) {
            ACTION_DISMISS_POPUP -> {
                (target as PopupRef).popup?.dismiss()
            }
            
            ACTION_CLICK_1 -> {
                h1_2.a(target as h1_2, v)
            }
            
            ACTION_CLICK_2 -> {
                a_2.d(target as a_2, v)
            }
            
            ACTION_CLICK_3 -> {
                val holder = target as V_2
                val activity = holder.c
                // g is called only when holder.c is set, and the cast throws if c is some other
                // activity.
                if (activity != null) {
                    val rewardActivity = activity as TornetraRewardedActivity
                    rewardActivity.g(null, false)
                }
            }
            
            ACTION_CLICK_4 -> {
                TAdInterstitialActivity.S
                val owner = target as TAdInterstitialActivity
                owner.c(v, true)
            }
            
            else -> {
                val fragment = target as FAQFragment
                // The answer click is tracked every time, whether the answer is being opened or
                // closed.
                FAQFragment.trackAnswerClick("2")
                // Only GONE counts as closed. A visible or INVISIBLE label is hidden and gets the
                // question_up icon, and a gone label is shown with question_down.
                if (fragment.binding.secondLabel.visibility == View.GONE) {
                    fragment.binding.secondLabel.visibility = View.VISIBLE
                    fragment.binding.secondIcon.setImageResource(DrawableIds.question_down)
                } else {
                    fragment.binding.secondLabel.visibility = View.GONE
                    fragment.binding.secondIcon.setImageResource(DrawableIds.question_up)
                }
            }
        }
    }

    companion object {
        /**
         * Any actionType not listed here takes the FAQ path, not just one reserved value.
         */
        const val ACTION_DISMISS_POPUP = 0
        const val ACTION_CLICK_1 = 1
        const val ACTION_CLICK_2 = 2
        const val ACTION_CLICK_3 = 3
        const val ACTION_CLICK_4 = 4
    }
}

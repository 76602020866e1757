/*
 * Routes view clicks to one of five actions chosen by kind, casting the stored target to the type
 * that action needs. The actions are: dismissing a dialog after logging an event, dismissing a
 * popup, forwarding to an interstitial activity, clearing a search view, or toggling the seventh
 * FAQ answer. Only the forwarding branch passes the clicked view on.
 */
package app.belririo.callbacks

import android.view.View
import analytics.Analytics
import app.resource.DrawableIds
import app.ui2.ConfirmPopupHolder
import com.cloud.tornetra.sdk.common.activity.TAdInterstitialActivity
import com.google.android.material.search.SearchView
import com.tools.transsion.ad_business.util.BindingDialog
import com.tools.transsion.belririo.view.fragment.FAQFragment

class ClickHandler(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                Analytics.AnalyticsTracker.getInstance()
                    .track("homepage_nonetwork_click_ok")
                val dialog = target as BindingDialog<*>
                dialog.dismiss()
            }

            1 -> {
                val holder = target as ConfirmPopupHolder
                // When popup is null, the click does nothing.
                holder.popup?.dismiss()
            }

            2 -> {
                val activity = target as TAdInterstitialActivity
                activity.e(view, false)
            }

            3 -> {
                // This local shadows the clicked view parameter, so the branch works only on the
                // target search view.
                val view = target as SearchView
                view.clearText()
                // Focus and the keyboard come back only when the search view is set to show the
                // keyboard automatically.
                if (view.isAutoShowKeyboard) {
                    view.requestFocusAndShowKeyboard()
                }
            }

            else -> {
                val fragment = target as FAQFragment
                // The answer number is logged on every click, whether the answer is opening or
                // closing.
                FAQFragment.trackAnswerClick("7")
                // Toggle the seventh answer and its arrow icon
                if (fragment.binding.seventhLabel.visibility == View.GONE) {
                    fragment.binding.seventhLabel.visibility = View.VISIBLE
                    fragment.binding.seventhIcon.setImageResource(DrawableIds.question_down)
                } else {
                    fragment.binding.seventhLabel.visibility = View.GONE
                    fragment.binding.seventhIcon.setImageResource(DrawableIds.question_up)
                }
            }
        }
    }
}

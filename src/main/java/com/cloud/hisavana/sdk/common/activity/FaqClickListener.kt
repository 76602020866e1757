/*
 * Routes a click to one of two actions chosen by kind. Kind 0 casts target to
 * TAdInterstitialActivity and reports the click with its application context and ad info. Any
 * other kind casts target to FAQFragment, records an answer click under "6" and toggles the sixth
 * answer's visibility.
 */
package com.cloud.hisavana.sdk.common.activity

import android.view.View
import com.cloud.hisavana.sdk.AdClickTracker
import com.tools.transsion.belririo.view.fragment.FAQFragment
import app.resource.DrawableIds

class FaqClickListener(val target: Any, val kind: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        val target = target
        when (kind) {
        0 -> {
                val activity = target as TAdInterstitialActivity
                AdClickTracker.trackClick(
                    activity.applicationContext,
                    activity.adInfo
                )
                return
            }
        else -> {
                val fragment = target as FAQFragment
                FAQFragment.trackAnswerClick("6")
                // Toggle the sixth answer and flip its arrow icon.
                fragment.binding.let {
                    // Only GONE counts as hidden, so a label that is INVISIBLE is treated as shown
                    // and gets hidden on this click.
                    if (it.sixthLabel.visibility == View.GONE) {
                        it.sixthLabel.visibility = View.VISIBLE
                        it.sixthIcon.setImageResource(DrawableIds.question_down)
                    } else {
                        it.sixthLabel.visibility = View.GONE
                        it.sixthIcon.setImageResource(DrawableIds.question_up)
                    }
                }
                return
            }
        }
    }
}

package app.network

import android.view.View
import app.resource.DrawableIds
import com.tools.transsion.belririo.view.fragment.FAQFragment

/**
 * Answer toggles of [FAQFragment]: kind 5 opens or closes the fourth answer, kind 6 the fifth, each
 * click tracked with its list id, as the toggles of the other answers do.
 */
class FaqClickAction5(val target: Any, val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        val binding = (target as FAQFragment).binding
        val fifth = action == 6
        val label = if (fifth) binding.fifthLabel else binding.fourthLabel
        val icon = if (fifth) binding.fifthIcon else binding.fourthIcon
        FAQFragment.trackAnswerClick(if (fifth) "5" else "4")
        if (label.visibility == View.GONE) {
            label.visibility = View.VISIBLE
            icon.setImageResource(DrawableIds.question_down)
        } else {
            label.visibility = View.GONE
            icon.setImageResource(DrawableIds.question_up)
        }
    }
}

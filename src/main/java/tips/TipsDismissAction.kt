package tips

import android.view.View

/**
 * Kind 0: the cancel button of the ad-fail tips popup; it closes the popup if one was built.
 */
class TipsDismissAction(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> (target as AdFailTipsPopup).popupWindow?.dismiss()
            else -> throw IllegalArgumentException("unknown kind $kind")
        }
    }
}

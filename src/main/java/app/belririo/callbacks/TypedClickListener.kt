package app.belririo.callbacks

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import com.tn.tranpay.fragment.TranPayWebFragment
import com.elrero.feedback.MiddlePageActivity
import com.tools.transsion.belririo.view.activity.PremiumPhase3DailyActivity

/**
 * Click listener whose action depends on [kind].
 * @param target the activity or fragment the click acts on.
 * @param kind 0 = open the system settings, 1 = open the feedback link, if any, from MiddlePageActivity, otherwise TranPayWebFragment.h()
 */
class TypedClickListener(
    val target: Any,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            // This action string is the one Settings.ACTION_SETTINGS holds.
            0 -> (target as PremiumPhase3DailyActivity).startActivity(Intent("android.settings.SETTINGS"))
            1 -> {
                val activity = target as MiddlePageActivity
                val url: String? = null
                if (!TextUtils.isEmpty(url)) {
                    try {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        activity.startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // Runs whether or not the view intent started.
                    activity.finish()
                    return
                }
            }
            else -> TranPayWebFragment.h(target as TranPayWebFragment, view)
        }
    }
}

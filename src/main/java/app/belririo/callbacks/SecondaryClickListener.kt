/*
 * Handles secondary clicks for five views, chosen by kind and casting the untyped target to match.
 * The actions include opening system settings, finishing a page, a pay subscription secondary
 * button, and stepping back in a step guide.
 */
package app.belririo.callbacks

import android.content.Intent
import android.view.View
import com.tn.lib.tranpay.databinding.TranFragmentSubLayoutBinding
import com.tn.tranpay.fragment.PaySubFragment
import com.elrero.feedback.MiddlePageActivity
import com.tools.transsion.belririo.view.activity.PremiumDiscountActivity
import com.tools.transsion.belririo.view.fragment.AlwaysOnFragment

class SecondaryClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            // This uses the standard Android action string that opens the system Settings screen.
            0 -> (target as PremiumDiscountActivity).startActivity(Intent("android.settings.SETTINGS"))
            1 -> {
                val activity = target as MiddlePageActivity
                activity.finish()
            }
            2 -> (target as com.google.android.material.textfield.m_2).u()
            3 -> {
                PaySubFragment.onSecondaryClick(target as TranFragmentSubLayoutBinding, v)
            }
            else -> {
                val activity = target as AlwaysOnFragment
                val currentStep = activity.selectedIndex
                // The index steps back only above 0, so a tap on the first step is ignored; this
                // mirrors the forward branch in DispatchClickListener.
                if (currentStep > 0) {
                    activity.selectedIndex -= 1
                    activity.setStep(activity.selectedIndex)
                }
            }
        }
    }
}

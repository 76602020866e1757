/*
 * Dispatches a click by the action code given at construction, casting the target to the class
 * that branch needs; the codes are distinct constants, so the order of branches in the when has no
 * effect. Branch 0 starts an upgrade from an upgrade dialog, 4 toggles a password field between
 * hidden and shown, and any code outside 0 to 4 toggles the first FAQ answer. The secondary
 * constructor always builds the popup-dismiss listener, code 2.
 */
package app.network

import android.content.Intent
import android.text.method.PasswordTransformationMethod
import android.view.View
import app.popup.PopupHolder
import app.resource.DrawableIds
import app.tracking.UpgradeTracker
import com.cloud.tornetra.sdk.E_2
import com.cloud.tornetra.sdk.V_2
import com.cloud.tornetra.sdk.common.activity.TornetraRewardedActivity
import com.google.android.material.textfield.u_2
import com.tools.transsion.belririo.view.activity.PremiumPhaseNormalActivity
import com.tools.transsion.belririo.view.fragment.FAQFragment
import com.transsion.upgradesdk.manager.b_2
import com.transsion.upgradesdk.page.a
import gaid.GaidHolder

class PanelClickListener(val target: Any, val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            2 -> (target as PopupHolder).popup?.dismiss()
            3 -> {
                // Both calls share one try, so if the cast of c fails or a() throws, g() is never
                // reached.
                val presenter: E_2 = target as V_2
                try {
                    (presenter.c as TornetraRewardedActivity).a(2)
                    (presenter.c as TornetraRewardedActivity).g(null, false)
                } catch (e: Throwable) {
                    // errors while handling the click are ignored
                }
            }
            0 -> {
                val dialog = target as UpgradeDialog
                // The tracker logs "update" and the callback receives code 1 before startUpgrade
                // is called, so both are recorded even if that call throws.
                UpgradeTracker.trackDialogClick(dialog.channel, dialog.scene, "update")
                b_2.n.a().g?.onDialogClick(1)
                val upgradeData = dialog.upgradeData
                GaidHolder.startUpgrade(upgradeData.pkg, upgradeData.directDwl, upgradeData.hoverBtn, a.a(dialog))
            }
            1 -> (target as PremiumPhaseNormalActivity).startActivity(Intent("android.settings.SETTINGS"))
            4 -> {
                val endIcon = target as u_2
                val editText = endIcon.f
                if (editText != null) {
                    // The cursor position is read before the transformation method is swapped and
                    // reapplied afterwards; a value of -1, meaning no selection, is not restored.
                    val selectionEnd = editText.selectionEnd
                    val currentText = endIcon.f
                    // toggles between hidden and visible password text
                    if (currentText != null && currentText.transformationMethod is PasswordTransformationMethod) {
                        endIcon.f.transformationMethod = null
                    } else {
                        endIcon.f.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    if (selectionEnd >= 0) {
                        endIcon.f.setSelection(selectionEnd)
                    }
                    endIcon.q()
                }
            }
            else -> {
                val fragment = target as FAQFragment
                FAQFragment.trackAnswerClick("1")
                if (fragment.binding.firstLabel.visibility == View.GONE) {
                    fragment.binding.firstLabel.visibility = View.VISIBLE
                    fragment.binding.firstIcon.setImageResource(DrawableIds.question_down)
                } else {
                    fragment.binding.firstLabel.visibility = View.GONE
                    fragment.binding.firstIcon.setImageResource(DrawableIds.question_up)
                }
            }
        }
    }

    /**
     * The callback argument is not stored; the resulting listener only dismisses the owner's popup
     * through code 2.
     */
    constructor(callback: PopupHolder.PopupCallback, owner: PopupHolder) : this(owner, 2)
}

/*
 * Returns a value per kind. Kind 0 reports a restore result on the phase 4 premium page, kind 1
 * dismisses a dialog, kind 2 maps a status to a text color, and any other kind runs a stored
 * no-argument function. Every kind except 2 returns Unit.
 */
package app.belririo.callbacks

import android.content.Context
import com.tools.transsion.ad_business.util.BindingDialog
import com.tools.transsion.base.network.model.resp.QueryUser
import com.tools.transsion.base.util.CustomToastUtil
import com.tools.transsion.belririo.view.activity.PremiumPhase4Activity
import app.resource.ColorResources
import app.resource.StringResources

class PremiumResultCallback(
    private val target: Any,
    private val kind: Int
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                // A null response shows nothing, and the result is still Unit.
                val resp = p1 as QueryUser?

                if (resp != null) {
                    val activity = target as PremiumPhase4Activity
                    // A status equal to premiumStatus shows a success toast and closes the page;
                    // any other status keeps the page open with a failure toast.
                    if (resp.status == activity.premiumStatus) {
                        CustomToastUtil.show(activity.getString(StringResources.restored_successfully))
                        activity.finish()
                    } else {
                        CustomToastUtil.show(activity.getString(StringResources.restoration_failed))
                    }
                }
                Unit
            }
            1 -> {
                (target as BindingDialog<*>).dismiss()
                Unit
            }
            2 -> {
                // A null status matches none of the numbered cases and takes the else color.
                val status = p1 as Int?
                val context = target as Context
                // Statuses 2 and 3 are dimmed, everything else is highlighted.
                when (status) {
                    0 -> context.getColor(ColorResources.color_e50c1e43)
                    1 -> context.getColor(ColorResources.color_e50c1e43)
                    2 -> context.getColor(ColorResources.color_99ffffff)
                    3 -> context.getColor(ColorResources.color_99ffffff)
                    else -> context.getColor(ColorResources.color_e50c1e43)
                }
            }
            else -> {
                (target as () -> Unit)()
                Unit
            }
        }
    }


}

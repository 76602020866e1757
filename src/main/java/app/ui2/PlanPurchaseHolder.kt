/*
 * Holds a purchase popup, and in its config the host activity, chosen plan, trial and renewal
 * flags and a plan-change callback.
 */
package app.ui2

import app.dialog.DialogModel
import com.tools.transsion.base.network.model.resp.Plan
import com.tools.transsion.belririo.view.activity.MainActivity

class PlanPurchaseHolder {
    var popup: DialogModel? = null
    
    class PlanPurchaseConfig {
        /**
         * Must be assigned before it is read, or reading throws.
         */
        lateinit var activity: MainActivity
        var plan: Plan? = null
        var isTrial: Boolean = false
        var isRenewal: Boolean = false
        var onPlanChanged: ((Plan, Boolean) -> Unit)? = null
    }
}

/*
 * Reacts to a payment callback result by its enum ordinal. Ordinal 1 opens the result page and
 * closes the purchase activity. Ordinals 0 and 2 take the same path: hide the loading view, show
 * the new-user dialog, and finish only if this handler's index still matches the view model's
 * loading index. Any other ordinal throws NoWhenBranchMatchedException.
 */
package app.belririo.callbacks

import android.content.Intent
import com.tools.transsion.base.network.model.resp.PremiumOrderRespModel
import com.tools.transsion.belririo.util.PremiumPayUtils
import com.tools.transsion.belririo.view.activity.PremiumPhaseNormalActivity
import com.tools.transsion.belririo.view.activity.PremiumResultActivity

/**
 * 处理支付回调结果
 */
class PayResultHandler3(
    private val activity: PremiumPhaseNormalActivity,
    private val index: Int,
    private val orderId: String,
    private val order: PremiumOrderRespModel,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when ((value as PremiumPayUtils.PayCallbackResult).ordinal) {
                2 -> {
                    // runOnUiThread runs the runnable at once on the main thread or posts it
                    // there, so the loading view is hidden whichever thread delivers the callback.
                    activity.runOnUiThread(
                        LoadingVisibilityRunnable(
                            false, 
                            activity
                        )
                    )

                    activity.showNewUserDialog()
                    
                    // A handler whose index no longer matches the current loading index leaves the
                    // activity open. For example, index 2 against a loading index of 3 only hides
                    // the loading view and shows the dialog.
                    if (index == activity.getViewModel().getLoadingIndex()) {
                        activity.finish()
                    }
                }
                
                1 -> {
                    // The sku comes from the order response, while orderId is the id passed in
                    // separately.
                    val sku = order.sku
                    
                    // 支付成功，跳转到结果页并销毁自己
                    val intent = Intent(activity,PremiumResultActivity::class.java)
                    intent.putExtra("orderId", orderId)
                    // source and sessionId are read from the activity at this moment and copied
                    // into the extras.
                    intent.putExtra("source", activity.source)
                    intent.putExtra("sku", sku)
                    intent.putExtra("self_session", activity.sessionId)
                    activity.startActivity(intent)
                    // Finishing after startActivity closes the purchase page so that only the
                    // result page remains.
                    activity.finish()
                }
                
                0 -> {
                    activity.runOnUiThread(
                        LoadingVisibilityRunnable(
                            false, 
                            activity
                        )
                    )

                    activity.showNewUserDialog()
                    
                    if (index == activity.getViewModel().getLoadingIndex()) {
                        activity.finish()
                    }
                }

                else -> throw NoWhenBranchMatchedException()
            }
    }

}

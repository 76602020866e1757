package app.common

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.android.billingclient.api.QueryPurchasesParams

/**
 * 自定义LifeCycle Observer（生命周期观察者）
 *
 * 在生命周期回调中查询 inapp 购买信息，并在 onDestroy() 时清理 handler 中的任务
 *
 */
class BillingLifecycleObserver(val billingManager: PayManager) : DefaultLifecycleObserver {

    /**
     * The inapp query runs every time this callback fires, not only once.
     */
    override fun onResume(owner: LifecycleOwner) {
        // 向 Google Play 查询 inapp 类型的购买信息
        val request = QueryPurchasesParams.newBuilder().setProductType("inapp").build()
        billingManager.billingClient.queryPurchasesAsync(request, billingManager)
    }

    /**
     * Passing null clears every pending callback and message on this handler, including ones
     * posted elsewhere.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        // 移除 handler 中所有待处理的任务和消息
        billingManager.handler.removeCallbacksAndMessages(null)
    }
}

/*
 * Opens the payment web page by starting MainActivity with internal_action set to pay_webview. The
 * order's URL and id, the source, the sku and the session id travel as extras. The receiving
 * screen reads them by these keys, so any renaming must match on both sides.
 */
package com.tools.transsion.belririo.util

import android.content.Intent
import app.activity.BaseActivity
import com.tools.transsion.base.network.model.resp.PremiumOrderRespModel
import com.tools.transsion.belririo.R
import com.tools.transsion.belririo.view.activity.MainActivity

object PremiumPayUtils {

    fun startPayWebView(context: BaseActivity, order: PremiumOrderRespModel, sku: String?, source: String?, sessionId: String) {
        val intent = Intent(context, MainActivity::class.java).apply {
            // setPackage limits the intent to this app's own package.
            setPackage(context.packageName)
            putExtra("internal_action", "pay_webview")
            putExtra("url", order.webUrl)
            putExtra("orderId", order.orderId)
            putExtra("title", context.getString(R.string.app_name))
            putExtra("source", source)
            putExtra("sku", sku)
            putExtra("self_session", sessionId)
        }
        context.startActivity(intent)
    }

    enum class PayCallbackResult {
        CANCEL, PROCESSING, ERROR
    }
}

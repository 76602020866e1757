package com.tools.transsion.ad_business.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.tools.transsion.belririo.view.activity.MainActivity

/**
 * Context receiver: this class can only be constructed in a MainActivity scope, which also
 * supplies the context.
 */
context(MainActivity)
class PopupADNativeExecutor {
    private val context: Context = this@MainActivity

    // Built on first access only.
    private val native_ad_refresh_interval by lazy {
        IntervalConfigFactory(ConfigConstants.NATIVE_AD_REFRESH_INTERVAL).build()
    }

    internal var dialog: BindingDialog<*>? = null

    inner class PopupAdExitBroadcast : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (dialog != null && dialog?.isShowing == true) {
                // 只有当对话框显示时才执行操作
                dialog?.dismiss()
            }
        }
    }

    private var exitReceiver: PopupAdExitBroadcast? = null
}

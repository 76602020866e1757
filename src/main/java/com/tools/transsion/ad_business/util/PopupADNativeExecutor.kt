package com.tools.transsion.ad_business.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.tools.transsion.ad_business.model.AdNativeIntervalConfig
import com.tools.transsion.belririo.view.activity.MainActivity

/**
 * Built for the MainActivity, which also supplies the context.
 */
class PopupADNativeExecutor(mainActivity: MainActivity) {
    private val context: Context = mainActivity

    // Built on first access only.
    private val native_ad_refresh_interval by lazy {
        // Type 0 builds the popup native ad's interval config.
        IntervalConfigFactory(0).invoke() as AdNativeIntervalConfig
    }

    internal var dialog: BindingDialog<*>? = null

    // The name the home screen sets the showing popup under.
    var popupDialog: BindingDialog<*>?
        get() = dialog
        set(value) {
            dialog = value
        }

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

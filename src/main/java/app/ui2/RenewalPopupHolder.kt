/*
 * Holds the renewal popup, which CancelRenewalClickListener dismisses, along with a config of host
 * activity, texts and an optional dismiss callback.
 */
package app.ui2

import app.dialog.DialogModel
import com.tools.transsion.belririo.view.activity.MainActivity

class RenewalPopupHolder {
    /**
     * Exposed to Java as a plain field without accessors.
     */
    @JvmField var popup: DialogModel? = null
    
    class RenewalPopupConfig {
        lateinit var activity: MainActivity
        var title: String? = null
        var message: String? = null
        var confirmText: String? = null
        var cancelText: String? = null
        var onDismiss: (() -> Unit)? = null
    }
}

/*
 * Holds the shown confirmation popup, and in its nested config the host activity and an optional
 * confirm callback.
 */
package app.ui2

import app.dialog.DialogModel
import com.tools.transsion.belririo.view.activity.MainActivity

class ConfirmPopupHolder {
    var popup: DialogModel? = null
    
    class ConfirmPopupConfig {
        lateinit var activity: MainActivity
        var onConfirm: (() -> Unit)? = null
    }
}

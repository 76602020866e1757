package app.ui2

import app.dialog.DialogModel

/**
 * Keeps the shown dialog so it can be dismissed; popup is null until assigned.
 */
class PopupListenerHolder {
    var popup: DialogModel? = null
    
    interface PopupActionListener {
        fun onPositive()
        fun onNegative()
    }
}

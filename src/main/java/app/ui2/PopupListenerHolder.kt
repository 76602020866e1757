package app.ui2

import app.dialog.DialogModel

/**
 * Keeps the shown dialog so it can be dismissed; popup is null until assigned.
 */
class PopupListenerHolder {
    @JvmField var popup: DialogModel? = null
    
    /** The two buttons of a confirm popup: confirm (e.g. disconnect) and cancel. */
    interface PopupActionListener {
        fun onDisconnectClicked()
        fun onCancelClicked()

        // The names the popup's click listeners call.
        fun onConfirmClick() = onDisconnectClicked()
        fun onActionClick() = onCancelClicked()
    }
}

package app.ui2

import app.dialog.DialogModel

/**
 * Holder for a popup window.
 */
class PopupOwner {
    /**
     * Null until a dialog is assigned; callers dismiss through a safe call.
     */
    var popup: DialogModel? = null
    
    interface PopupCallback
}

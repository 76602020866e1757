package app.popup

import app.dialog.DialogModel

/** Lets click handlers dismiss the popup later; popup is null until one is assigned. */
class PopupHolder {
    var popup: DialogModel? = null

    interface PopupCallback
}

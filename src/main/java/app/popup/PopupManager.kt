package app.popup

import app.dialog.DialogHelper
import app.dialog.DialogModel

object PopupManager {
    /** Shows the popup centred over its activity; see [DialogHelper.show]. */
    @JvmStatic
    fun show(popup: DialogModel) = DialogHelper.show(popup)
}

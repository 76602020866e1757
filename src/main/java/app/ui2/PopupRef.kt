/*
 * Mutable holder for one popup, which ViewClickDispatcher dismisses for action 0.
 */
package app.ui2

import app.dialog.DialogModel

class PopupRef {
    var popup: DialogModel? = null
}

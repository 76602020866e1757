package app.dialog

object DialogManager {
    /** Shows the popup centred over its activity; see [DialogHelper.show]. */
    @JvmStatic
    fun show(popup: DialogModel) = DialogHelper.show(popup)
}

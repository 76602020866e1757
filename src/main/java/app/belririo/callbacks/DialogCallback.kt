package app.belririo.callbacks

import android.app.Dialog

/**
 * Kind 1: hands the dialog's binding to [target], a (binding) -> Unit set-up callback
 * (setupFullScreenDialog). Kind 3: a click that closes [target], a dialog.
 */
class DialogCallback(private val target: Any?, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(arg: Any?) {
        when (kind) {
            1 -> {
                @Suppress("UNCHECKED_CAST")
                (target as Function1<Any?, Unit>).invoke(arg)
            }
            else -> (target as Dialog).dismiss()
        }
    }
}

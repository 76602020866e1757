package app.belririo.callbacks

import app.binding.ConfirmDialogBinding2
import app.binding.DetectionBaseBinding
import app.binding.VpnSettingsBaseBinding

/**
 * flag 0, flag 1 and any other value each expect a different binding type. A null or mismatched
 * binding throws.
 */
class ClickIgnoreCallback(val flag: Int) : Function1<Any?, Unit> {
    // Only checks the binding's type; nothing else is done with it
    override fun invoke(binding: Any?) {
        when (flag) {
            0 -> binding as ConfirmDialogBinding2
            1 -> binding as VpnSettingsBaseBinding
            else -> binding as DetectionBaseBinding
        }
    }
}

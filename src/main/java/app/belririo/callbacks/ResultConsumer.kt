package app.belririo.callbacks

import app.binding.InputDialogBaseBinding
import app.common.HomeConfigStore

/**
 * Runs with a dialog's binding once the dialog is shown; [kind] selects the screen.
 */
class ResultConsumer(val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(arg: Any?) {
        // Kinds 0 to 2 take no action on the binding.
        when (kind) {
            // network dialog of NetworkDetectionActivity
            0 -> {
            }
            // network dialog of PremiumPhase3Activity
            1 -> {
            }
            // network dialog of PremiumPhase4Activity
            2 -> {
            }
            // debug web view dialog: prefill the last used url
            else -> {
                val binding = arg as InputDialogBaseBinding
                val store = HomeConfigStore.mmkv
                var url = ""
                val saved = store.decodeString("key_last_debug_webview_url", "")
                if (saved != null) {
                    url = saved
                }
                // A missing or blank saved url leaves the input unchanged.
                if (!url.isBlank()) {
                    binding.contentInput.setText(url)
                }
            }
        }
    }
}

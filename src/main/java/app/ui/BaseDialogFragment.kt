package app.ui

import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import androidx.fragment.app.DialogFragment

open class BaseDialogFragment : DialogFragment() {

        final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            val dialog = super.onCreateDialog(savedInstanceState)

            dialog.setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_UP) {
                    // react to the released back key
                    onBackPressed()
                    true // consume the event
                } else {
                    false
                }
            }

            return dialog
        }

        // Back key released while the dialog shows; subclasses override it, by default it closes.
        open fun onBackPressed() {
            dismiss()
        }
    }

/*
 * Hides the soft keyboard from whichever view currently has focus in the fragment's activity.
 */
package com.tools.transsion.belririo.util

import android.content.Context
import android.view.inputmethod.InputMethodManager
import app.ui.BackHandlingFragment

fun BackHandlingFragment.hideKeyboard() {
    // runCatching swallows the exception requireActivity throws when the fragment is detached, so
    // the call does nothing then.
    kotlin.runCatching {
        val inputMethodManager = requireActivity().getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as? InputMethodManager
        val focusedView = requireActivity().currentFocus
        if (focusedView != null) {
            inputMethodManager?.hideSoftInputFromWindow(focusedView.windowToken, 0)
        }
    }
}

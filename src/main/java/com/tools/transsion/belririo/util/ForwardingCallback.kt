package com.tools.transsion.belririo.util

import app.binding.ConfirmDialogBinding2

/**
 * Creates a forwarding callback that delegates to another callback.
 * 
 * @param callback The callback to forward
 * @return A function that takes the same parameter and forwards it to the callback
 */
fun createForwardingCallback(callback: (ConfirmDialogBinding2) -> Unit): (ConfirmDialogBinding2) -> Unit {
    // Returns a new lambda, so the result is never the same instance as callback.
    return { binding ->
        callback.invoke(binding)
    }
}

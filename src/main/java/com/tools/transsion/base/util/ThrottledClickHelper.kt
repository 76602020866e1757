/*
 * Sets a DebouncedClickListener wrapping the given listener on the view, passing a fresh
 * two-element LongArray on each call.
 */
package com.tools.transsion.base.util

import android.view.View
import app.callback.ClickListener

object ThrottledClickHelper {

    @JvmStatic
    fun setThrottledClickListener(view: View, clickListener: ClickListener) {
        val testTime = LongArray(2)
        view.setOnClickListener(DebouncedClickListener(testTime, clickListener))
    }

}

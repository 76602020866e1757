/*
 * Prepares reflective access to a Toast's internal mTN object and its mHandler field. It also
 * supplies a Handler wrapper that catches exceptions thrown while dispatching messages and
 * forwards the handling to another Handler.
 */
package com.tools.transsion.base.util

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.widget.Toast
import java.lang.reflect.Field

@SuppressLint("SoonBlockedPrivateApi")
object ToastUtil2 {
    internal val mainHandler = Handler(Looper.getMainLooper())
    private var toastTnField: Field? = null
    private var toastHandlerField: Field? = null
    var currentToast: Toast? = null

    /**
     * If a lookup fails, the stack trace is only printed, and one or both fields stay null.
     */
    init {
        try {
            toastTnField = Toast::class.java.getDeclaredField("mTN").apply {
                isAccessible = true
            }
            toastHandlerField = toastTnField!!.type.getDeclaredField("mHandler").apply {
                isAccessible = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The no-arg Handler constructor binds to the calling thread's Looper. handleMessage forwards
     * to impl, so impl's logic runs inside the guarded dispatchMessage.
     */
    internal class SafeHandler(private val impl: Handler) : Handler() {
        override fun dispatchMessage(msg: Message) {
            try {
                super.dispatchMessage(msg)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun handleMessage(msg: Message) {
            impl.handleMessage(msg)
        }
    }

}

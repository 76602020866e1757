/*
 * Runs submitted tasks one at a time, in submission order, on one worker thread shared through the
 * lazily created INSTANCE.
 */
package com.tn.tranpay.report

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class ThreadSingleExecutor {
    private var executor: ExecutorService? =
        Executors.newSingleThreadExecutor(DefaultThreadFactory("tran_single"))

    fun execute(runnable: Runnable) {
        executor?.submit(runnable)
    }

    companion object {
        @JvmStatic
        val INSTANCE by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ThreadSingleExecutor()
        }
    }

}

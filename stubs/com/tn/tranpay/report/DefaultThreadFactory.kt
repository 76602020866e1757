// Stand-in for the TranPay payment SDK's com.tn.tranpay.report.DefaultThreadFactory (no registry serves the SDK);
// called members only: the constructor taking a name prefix. Threads are named "<prefix>-<n>".
package com.tn.tranpay.report

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

class DefaultThreadFactory(private val prefix: String) : ThreadFactory {
    private val count = AtomicInteger(1)

    override fun newThread(r: Runnable): Thread = Thread(r, prefix + "-" + count.getAndIncrement())
}

/*
 * Drops tasks a ShortTaskExecutor cannot accept, logs each one under the owning executor's name,
 * and cancels rejected futures.
 */
package com.cylerex.common;

import java.util.concurrent.FutureTask;
import java.util.concurrent.ThreadPoolExecutor;

public final class ShortTaskRejectionPolicy extends ThreadPoolExecutor.DiscardPolicy {
    public final ShortTaskExecutor executor;

    public ShortTaskRejectionPolicy(ShortTaskExecutor executor) {
        this.executor = executor;
    }

    @Override
    public void rejectedExecution(Runnable r, ThreadPoolExecutor e) {

        // DiscardPolicy's handler does nothing, so the task is simply dropped and no exception
        // reaches the submitter.
        super.rejectedExecution(r, e);

        String tag = executor.name;

        ToolLog.error(tag, "rejectedExecution: Task " + r.toString() + " rejected from " + e.toString());

        // Cancel rejected futures so callers waiting on them are not blocked forever
        if (r instanceof FutureTask) {
            try {
                FutureTask futureTask = (FutureTask) r;
                if (!futureTask.isCancelled() && !futureTask.isDone()) {
                    // Passing false asks for no interrupt, since this pool never handed the task
                    // to a thread.
                    futureTask.cancel(false);
                }
            } catch (Throwable throwable) {
                // Anything thrown while cancelling, such as from a FutureTask subclass's
                // completion hook, is logged here instead of being thrown into execute's caller.
                ToolLog.error(tag, "rejectedExecution: futureTask err " + throwable);
            }
        }

    }
}

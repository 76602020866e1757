/*
 * A ThreadPoolExecutor whose only added behavior is its rejection handling. The constructor fixes
 * keep-alive at 60 units of the given TimeUnit and installs ShortTaskRejectionPolicy, which drops
 * overflow tasks and logs them under the name field. Every other override just calls the
 * superclass. TaskExecutors.getShortTaskExecutor creates one lazily.
 */
package com.cylerex.common;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ShortTaskExecutor extends ThreadPoolExecutor {
    public static final int defaultValue;
    public final String name = "ShortTaskExecutor";

    static {
        defaultValue = 0;
    }

    public ShortTaskExecutor(int corePool, int maxPool, TimeUnit timeUnit, LinkedBlockingQueue<Runnable> workQueue, TaskExecutors.ShortTaskThreadFactory shortTaskThreadFactory) {
        super(corePool, maxPool, 60, timeUnit, workQueue, shortTaskThreadFactory);

        // Set after the super constructor so it replaces the default abort handler; a full pool
        // then drops tasks instead of throwing RejectedExecutionException at the submitter.
        setRejectedExecutionHandler(new ShortTaskRejectionPolicy(this));
    }

    @Override
    public void execute(Runnable command) {
        super.execute(command);
    }

    @Override
    public void beforeExecute(Thread t, Runnable r) {
        super.beforeExecute(t, r);
    }

    @Override
    public void afterExecute(Runnable r, Throwable t) {
        super.afterExecute(r, t);
    }

    @Override
    public void terminated() {
        super.terminated();
    }

    /**
     * submit passes through these methods, so submitted work reaches the rejection policy as a
     * FutureTask that the policy can cancel.
     */
    @Override
    public <T> RunnableFuture<T> newTaskFor(Runnable runnable, T value) {
        return super.newTaskFor(runnable, value);
    }

    @Override
    public <T> RunnableFuture<T> newTaskFor(Callable<T> callable) {
        return super.newTaskFor(callable);
    }

    @Override
    public void shutdown() {
        super.shutdown();
    }

    @Override
    public List<Runnable> shutdownNow() {
        return super.shutdownNow();
    }

    @Override
    public boolean remove(Runnable task) {
        return super.remove(task);
    }

    @Override
    public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks) throws InterruptedException {
        return super.invokeAll(tasks);
    }
}

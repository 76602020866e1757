/*
 * Adapts an ErrorCallback to BaseFragment's completion handling. Both a status report and an error
 * call onTaskDone with the same owner, counter, task and follow-up callback, so a task counts as
 * finished whether it succeeded or failed. Callbacks built with the same AtomicInteger report
 * against one shared count.
 */
package com.cloud.hisavana.sdk;

import androidx.annotation.NonNull;

import com.cloud.hisavana.sdk.common.constant.TaErrorCode;

import java.util.concurrent.atomic.AtomicInteger;

import app.util.ErrorCallback;

public final class ExecutionCallback implements ErrorCallback {
    public final BaseFragment owner;
    public final AtomicInteger remaining;
    public final AdWrapper task;
    public final BaseFragment.CompletionCallback next;

    public ExecutionCallback(BaseFragment owner, AtomicInteger remaining, AdWrapper task, BaseFragment.CompletionCallback next) {
        this.owner = owner;
        this.remaining = remaining;
        this.task = task;
        this.next = next;
    }

    @Override
    public void onStatus(int statusCode) {
        BaseFragment.onTaskDone(owner, remaining, task, next);
    }

    @Override
    public void onError(@NonNull TaErrorCode code) {
        BaseFragment manager = owner;
        BaseFragment.CompletionCallback cb = next;
        BaseFragment.onTaskDone(manager, remaining, task, cb);
    }
}

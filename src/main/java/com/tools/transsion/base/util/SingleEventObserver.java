/*
 * Wraps a LiveData observer so each value reaches it at most once. The compare-and-set on the
 * source's valueSet flag clears the flag as it passes. Any other wrapper sharing that source sees
 * false and skips the same value.
 */
package com.tools.transsion.base.util;

import androidx.lifecycle.Observer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SingleEventObserver implements Function1 {
    public final Observer observer;
    public final EventLiveData source;

    public SingleEventObserver(EventLiveData source, Observer observer) {
        this.source = source;
        this.observer = observer;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // deliver each pending value only once
        if (this.source.valueSet.compareAndSet(true, false)) {
            this.observer.onChanged(obj);
        }
        return Unit.INSTANCE;
    }
}

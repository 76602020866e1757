/*
 * Helpers that reach a FlowEventBus view model to count observers of an event type or drop its
 * sticky values, keyed by the event class name. The first three overloads get the bus from the
 * given owner's ViewModelStore, so each store has its own bus. The next three use the
 * application-scope instance from AppScopeVMlProvider, which is a separate bus. The final
 * extension starts a coroutine that waits for a lifecycle state.
 */
package com.tn.tranpay.event

import androidx.annotation.Keep
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStateAtLeast

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

fun <T> getEventObserverCount(scope: ViewModelStoreOwner, event: Class<T>): Int {
    // ViewModelProvider returns the bus already held by this store, or creates it on first use.
    return ViewModelProvider(scope)[FlowEventBus::class.java]
        .getEventObserverCount(event.name)
}

fun <T> removeStickyEvent(scope: ViewModelStoreOwner, event: Class<T>) {
    ViewModelProvider(scope)[FlowEventBus::class.java]
        .removeStickEvent(event.name)
}

fun <T> clearStickyEvent(scope: ViewModelStoreOwner, event: Class<T>) {
    ViewModelProvider(scope)[FlowEventBus::class.java]
        .clearStickEvent(event.name)
}

fun <T> getEventObserverCount(event: Class<T>): Int {
    return AppScopeVMlProvider.getApplicationScopeViewModel(FlowEventBus::class.java)
        .getEventObserverCount(event.name)
}

fun <T> removeStickyEvent(event: Class<T>) {
    AppScopeVMlProvider.getApplicationScopeViewModel(FlowEventBus::class.java)
        .removeStickEvent(event.name)
}

fun <T> clearStickyEvent(event: Class<T>) {
    AppScopeVMlProvider.getApplicationScopeViewModel(FlowEventBus::class.java)
        .clearStickEvent(event.name)
}

// Runs the block in the owner's lifecycle scope once the lifecycle has reached minState
@Keep
fun <T> LifecycleOwner.launchWhenStateAtLeast(
    minState: Lifecycle.State,
    block: suspend CoroutineScope.() -> T
): Job {
    return lifecycleScope.launch {
        // whenStateAtLeast suspends the block while the lifecycle is below minState and cancels it
        // on destroy; the block's result is discarded and only the Job is returned.
        lifecycle.whenStateAtLeast(minState, block)
    }
}

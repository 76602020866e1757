/*
 * WeakReference subclass that always registers with a given queue when constructed.
 */
package app.coroutines.util

import java.lang.ref.ReferenceQueue
import java.lang.ref.WeakReference

internal class QueuedWeakReference<T>(
    referent: T,
    referenceQueue: ReferenceQueue<in T>,
) : WeakReference<T>(
    referent,
    referenceQueue
)

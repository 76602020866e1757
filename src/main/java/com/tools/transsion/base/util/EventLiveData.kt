/*
 * A LiveData that hands each set value to observers at most once: setValue raises a shared flag,
 * and each wrapped observer forwards an update only if it atomically clears that flag first.
 */
package com.tools.transsion.base.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.tools.transsion.base.util.manager.V2RayStatusManager
import java.util.concurrent.atomic.AtomicBoolean

class EventLiveData<T>(init: V2RayStatusManager.V2RayStatus? = null) : MutableLiveData<T>() {
    private val valueSet = AtomicBoolean(false)

    init {
        // The constructor value goes through the overridden setValue, so the first observer to
        // receive it delivers it once.
        if (init != null) value = init as T
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // 只在值被重新设置之后分发一次
        super.observe(owner) { t ->
            if (valueSet.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        }
    }

    override fun setValue(value: T?) {
        valueSet.set(true)
        super.setValue(value)
    }

}

package app.result

import androidx.activity.result.ActivityResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Observes the lifecycle of a registered result launcher. On START it publishes
 * the callback and contract for the key and delivers any result that arrived
 * while stopped (parsed pending results first, then the saved bundle). On STOP
 * it drops the callback and on DESTROY it unregisters the key.
 */
class RegistryLifecycleObserver(
    val registry: d_2,
    val key: String,
    val callback: a_2<Any?>,
    val contract: g.a_2<Any?, Any?>,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        val r = registry
        val k = key
        val cb = callback
        val c = contract
        if (Lifecycle.Event.ON_START == event) {
            r.e[k] = d_2.a_2(c, cb)
            // This uses containsKey rather than a null check, because a stored pending result may
            // itself be null and must still reach the callback.
            if (r.f_4.containsKey(k)) {
                val res = r.f_4[k]
                // The entry is removed before the callback runs, so each pending result is
                // delivered once.
                r.f_4.remove(k)
                cb.a(res)
            }
            // A saved result is turned into the output type by the contract, using its data and
            // result code. It is removed first so it is not delivered again on the next START.
            val result = androidx.core.os.c_2.a(r.g, k) as ActivityResult?
            if (result != null) {
                r.g.remove(k)
                val resultCode = result.resultCode
                cb.a(c.c(result.data, resultCode))
            }
        } else if (Lifecycle.Event.ON_STOP == event) {
            r.e.remove(k)
        } else if (Lifecycle.Event.ON_DESTROY == event) {
            r.f(k)
        }
    }
}

/*
 * Returns the view model already stored under a key, or builds a new one through the factory. A
 * new model is stored under that key, and any model it replaces is cleared.
 */
package app.ids

import androidx.lifecycle.c0_2
import androidx.lifecycle.f0_2
import androidx.lifecycle.g0_2
import i0.e_2
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
class ViewModelProviderImpl(val store: g0_2, val factory: f0_2.b_2, val extras: a_2) {
    fun <T : c0_2> getViewModel(modelClass: KClass<T>, key: String): T {
        val viewModel = store.a.get(key)

        // A null entry or one of another type fails this check, so a new model is built instead.
        if (modelClass.isInstance(viewModel)) {
            (factory as? f0_2.d_2)?.d(viewModel!!)
            return viewModel as T
        }

        val mutableExtras = MutableCreationExtras(extras).apply {
            put(e_2.a, key)
        }

        // Fall back to the older factory overloads when the newer one is not implemented
        val newViewModel = try {
            factory.c(modelClass, mutableExtras)
        } catch (e: AbstractMethodError) {
            try {
                factory.b(modelClass.java, mutableExtras)
            } catch (e: AbstractMethodError) {
                factory.a(modelClass.java)
            }
        }

        // The model this put displaces, if any, is cleared so it is not left behind.
        val previous = store.a.put(key, newViewModel)
        previous?.clear()

        return newViewModel as T
    }
}

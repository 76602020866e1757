/*
 * Builds a view model by finding the first registered initializer whose class equals the requested
 * one and calling it with the extras. An unmatched class throws IllegalArgumentException.
 */
package app.ids

import androidx.lifecycle.c0_2
import androidx.lifecycle.f0_2
import i0.f_2

class InitializerViewModelFactory(vararg val initializers: ViewModelInitializer<*>) : f0_2.b_2 {
    override fun <T : c0_2> b(modelClass: Class<T>, extras: MutableCreationExtras): T {
        @Suppress("UNCHECKED_CAST") val initializer =
            initializers.find { it.clazz == modelClass.kotlin }?.initializer as? (a_2) -> T
        return initializer?.invoke(extras)
            ?: throw IllegalArgumentException("No initializer set for given class ${f_2.a(modelClass.kotlin)}")
    }
}

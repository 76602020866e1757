/*
 * Pairs a view model class with the function that builds it.
 */
package app.ids

import androidx.lifecycle.c0_2
import kotlin.reflect.KClass

class ViewModelInitializer<T : c0_2>(val clazz: KClass<T>, val initializer: (a_2) -> T)

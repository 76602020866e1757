package inject

import android.content.Context

/**
 * Hands out an entry point of the application's dependency component to classes that are not
 * injected (receivers, singletons): the component, or else the application itself, must implement
 * the requested entry point interface.
 */
object EntryPointResolver {

    /** The application's component; set by the code that builds it. */
    @Volatile
    @JvmStatic
    var component: Any? = null

    /**
     * Throws ClassCastException when neither the component nor the application implements
     * entryPoint.
     */
    @JvmStatic
    fun <T : Any> get(context: Context, entryPoint: Class<T>): T {
        val source = component ?: context.applicationContext
        return entryPoint.cast(source)!!
    }

    @JvmStatic
    fun <T : Any> resolve(entryPoint: Class<T>, context: Context): T = get(context, entryPoint)
}

package inject

/**
 * Dagger's single-check provider under the name the component uses: the delegate is asked once and
 * its value kept (a null value included). Unlike [Providers.doubleCheck] there is no lock, so two
 * threads asking at the same time may both reach the delegate.
 */
object InstanceProvider {
    private val UNINITIALIZED = Any()

    @JvmStatic
    fun <T> provider(delegate: Provider<T>): Provider<T> =
        if (delegate is SingleCheckProvider<*>) delegate else SingleCheckProvider(delegate)

    private class SingleCheckProvider<T>(delegate: Provider<T>) : Provider<T> {
        @Volatile
        private var delegate: Provider<T>? = delegate

        @Volatile
        private var instance: Any? = UNINITIALIZED

        override fun get(): T {
            var local = instance
            if (local === UNINITIALIZED) {
                val source = delegate
                if (source == null) {
                    local = instance
                } else {
                    local = source.get()
                    instance = local
                    delegate = null
                }
            }
            @Suppress("UNCHECKED_CAST")
            return local as T
        }
    }
}

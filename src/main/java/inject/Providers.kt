package inject

object Providers {
    /**
     * A provider that asks [delegate] once, under a lock, and then keeps returning that value (a
     * null value included). A provider made here is returned as it is.
     */
    @JvmStatic
    fun <T> doubleCheck(delegate: Provider<T>): Provider<T> =
        if (delegate is DoubleCheckProvider<*>) delegate else DoubleCheckProvider(delegate)

    private class DoubleCheckProvider<T>(delegate: Provider<T>) : Provider<T> {
        private val value by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { delegate.get() }

        override fun get(): T = value
    }
}

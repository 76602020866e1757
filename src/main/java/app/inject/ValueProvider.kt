package app.inject

/** Supplies a value of [T] on each [get] (the injection providers' contract). */
fun interface ValueProvider<T> {
    fun get(): T
}

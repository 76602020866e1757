/*
 * Copies the given extras' entries at construction, then reads and adds entries by key.
 */
package app.ids

@Suppress("UNCHECKED_CAST")
class MutableCreationExtras(initialExtras: a_2 = a_2.a_3.b) : a_2() {
    init {
        a.putAll(initialExtras.a)
    }

    fun <T> get(key: a_2.b_2<T>): T? = a.get(key) as T?

    fun <T> put(key: a_2.b_2<T>, t: T) {
        a.put(key, t)
    }
}

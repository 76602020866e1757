/*
 * Kind 0 returns Unit; any other kind returns whether the String value is exactly 6 characters
 * long.
 */
package app.belririo.callbacks

class ValidationFunction(val kind: Int) : Function1<Any?, Any> {
    override fun invoke(value: Any?): Any {
        return when (kind) {
            0 -> Unit
            else -> (value as String).length == 6
        }
    }
}

package app.math

object MathUtils {
    /** [base] moved by [fraction] of the way from [start] to [end]: (end - start) * fraction + base. */
    @JvmStatic
    fun lerp(end: Float, start: Float, fraction: Float, base: Float): Float = (end - start) * fraction + base
}

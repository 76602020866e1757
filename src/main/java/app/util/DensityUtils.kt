package app.util

import android.content.res.Resources

/** dp to px with the display density, as floats. */
object DensityUtils {
    @JvmStatic
    fun dpToPx(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density

    @JvmStatic
    fun dp(dp: Float): Float = dpToPx(dp)
}

/*
 * Drawable lookup with the context's theme; load and getDrawable only delegate to loadDrawable, so
 * one change there covers every entry point.
 */
package icons

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/** Loads a drawable resource with the context's theme. */
object IconLoader {
    /**
     * ContextCompat chooses the lookup that fits the running API level.
     */
    @JvmStatic
    fun loadDrawable(context: Context, @DrawableRes resId: Int): Drawable? = ContextCompat.getDrawable(context, resId)

    @JvmStatic
    fun load(context: Context, @DrawableRes resId: Int): Drawable? = loadDrawable(context, resId)

    @JvmStatic
    fun getDrawable(context: Context, @DrawableRes resId: Int): Drawable? = loadDrawable(context, resId)
}

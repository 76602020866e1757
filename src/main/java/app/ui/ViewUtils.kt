package app.ui

import android.view.View
import androidx.annotation.DimenRes
import ui.ViewShapes

object ViewUtils {
    /** Rounds and clips the view's corners to the radius held by [radiusRes]; see [ViewShapes.setCornerRadius]. */
    @JvmStatic
    fun applyDimen(@DimenRes radiusRes: Int, view: View) {
        ViewShapes.setCornerRadius(radiusRes, view)
    }
}

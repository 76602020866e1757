package ui

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import androidx.annotation.DimenRes

object ViewShapes {
    /**
     * Rounds the view's corners to the radius held by [radiusRes] and clips its content to them,
     * so children such as a sweeping shine stay inside the rounded shape.
     */
    @JvmStatic
    fun setCornerRadius(@DimenRes radiusRes: Int, view: View) {
        val radius = view.resources.getDimension(radiusRes)
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(v: View, outline: Outline) {
                outline.setRoundRect(0, 0, v.width, v.height, radius)
            }
        }
        view.clipToOutline = true
    }
}

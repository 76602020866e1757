package com.tools.transsion.belririo.view.customize

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text view that can glow: besides its own shadow layer it draws its text once more under each
 * outer shadow. An outer shadow added with the radius and offset of one already there replaces it,
 * so an animator may call [addOuterShadow] on every frame to change the glow colour.
 */
class ShineTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private class OuterShadow(val radius: Float, val dx: Float, val dy: Float, var color: Int)

    private val outerShadows = ArrayList<OuterShadow>()

    fun addOuterShadow(radius: Float, dx: Float, dy: Float, color: Int) {
        val same = outerShadows.firstOrNull { it.radius == radius && it.dx == dx && it.dy == dy }
        if (same != null) same.color = color else outerShadows.add(OuterShadow(radius, dx, dy, color))
        invalidate()
    }

    fun clearOuterShadows() {
        outerShadows.clear()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (outerShadows.isEmpty()) {
            super.onDraw(canvas)
            return
        }
        // Set on the paint directly: setShadowLayer() would invalidate and draw again without end.
        for (shadow in outerShadows) {
            paint.setShadowLayer(shadow.radius, shadow.dx, shadow.dy, shadow.color)
            super.onDraw(canvas)
        }
        if (shadowRadius > 0f) paint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor) else paint.clearShadowLayer()
        super.onDraw(canvas)
    }
}

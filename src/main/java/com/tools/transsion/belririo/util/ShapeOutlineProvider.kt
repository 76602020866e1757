/*
 * Clips a view to a rounded outline in which chosen corners stay square: shapes 1 to 9 stretch the
 * rectangle past the view's measured bounds so the unwanted corner arcs fall outside it and are
 * clipped away. Shape 5 is an oval, shape 10 a pill whose corner radius is half the height, and
 * any other value rounds all four corners by radius.
 */
package com.tools.transsion.belririo.util

import android.graphics.Outline
import android.graphics.Rect
import android.view.View
import android.view.ViewOutlineProvider
import kotlin.math.ceil
import kotlin.math.floor

class ShapeOutlineProvider(private val radius: Float, private val shape: Int) :
    ViewOutlineProvider() {

    override fun getOutline(view: View, outline: Outline) {
        val viewRect = Rect()
        val outlineRect: Rect
        view.getGlobalVisibleRect(viewRect)
        val viewWidth = view.measuredWidth
        val viewHeight = view.measuredHeight

        when (shape) {
            // Pushing the right edge out by 2 * radius leaves only the left corners rounded; e.g.
            // radius 12 on a 100 by 40 view gives Rect(0, 0, 124, 40). ceil and floor round
            // outward, so a fractional radius never leaves part of an arc inside.
            1 -> {
                // left
                outlineRect = Rect(0, 0, ceil(viewWidth + 2 * radius).toInt(), viewHeight)
            }

            2 -> {
                // right
                outlineRect = Rect(floor(-2 * radius).toInt(), 0, viewWidth, viewHeight)
            }

            3 -> {
                // top
                outlineRect = Rect(0, 0, viewWidth, ceil(viewHeight + 2 * radius).toInt())
            }

            4 -> {
                // bottom
                outlineRect = Rect(0, floor(-2 * radius).toInt(), viewWidth, viewHeight)
            }

            5 -> {
                // circle
                outlineRect = Rect(0, 0, viewWidth, viewHeight)
                outline.setOval(outlineRect)
                return
            }

            // Extending one radius to the right and one downward already moves those arcs fully
            // outside, leaving only the top-left corner rounded.
            6 -> {
                // left and top
                outlineRect = Rect(
                    0, 0, ceil(viewWidth + 1 * radius).toInt(),
                    ceil(viewHeight + 1 * radius).toInt()
                )
            }

            7 -> {
                // right and top
                outlineRect = Rect(
                    floor(-1 * radius).toInt(), 0, viewWidth,
                    ceil(viewHeight + 1 * radius).toInt()
                )
            }

            8 -> {
                // left and bottom
                outlineRect = Rect(
                    0, floor(-1 * radius).toInt(), ceil(viewWidth + 1 * radius).toInt(),
                    viewHeight
                )
            }

            9 -> {
                // right and bottom
                outlineRect = Rect(
                    floor(-1 * radius).toInt(), floor(-1 * radius).toInt(),
                    viewWidth, viewHeight
                )
            }

            else -> {
                outlineRect = Rect(0, 0, viewWidth, viewHeight)
            }
        }

        if (10 == shape) {//round rect
            outline.setRoundRect(outlineRect, viewHeight / 2f)
        } else {
            outline.setRoundRect(outlineRect, radius)
        }
    }
}

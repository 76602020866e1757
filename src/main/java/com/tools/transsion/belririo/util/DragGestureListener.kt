/*
 * Turns detected gestures into the handler's effects: a scroll marks the handler's view pressed
 * and a single tap calls its onClick.
 */
package com.tools.transsion.belririo.util

import android.view.GestureDetector
import android.view.MotionEvent

internal class DragGestureListener(
    private val dragClickHandler: DragClickHandler
) : GestureDetector.SimpleOnGestureListener() {

    /**
     * Returning true claims the gesture at the down event, so the later scroll and tap events are
     * delivered.
     */
    override fun onDown(e: MotionEvent): Boolean {
        return true
    }

    override fun onScroll(
        e1: MotionEvent?,
        e2: MotionEvent,
        distanceX: Float,
        distanceY: Float
    ): Boolean {
        dragClickHandler.view.isPressed = true
        return super.onScroll(e1, e2, distanceX, distanceY)
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        dragClickHandler.onClick()
        return true
    }
}

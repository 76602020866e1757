/*
 * Turns touches on the sale-gift popup into dragging. It feeds each event to the popup's gesture
 * detector first, then sends the change in position between move events to onDrag while the view
 * is pressed. saleGiftController must not be null when a touch arrives, because the !! throws
 * otherwise.
 */
package com.tools.transsion.belririo.view.fragment

import android.view.MotionEvent
import android.view.View

class FragmentTouchListener(private val fragment: HomeFragment) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val popup = fragment.saleGiftController!!

        // Let gesture detector handle events
        popup.gestureDetector.onTouchEvent(event)

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                popup.startX = event.rawX
                popup.startY = event.rawY
            }
            MotionEvent.ACTION_MOVE -> {
                // Only drag if view is pressed
                if (popup.view.isPressed) {
                    // Deltas are measured from the previous event, not from the first touch. For
                    // example, startY 500 and rawY 520 give dy 20, and 520 becomes the new start.
                    val dx = event.rawX - popup.startX
                    val dy = event.rawY - popup.startY
                    popup.startX = event.rawX
                    popup.startY = event.rawY

                    popup.onDrag.invoke(dx, dy)
                    popup.isDragging = true
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // The pressed state is cleared only after an actual drag, so a plain tap keeps its
                // pressed handling.
                if (popup.isDragging) {
                    // Reset pressed state if it was dragged
                    popup.view.isPressed = false
                    popup.isDragging = false
                }
            }
        }
        // Every event is consumed, so the gesture detector above is the only thing that handles
        // taps.
        return true // Consume event
    }
}

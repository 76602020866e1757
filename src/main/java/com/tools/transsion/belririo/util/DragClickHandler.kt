/*
 * Bundles a view, its drag and click callbacks and drag state with a GestureDetector whose
 * DragGestureListener reads back this handler's view and onClick; nothing happens until touch
 * events are passed to gestureDetector.
 */
package com.tools.transsion.belririo.util

import android.content.Context
import android.view.GestureDetector
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.belririo.callbacks.MultiActionFunction02
import com.tools.transsion.belririo.view.fragment.FragmentCallback

/**
 * Handles drag and click gestures for a view, distinguishing between them
 */
class DragClickHandler(
    val context: Context,
    view: ConstraintLayout,
    onDrag: FragmentCallback,
    onClick: MultiActionFunction02
) {
    val view: View = view
    val onDrag: (Any?, Any?) -> Any? = onDrag
    val onClick: () -> Any? = onClick

    var startX: Float = 0f
    var startY: Float = 0f
    var isDragging = false

    val gestureDetector = GestureDetector(context, DragGestureListener(this))
}

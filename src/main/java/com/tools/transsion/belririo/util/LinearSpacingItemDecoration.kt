/*
 * Adds a trailing gap after each item of a horizontal list, on the right in left-to-right layouts
 * and on the left in right-to-left ones.
 */
package com.tools.transsion.belririo.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class LinearSpacingItemDecoration(
    private val spacing: Int,
    private val skipEdges: Boolean
) :
    RecyclerView.ItemDecoration() {
        
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        val lastPosition = (parent.adapter?.itemCount ?: 0) - 1
        val isRtl = parent.layoutDirection == View.LAYOUT_DIRECTION_RTL
        if (skipEdges) {
            if (isRtl) {
                outRect.left = spacing
            } else {
                outRect.right = spacing
            }
        } else {
            // Without skipEdges the last item gets no trailing gap; e.g. spacing 16 over three
            // items gives 16, 16, 0, while skipEdges true gives 16 to all three.
            if (isRtl) {
                outRect.left = spacing
                if (position == lastPosition) outRect.left = 0
            } else {
                outRect.right = spacing
                if (position == lastPosition) outRect.right = 0
            }
        }
    }
}

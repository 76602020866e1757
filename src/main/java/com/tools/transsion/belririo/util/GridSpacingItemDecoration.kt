/*
 * Spaces the items of a four-column grid evenly, deriving each item's column from its adapter
 * position and mirroring horizontal offsets in right-to-left layouts.
 */
package com.tools.transsion.belririo.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.util.DensityUtils

class GridSpacingItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {

    private val spanCount = 4
    private val includeEdge = false

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        val column = position % spanCount

        val isRtl = parent.layoutDirection == View.LAYOUT_DIRECTION_RTL

        if (includeEdge) {
            if (isRtl) {
                outRect.right = spacing - column * spacing / spanCount
                outRect.left = (column + 1) * spacing / spanCount
            } else {
                outRect.left = spacing - column * spacing / spanCount
                outRect.right = (column + 1) * spacing / spanCount
            }

            if (position < spanCount) {
                outRect.top = spacing
            }
            outRect.bottom = spacing
        } else {
            if (isRtl) {
                outRect.right = column * spacing / spanCount
                outRect.left = spacing - (column + 1) * spacing / spanCount
            } else {
                // Splits spacing so neighbours share one gap; with spacing 20, columns 0 to 3 get
                // left/right of 0/15, 5/10, 10/5 and 15/0, so every inner gap totals 20 and the
                // outer edges get none.
                outRect.left = column * spacing / spanCount
                outRect.right = spacing - (column + 1) * spacing / spanCount
            }

            // Every row after the first gets a fixed 13 dp top offset, independent of spacing.
            if (position >= spanCount) {
                outRect.top = DensityUtils.dpToPx(13f).toInt()
            }
        }
    }
}

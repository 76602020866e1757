/*
 * A linear layout manager whose smooth scrolls take the duration the attached banner reports,
 * instead of one computed from distance.
 */
package com.tools.transsion.base.util;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class ScrollSpeedManger extends LinearLayoutManager {
    /**
     * Must be set before any smooth scroll, because the scroller reads it during the scroll.
     */
    public Banner banner;

    @Override
    public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        RecyclerView.SmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            // the scroll duration is taken from the banner
            @Override
            public final int calculateTimeForDeceleration(int dx) {
                // The same time is returned for every dx, so short and long jumps finish alike.
                return ScrollSpeedManger.this.banner.getScrollTime();
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    /**
     * The second argument is passed as the orientation.
     */
    public ScrollSpeedManger(Context context, int vertical, boolean reverseLayout) {
        super(context, vertical, reverseLayout);
    }
}

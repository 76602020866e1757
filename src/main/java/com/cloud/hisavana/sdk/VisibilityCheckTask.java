/*
 * Measures how much of an ad video view is on screen and reports it as a percentage to a
 * ListenerAdapter. onRun does the work. It reports only when the callback is a ListenerAdapter and
 * the view slot is null or an AdVideoView. A missing view, a hidden window, a view that is not
 * shown or one with no visible rectangle reports 0.
 */
package com.cloud.hisavana.sdk;

import android.graphics.Rect;
import android.view.View;

import com.cloud.hisavana.sdk.common.widget.video.AdVideoView;
import com.cloud.sdk.commonutil.util.Preconditions;

import java.util.ArrayList;

public final class VisibilityCheckTask implements BaseFragment.CompletionCallback, Preconditions.Callback {
    public final Object callback;
    public final Object view;

    public VisibilityCheckTask(ListenerAdapter callback, AdVideoView view) {
        this.callback = callback;
        this.view = view;
    }

    /**
     * Pairs the BaseFragment holder instance with a list; onRun returns at once for a non-null
     * list, since a list is not an AdVideoView.
     */
    public VisibilityCheckTask(ArrayList list) {
        this.callback = BaseFragment.Holder.INSTANCE;
        this.view = list;
    }

    @Override
    public void onRun() {
        if (!(callback instanceof ListenerAdapter) || (view != null && !(view instanceof AdVideoView))) {
            return;
        }
        View target = (AdVideoView) view;
        double visibilityPercent = 0.0d;
        if (target != null) {
            boolean windowVisible = target.getWindowVisibility() == View.VISIBLE;
            if (windowVisible) {
                Rect visibleRect = new Rect();
                boolean hasVisibleRect = target.getGlobalVisibleRect(visibleRect);
                boolean isShown = target.isShown();
                if (hasVisibleRect && isShown) {
                    double visibleWidth = visibleRect.height();
                    double visibleHeight = visibleRect.width();
                    double totalArea = visibleWidth * visibleHeight;
                    double width = target.getHeight();
                    double currentArea = width * target.getWidth();
                    // A zero-sized view would otherwise divide by zero, so it reports 0 instead.
                    if (currentArea <= 0.0d) {
                        visibilityPercent = 0.0d;
                    } else {
                        // Visible area over full area, times 100: a 100 by 50 visible part of a
                        // 100 by 100 view gives 5000 * 100 / 10000 = 50.0.
                        visibilityPercent = (totalArea * 100) / currentArea;
                    }
                }
            }
        }

        ((ListenerAdapter) callback).onVisibilityMeasured(visibilityPercent);
    }
}

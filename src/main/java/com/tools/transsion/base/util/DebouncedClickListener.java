package com.tools.transsion.base.util;

import android.os.SystemClock;
import android.view.View;

import app.callback.ClickListener;

/**
 * clickTimes needs at least two slots. After each click, slot 0 holds the previous click time and
 * slot 1 the latest.
 */
public final class DebouncedClickListener implements View.OnClickListener {
    public final long[] clickTimes;
    public final View.OnClickListener listener;

    public DebouncedClickListener(long[] clickTimes, ClickListener listener) {
        this.clickTimes = clickTimes;
        this.listener = listener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        long[] clickTimes = this.clickTimes;
        // shift the click history and record the current click
        System.arraycopy(clickTimes, 1, clickTimes, 0, clickTimes.length - 1);
        clickTimes[1] = SystemClock.uptimeMillis();
        // forward only if the older recorded click is more than 400 ms ago
        if (clickTimes[0] < SystemClock.uptimeMillis() - 400) {
            this.listener.onClick(view);
        }
    }
}

/*
 * A ScrollView that can refuse touch scrolling and that turns an IllegalArgumentException from the
 * base touch handlers into a false result. When scrollEnabled is false, onTouchEvent consumes the
 * event without scrolling, but onInterceptTouchEvent still runs the base logic.
 */
package com.cylerex.feedback.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class FixedScrollView extends ScrollView {

    public interface OnScrollListener {
    }

    public boolean scrollEnabled = true;

    public FixedScrollView(Context context) {
        super(context);
    }

    public FixedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FixedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    public void setScrollEnable(boolean enable) {
        scrollEnabled = enable;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            if (!scrollEnabled) {
                // Returning true marks the event as consumed, so no scroll happens and the parent
                // does not get it.
                return true;
            }
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    @Override
    public final void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
    }

    public void setOnScrollListener(OnScrollListener listener) {
    }
}

/*
 * Lays out children left to right in rows, wrapping when a child would not fit, and mirrors each
 * row against the screen width under a right-to-left locale. onMeasure measures every child, sums
 * margin-inclusive widths per row, and reports the widest row and the summed row heights unless a
 * spec is EXACTLY. onLayout regroups the children into lineViews against the view's own width,
 * then places rows top to bottom. Children must carry MarginLayoutParams, which the
 * generateLayoutParams overrides supply.
 */
package com.cylerex.feedback.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.cylerex.common.ToolLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * 流式布局
 **/
public class LabelContainer extends ViewGroup {
    public final String logTag = "LabelContainer";

    public LabelContainer(Context context) {
        this(context, null);
    }

    public LabelContainer(Context context, AttributeSet attrs) {
        super(context, attrs);

        // A null context leaves screenWidth at 0, which makes right-to-left x positions negative.
        if (context == null) {
            screenWidth = 0;
        } else {
            screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        }
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * Display width in pixels, not this view's width; used only to mirror rows in right-to-left
     * layout.
     */
    public int screenWidth;
    public int rightInset;
    public int horizontalMargin;
    /**
     * Rows from the last onLayout, each a List<View> in child order; rebuilt from empty on every
     * pass.
     */
    public final ArrayList lineViews = new ArrayList(); // Views by line

    @SuppressLint("DrawAllocation")
    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        lineViews.clear();
        // The container's own layout params must be MarginLayoutParams or this cast throws.
        MarginLayoutParams selfLp = (MarginLayoutParams) getLayoutParams();
        horizontalMargin = selfLp.leftMargin * 2;

        ArrayList lineHeights = new ArrayList(); // Height of lines

        int lineWidth = 0;
        int lineHeight = 0;

        ArrayList<View> views = new ArrayList<>();
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View view = getChildAt(i);
            LayoutParams lp = view.getLayoutParams();
            int childWidth = view.getMeasuredWidth();
            int childHeight = view.getMeasuredHeight();

            MarginLayoutParams layoutParams = (MarginLayoutParams) lp;
            childWidth = childWidth + layoutParams.leftMargin + layoutParams.rightMargin;
            childHeight = childHeight + layoutParams.topMargin + layoutParams.bottomMargin;

            // lineWidth grows before the fit test, so the test already includes the current child.
            lineWidth += childWidth;

            // Rows break against the laid-out width here, while onMeasure breaks against the width
            // spec.
            if (lineWidth > getWidth()) {
                ToolLog.debug(logTag,"onLayout-------- count =  " + i + ", childWidth:" + childWidth + " childHeight = " + childHeight + ", margin:" + horizontalMargin);
                // 满一行再添加
                if (views.size() == 0) {
                    // 每行先至少添加一个
                    views.add(view);
                    // A child wider than the whole row gets a row to itself with its own height,
                    // and the next child starts from width 0 on a fresh row.
                    lineWidth = 0;
                    lineViews.add(views);
                    views = new ArrayList<>();
                    lineHeights.add(childHeight);
                    lineHeight = 0;
                } else {
                    // Example: width 300 and margin-inclusive children 120, 120, 120 with heights
                    // 40, 50, 30; the third child pushes lineWidth to 360, so the row of the first
                    // two closes with height 50 and the third opens a row with lineWidth 120 and
                    // lineHeight 30.
                    lineViews.add(views);
                    views = new ArrayList();
                    views.add(view);
                    // The closed row's height is lineHeight, which is the tallest child's height in
                    // that row including margins.
                    lineHeights.add(lineHeight);
                    lineHeight = childHeight;

                    lineWidth = childWidth;
                }
            } else {
                views.add(view);
                lineHeight = Math.max(lineHeight, childHeight);
            }

            // The last child closes whatever row is open; if an oversize last child just took a
            // row alone, this adds an empty row of height 0.
            if (i == count - 1) {
                ToolLog.debug(logTag,"-------last line views = " + views.size());
                lineViews.add(views);
                lineHeights.add(lineHeight);
            }
        }

        // Rows stack from y 0 in this view's own coordinates, each offset by the heights of the
        // rows above it.
        int currentHeight = 0;
        int lineCount = lineViews.size();
        for (int i = 0; i < lineCount; ++i) {
            int lineHeight1 = (int) lineHeights.get(i);
            ToolLog.debug(logTag,"views.size() =   "+ lineViews.size()+" lineHeight = " + lineHeight1 + "  currentHeight = " + currentHeight);

            List<View> views1 = (List<View>) lineViews.get(i);
            int currentWidth = 0;
            for (int j = 0; j < views1.size(); j++) {
                View child = (View) views1.get(j);
                // Children whose visibility equals 8 get no layout call and take no width, though
                // they still counted in row grouping and line heights.
                if (child.getVisibility() != 8) {
                    MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                    int measuredWidth;
                    if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                        // Example: screenWidth 1080, rightInset 0, horizontalMargin 40, first
                        // child 100 wide with leftMargin 10 gives right edge 1080 - 40 - 10 = 1030
                        // and left edge 930.
                        measuredWidth = screenWidth - rightInset - horizontalMargin - (currentWidth + lp.leftMargin + child.getMeasuredWidth());
                        child.layout(measuredWidth, lp.topMargin + currentHeight, screenWidth - rightInset - horizontalMargin - (currentWidth + lp.leftMargin), lp.topMargin + currentHeight + child.getMeasuredHeight());
                    } else {
                        measuredWidth = currentWidth + lp.leftMargin;
                        child.layout(measuredWidth, lp.topMargin + currentHeight, measuredWidth + child.getMeasuredWidth(), lp.topMargin + currentHeight + child.getMeasuredHeight());
                    }
                    currentWidth += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
                }
            }

            currentHeight += lineHeight1;
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);

        int width = 0;
        int height = 0;

        int lineWidth = 0;
        int lineHeight = 0;

        int count = this.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = this.getChildAt(i);
            // measureChild accounts for padding but not child margins; margins are added by hand
            // below.
            this.measureChild(child, widthMeasureSpec, heightMeasureSpec);
            LayoutParams lp = child.getLayoutParams();

            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();

            MarginLayoutParams layoutParams = (MarginLayoutParams) lp;
            childWidth = childWidth + layoutParams.leftMargin + layoutParams.rightMargin;
            childHeight = childHeight + layoutParams.topMargin + layoutParams.bottomMargin;

            // Example with sizeWidth 300 and children 120/40, 120/50, 120/30: the first two share
            // a row, the third breaks it, and the result is width 240 and height 50 + 30 = 80.
            if (lineWidth + childWidth > sizeWidth) {
                width = Math.max(width, Math.max(lineWidth, childWidth));
                height += lineHeight;
                lineWidth = childWidth;
                lineHeight = childHeight;
            } else {
                lineWidth += childWidth;
                lineHeight = Math.max(lineHeight, childHeight);
            }
            // The final row's height is added to close it.
            if (i == count - 1) {
                height += lineHeight;
                width = Math.max(width, lineWidth);
            }
        }

        // With no children both sums stay 0, and under AT_MOST the width is not clamped to
        // sizeWidth.
        this.setMeasuredDimension(modeWidth == MeasureSpec.EXACTLY ? sizeWidth : width,
                modeHeight == MeasureSpec.EXACTLY ? sizeHeight : height);
    }

    @Override
    public final LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    public final LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    /**
     * Does not request a new layout, so the new values apply on the next layout pass.
     */
    public void setScreenWidth(int rightInset, Context context) {
        this.rightInset = rightInset;
        if (context == null) {
            screenWidth = 0;
        } else {
            screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        }
    }
}

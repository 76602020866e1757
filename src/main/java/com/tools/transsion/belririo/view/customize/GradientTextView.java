/*
 * Paints a text view's glyphs with a left-to-right three-color linear gradient. The colors come
 * from XML attributes read at construction, and the gradient shader on the text paint is rebuilt
 * whenever layout changes the view's bounds.
 */
package com.tools.transsion.belririo.view.customize;

import resources.Styleables;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.view.ViewCompat;

public class GradientTextView extends AppCompatTextView {
    public int centerColor;
    public int endColor;
    public int startColor;

    /**
     * Reads no attributes, so all three colors stay 0 unless they are assigned before the next
     * layout.
     */
    public GradientTextView(Context context) {
        super(context);
    }

    public final void readColorAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, Styleables.GradientTextView);
        // A missing attribute falls back to MEASURED_STATE_MASK, which as a color int is opaque
        // black.
        this.startColor = a.getColor(Styleables.GradientTextView_startColor, ViewCompat.MEASURED_STATE_MASK);
        this.centerColor = a.getColor(Styleables.GradientTextView_centerColor, ViewCompat.MEASURED_STATE_MASK);
        this.endColor = a.getColor(Styleables.GradientTextView_endColor, ViewCompat.MEASURED_STATE_MASK);
        a.recycle();
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            // Null positions spread the colors evenly: for a width of 300 the start color sits at
            // x 0, the center at 150 and the end at 300, and CLAMP repeats the edge colors beyond
            // that.
            Shader shader = new LinearGradient(0.0f, 0.0f, (float) getWidth(), 0.0f, new int[]{this.startColor, this.centerColor, this.endColor}, null, Shader.TileMode.CLAMP);
            getPaint().setShader(shader);
        }
    }

    public GradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readColorAttributes(context, attrs);
    }

    public GradientTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readColorAttributes(context, attrs);
    }
}

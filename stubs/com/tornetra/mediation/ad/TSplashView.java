// Stand-in for the Tornetra mediation SDK's com.tornetra.mediation.ad.TSplashView (no registry serves the
// SDK): the container a splash ad is shown in. It shows a placeholder: a solid colour and a skip button.
package com.tornetra.mediation.ad;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TSplashView extends FrameLayout {
    public TSplashView(Context context) {
        super(context);
    }

    public TSplashView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TSplashView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    void showPlaceholder(View.OnClickListener onClick, View.OnClickListener onSkip) {
        removeAllViews();
        View placeholder = new View(getContext());
        placeholder.setBackgroundColor(Color.DKGRAY);
        placeholder.setOnClickListener(onClick);
        addView(placeholder, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView skip = new TextView(getContext());
        skip.setText("Skip");
        skip.setTextColor(Color.WHITE);
        skip.setOnClickListener(onSkip);
        addView(skip, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.END));
    }
}

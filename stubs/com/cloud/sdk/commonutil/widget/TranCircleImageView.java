// Stand-in for the Cloud SDK common utilities' com.cloud.sdk.commonutil.widget.TranCircleImageView (no registry
// serves the SDK): a circular image view, here the CircleImageView library's.
package com.cloud.sdk.commonutil.widget;

import android.content.Context;
import android.util.AttributeSet;

import de.hdodenhof.circleimageview.CircleImageView;

public class TranCircleImageView extends CircleImageView {
    public TranCircleImageView(Context context) {
        super(context);
    }

    public TranCircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TranCircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}

// Stand-in for the Tornetra mediation SDK's com.tornetra.mediation.ad.TAdNativeView (no registry serves the
// SDK): the container a native ad is bound into. It inflates the ViewBinder's layout, puts the ad's text in
// the title, description and call-to-action views and a solid colour in the media view; a click on the ad
// reports clicked, a click on the ad-choices view closes it.
package com.tornetra.mediation.ad;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tornetra.common.bean.TAdNativeInfo;
import com.tornetra.common.interfacz.TAdListener;

public class TAdNativeView extends FrameLayout {
    private TAdNativeInfo boundInfo;

    public TAdNativeView(Context context) {
        super(context);
    }

    public TAdNativeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TAdNativeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    void bind(final TAdNativeInfo info, ViewBinder binder, final TAdListener listener) {
        removeAllViews();
        boundInfo = info;
        View content;
        if (binder != null && binder.layoutId != 0) {
            content = LayoutInflater.from(getContext()).inflate(binder.layoutId, this, false);
            setText(content, binder.titleId, info.getTitle());
            setText(content, binder.descriptionId, info.getDescription());
            setText(content, binder.callToActionId, info.getCallToAction());
            View media = binder.mediaId != 0 ? content.findViewById(binder.mediaId) : null;
            if (media instanceof ViewGroup) {
                View fill = new View(getContext());
                fill.setBackgroundColor(Color.DKGRAY);
                ((ViewGroup) media).addView(fill, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            } else if (media != null) {
                media.setBackgroundColor(Color.DKGRAY);
            }
            View choices = binder.adChoicesViewId != 0 ? content.findViewById(binder.adChoicesViewId) : null;
            if (choices != null) {
                choices.setOnClickListener(v -> {
                    removeAllViews();
                    boundInfo = null;
                    if (listener != null) {
                        listener.onClosed(info);
                    }
                });
            }
            View cta = binder.callToActionId != 0 ? content.findViewById(binder.callToActionId) : null;
            if (cta != null) {
                cta.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onNativeFeedClicked(info.getAdSource(), info);
                    }
                });
            }
        } else {
            content = new View(getContext());
            content.setBackgroundColor(Color.DKGRAY);
        }
        content.setOnClickListener(v -> {
            if (listener != null) {
                listener.onNativeFeedClicked(info.getAdSource(), info);
            }
        });
        addView(content);
        if (listener != null) {
            listener.onNativeFeedShow(info.getAdSource(), info);
        }
    }

    private static void setText(View root, int id, CharSequence text) {
        View view = id != 0 ? root.findViewById(id) : null;
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
    }

    /** Removes the bound ad from this view and releases it. */
    public void release() {
        removeAllViews();
        if (boundInfo != null) {
            boundInfo.release();
            boundInfo = null;
        }
    }
}

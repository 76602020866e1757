/*
 * View binding for a processing item row. bind finds five child views by id in a fixed order, then
 * wraps the root and four of them in a new instance. On the first view that is absent it throws a
 * NullPointerException naming that view's resource, and getRoot returns the root ConstraintLayout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resource.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProcessingItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final LinearLayout addTimeLayout;

    @NonNull
    public final TextView addTimeText;

    @NonNull
    public final LinearLayout processingLayout;

    @NonNull
    public final ImageView processingIcon;

    public ProcessingItemBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull LinearLayout addTimeLayout,
            @NonNull TextView addTimeText,
            @NonNull LinearLayout processingLayout,
            @NonNull ImageView processingIcon) {
        this.rootLayout = rootLayout;
        this.addTimeLayout = addTimeLayout;
        this.addTimeText = addTimeText;
        this.processingLayout = processingLayout;
        this.processingIcon = processingIcon;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // rootLayout is the view that was passed to bind, cast to ConstraintLayout.
        return rootLayout;
    }

    @NonNull
    public static ProcessingItemBinding bind(@NonNull View rootView) {
        // id holds the id of the view being looked up at each step, so when a lookup fails it
        // still names that view for the message below.
        int id = ViewIds.add_time;
        // Each lookup runs only if the previous one succeeded; for example, if add_time_txt is
        // missing, id stays add_time_txt and the later lookups never run.
        LinearLayout addTimeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (addTimeLayout != null) {
            id = ViewIds.add_time_txt;
            TextView addTimeText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (addTimeText != null) {
                id = ViewIds.icon;
                ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (icon != null) {
                    id = ViewIds.processing;
                    LinearLayout processingLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (processingLayout != null) {
                        id = ViewIds.processing_icon;
                        ImageView processingIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (processingIcon != null) {
                            // The cast throws ClassCastException if the root is not a
                            // ConstraintLayout.
                            return new ProcessingItemBinding((ConstraintLayout) rootView, addTimeLayout,
                                    addTimeText, processingLayout, processingIcon);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message carries the full resource name for
        // that id.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }

}

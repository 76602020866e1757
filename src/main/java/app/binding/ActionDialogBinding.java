/*
 * View binding of the home footer card. bind looks up the close icon, action text, description and
 * title under the given root by id. Only when all four are found does it wrap them, with the root
 * cast to ConstraintLayout, in one binding whose getRoot returns that root. If any of them is
 * missing, it throws with that view's resource name.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resource.ViewIds;

/**
 * Plain view binding of the home screen's footer card: close icon, action text, body and title.
 */
public final class ActionDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvAction;

    @NonNull
    public final TextView bodyText;

    @NonNull
    public final TextView titleText;

    public ActionDialogBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView ivClose,
            @NonNull TextView tvAction, @NonNull TextView bodyText, @NonNull TextView titleText) {
        this.rootLayout = rootLayout;
        this.ivClose = ivClose;
        this.tvAction = tvAction;
        this.bodyText = bodyText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActionDialogBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so after a failed lookup it still holds the missing view's
        // id.
        int id = ViewIds.iv_close;
        ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivClose != null) {
            id = ViewIds.tv_action;
            TextView tvAction = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAction != null) {
                // bodyText is bound from the view with id tv_desc.
                id = ViewIds.tv_desc;
                TextView bodyText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (bodyText != null) {
                    id = ViewIds.tv_title;
                    TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (titleText != null) {
                        // The cast fails with ClassCastException if the layout's root is not a
                        // ConstraintLayout.
                        return new ActionDialogBinding((ConstraintLayout) rootView, ivClose, tvAction, bodyText,
                                titleText);
                    }
                }
            }
        }
        // Only a failed lookup gets here; if tv_action is absent, the message names tv_action's
        // resource.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }
}

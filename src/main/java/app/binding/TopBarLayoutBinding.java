/*
 * Holds the views of a top bar layout (a root, an action text, a subtitle, a top bar and a title)
 * as final fields. getRoot returns the root ConstraintLayout for the ViewBinding interface.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class TopBarLayoutBinding implements ViewBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    @NonNull
    public final android.widget.TextView actionView;
    @NonNull
    public final android.widget.TextView subtitleView;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final com.tools.transsion.base.view.TopBarView topBar;

    /**
     * Argument order matters: topBar comes before titleView, the reverse of the field list, and
     * the title, subtitle and action views are all TextViews, so swapping them still compiles.
     */
    public TopBarLayoutBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView
        , @NonNull android.widget.TextView actionView
        , @NonNull android.widget.TextView subtitleView
        , @NonNull com.tools.transsion.base.view.TopBarView topBar
        , @NonNull android.widget.TextView titleView
    ) {
        this.rootView = rootView;
        this.actionView = actionView;
        this.subtitleView = subtitleView;
        this.topBar = topBar;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}

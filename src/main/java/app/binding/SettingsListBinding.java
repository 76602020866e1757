/*
 * Holds the views of a settings list layout as final fields: a root and a content
 * ConstraintLayout, a progress bar, a RecyclerView, a switch, a top bar and a title. It implements
 * ViewBinding to expose the root. Nothing here finds or inflates views, so the caller must pass
 * every view to the constructor.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class SettingsListBinding implements ViewBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.suke.widget.SwitchButton switchButton;
    @NonNull
    public final com.tools.transsion.base.view.TopBarView topBar;
    @NonNull
    public final android.widget.TextView titleView;

    public SettingsListBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , @NonNull android.widget.ProgressBar progressBar
        , @NonNull androidx.recyclerview.widget.RecyclerView recyclerView
        , @NonNull com.suke.widget.SwitchButton switchButton
        , @NonNull com.tools.transsion.base.view.TopBarView topBar
        , @NonNull android.widget.TextView titleView
    ) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.switchButton = switchButton;
        this.topBar = topBar;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the first constructor argument, rootView, not contentLayout, although both are
        // ConstraintLayouts.
        return rootView;
    }

}

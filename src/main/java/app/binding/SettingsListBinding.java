package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

/**
 * Plain view holder. The fields are assigned once in the constructor and getRoot returns rootView.
 * No observing or rebinding happens here.
 */
public final class SettingsListBinding implements ViewBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clAlwaysOnLayout;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView serverListView;
    @NonNull
    public final com.suke.widget.SwitchButton switchButton;
    @NonNull
    public final com.tools.transsion.base.view.TopBarView topBar;
    @NonNull
    public final android.widget.TextView tvAlwaysOnDetail;

    public SettingsListBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout clAlwaysOnLayout
        , @NonNull android.widget.ProgressBar progressBar
        , @NonNull androidx.recyclerview.widget.RecyclerView serverListView
        , @NonNull com.suke.widget.SwitchButton switchButton
        , @NonNull com.tools.transsion.base.view.TopBarView topBar
        , @NonNull android.widget.TextView tvAlwaysOnDetail
    ) {
        this.rootView = rootView;
        this.clAlwaysOnLayout = clAlwaysOnLayout;
        this.progressBar = progressBar;
        this.serverListView = serverListView;
        this.switchButton = switchButton;
        this.topBar = topBar;
        this.tvAlwaysOnDetail = tvAlwaysOnDetail;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}

package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.servers.ServersViewModel;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.tools.transsion.base.view.EmptyView;

/**
 * Server picker screen: title bar buttons, a tab group, a progress indicator and three included
 * server lists.
 */
public abstract class ServerSelectBinding extends ViewDataBinding {
    public static final int defaultId = 0;

    @NonNull
    public final EmptyView emptyView;
    @NonNull
    public final FrameLayout contentContainer;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView searchButton;
    @NonNull
    public final ImageView filterButton;
    @NonNull
    public final ServersBaseBinding locationServersBinding;
    @NonNull
    public final ServerItemBaseBinding streamingServersBinding;
    @NonNull
    public final ListBinding gamesServersBinding;
    @NonNull
    public final LinearProgressIndicator progressIndicator;
    @NonNull
    public final RadioGroup tabGroup;
    @NonNull
    public final RelativeLayout titleBar;
    /**
     * ServerSelectBindingImpl reads this when it binds. Set it through setViewModel so that a
     * rebind gets scheduled.
     */
    public ServersViewModel mViewModel;

    public ServerSelectBinding(Object _bindingComponent, View _root,
            EmptyView emptyView, FrameLayout contentContainer, ImageView selectServerBack, ImageView selectServerSearch,
            ImageView selectServerFilter, ServersBaseBinding selectServerLocationServersBinding,
            ServerItemBaseBinding selectServerStreamingServersBinding,
            ListBinding selectServerGamesServersBinding, LinearProgressIndicator selectProgressContainer,
            RadioGroup selectChooseListType, RelativeLayout selectServerTitleBar) {
        // Four observed slots, matching localFieldIds 0 to 3 in ServerSelectBindingImpl.m(): the
        // three included lists and the view model's loading value.
        super(_bindingComponent, _root, 4);
        this.emptyView = emptyView;
        this.contentContainer = contentContainer;
        // Arguments map by position: selectServerBack becomes backButton, selectProgressContainer
        // becomes progressIndicator, and selectChooseListType becomes tabGroup.
        this.backButton = selectServerBack;
        this.searchButton = selectServerSearch;
        this.filterButton = selectServerFilter;
        this.locationServersBinding = selectServerLocationServersBinding;
        this.streamingServersBinding = selectServerStreamingServersBinding;
        this.gamesServersBinding = selectServerGamesServersBinding;
        this.progressIndicator = selectProgressContainer;
        this.tabGroup = selectChooseListType;
        this.titleBar = selectServerTitleBar;
    }

    @NonNull
    public static ServerSelectBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, app.resource.LayoutRes.fragment_servers, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(@Nullable ServersViewModel vm);

}

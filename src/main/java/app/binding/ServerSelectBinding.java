/*
 * Abstract binding for the server selection screen. It holds the title bar, tab radio group,
 * progress indicator, content container, empty view and three included server list bindings as
 * public fields. It carries two view models. mViewModel is set through the abstract setViewModel,
 * so a subclass can schedule rebinds. mSharedViewModel is a plain field whose setter and getter
 * trigger nothing. A static inflate builds the binding from the fragment_servers layout, and extra
 * getters expose some fields under other names.
 */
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
    public final ServersBaseBinding gamesServersBinding;
    @NonNull
    public final ServerItemBaseBinding locationServersBinding;
    @NonNull
    public final ListBinding streamingServersBinding;
    @NonNull
    public final LinearProgressIndicator progressIndicator;
    @NonNull
    public final RadioGroup tabGroup;
    @NonNull
    public final RelativeLayout titleBar;
    /**
     * ServerSelectBindingImpl.executeBindings reads the loading LiveData through this field; while
     * it is null, the search button's animation stays off.
     */
    public ServersViewModel mViewModel;

    public ServerSelectBinding(Object _bindingComponent, View _root,
            EmptyView emptyView, FrameLayout contentContainer, ImageView selectServerBack, ImageView selectServerSearch,
            ImageView selectServerFilter, ServersBaseBinding selectServerLocationServersBinding,
            ServerItemBaseBinding selectServerStreamingServersBinding,
            ListBinding selectServerGamesServersBinding, LinearProgressIndicator selectProgressContainer,
            RadioGroup selectChooseListType, RelativeLayout selectServerTitleBar) {
        // Four observed field slots are reserved, which ServerSelectBindingImpl uses for the three
        // included bindings and the view model's loading LiveData.
        super(_bindingComponent, _root, 4);
        this.emptyView = emptyView;
        this.contentContainer = contentContainer;
        this.backButton = selectServerBack;
        this.searchButton = selectServerSearch;
        this.filterButton = selectServerFilter;
        // ServerSelectBindingImpl passes the include of layout_games_servers first, then
        // layout_location_servers, then layout_streaming_servers; the fields are named by layout.
        this.gamesServersBinding = selectServerLocationServersBinding;
        this.locationServersBinding = selectServerStreamingServersBinding;
        this.streamingServersBinding = selectServerGamesServersBinding;
        this.progressIndicator = selectProgressContainer;
        this.tabGroup = selectChooseListType;
        this.titleBar = selectServerTitleBar;
    }

    @NonNull
    public static ServerSelectBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_servers with the default component from DataBindingUtil; the generic
        // return is cast to this type, so that layout must produce a subclass of this binding.
        return ViewDataBinding.inflateInternal(inflater, app.resource.LayoutRes.fragment_servers, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * ServerSelectBindingImpl stores the model, marks it dirty and requests a rebind.
     */
    public abstract void setViewModel(@Nullable ServersViewModel vm);

    @Nullable
    public ServersViewModel getViewModel() { return mViewModel; }

    /** The activity's server view model that ServersFragment hands to the page's lists. */
    @Nullable
    public app.servers.ServerViewModel mSharedViewModel;

    /**
     * Setting this neither marks the binding dirty nor requests a rebind; it is only stored for
     * getSharedViewModel.
     */
    public void setSharedViewModel(@Nullable app.servers.ServerViewModel sharedViewModel) { mSharedViewModel = sharedViewModel; }

    @Nullable
    public app.servers.ServerViewModel getSharedViewModel() { return mSharedViewModel; }

    // The names ServersFragment uses for the views with ids iv_back, iv_search and fl_native_ad,
    // and for the bound refresh button.
    @NonNull
    public ImageView getIvBack() { return backButton; }

    @NonNull
    public ImageView getIvSearch() { return filterButton; }

    @NonNull
    public ImageView getIvRefresh() { return searchButton; }

    @NonNull
    public FrameLayout getFlNativeAd() { return contentContainer; }

}

/*
 * Concrete binding for the server selection screen. The public constructor maps the tree into 15
 * slots, including three included server list layouts, registers those as contained bindings and
 * marks everything dirty. setViewModel and changes in the view model's loading LiveData set dirty
 * bits. executeBindings then re-reads the loading value, keeps that LiveData registered as local
 * field 1 and turns searchButton's rotation animation on or off. Invalidation, pending checks,
 * execution and the lifecycle owner are passed to all three includes, so flushing this binding
 * flushes them too.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import app.flow.StateViewModel;
import app.resource.LayoutRes;
import app.resource.ViewIds;
import app.servers.ServersViewModel;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.tools.transsion.base.view.EmptyView;
import com.tools.transsion.belririo.util.ViewUtilsKt;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

public final class ServerSelectBindingImpl extends ServerSelectBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        // Fifteen slots. Slot 2 hosts the includes, whose bindings land in slots 3, 4 and 5 for
        // layout_location_servers, layout_streaming_servers and layout_games_servers in that
        // order.
        INCLUDES = new ViewDataBinding.IncludedLayouts(15);
        INCLUDES.setIncludes(2, new String[]{"layout_location_servers", "layout_streaming_servers", "layout_games_servers"},
            new int[]{3, 4, 5},
            new int[]{LayoutRes.layout_location_servers, LayoutRes.layout_streaming_servers, LayoutRes.layout_games_servers});
        // Slots 6 to 14 are views found by id; the three radio buttons are looked up but kept in
        // no field.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(ViewIds.rl_title_bar, 6);
        VIEW_IDS.put(ViewIds.iv_back, 7);
        VIEW_IDS.put(ViewIds.iv_search, 8);
        VIEW_IDS.put(ViewIds.progress_indicator, 9);
        VIEW_IDS.put(ViewIds.rg, 10);
        VIEW_IDS.put(ViewIds.rb_location, 11);
        VIEW_IDS.put(ViewIds.rb_streaming, 12);
        VIEW_IDS.put(ViewIds.rb_games, 13);
        VIEW_IDS.put(ViewIds.fl_native_ad, 14);
    }

    /**
     * Bits 1, 2, 4 and 8 are set by the four onChange methods below in that order, 32 by
     * setViewModel and 64 by invalidateAll; -1 at construction sets them all.
     */
    public long dirtyFlags;

    public ServerSelectBindingImpl(Object _bindingComponent, View _root,
            EmptyView emptyView, FrameLayout contentContainer, ImageView selectServerBack,
            ImageView selectServerSearch, ImageView selectServerFilter,
            ServersBaseBinding selectServerLocationServersBinding,
            ServerItemBaseBinding selectServerStreamingServersBinding,
            ListBinding selectServerGamesServersBinding,
            LinearProgressIndicator selectProgressContainer, RadioGroup selectChooseListType,
            RelativeLayout selectServerTitleBar) {
        super(_bindingComponent, _root,
            emptyView, contentContainer, selectServerBack, selectServerSearch, selectServerFilter, selectServerLocationServersBinding, selectServerStreamingServersBinding, selectServerGamesServersBinding, selectProgressContainer, selectChooseListType, selectServerTitleBar);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 64 replaces any other bits, and it is inside the 98 mask in executeBindings, so a
            // full invalidation also rebinds the loading animation.
            this.dirtyFlags = 64;
        }
        // Each include keeps its own dirty state, so each one is invalidated separately.
        this.streamingServersBinding.invalidateAll();
        this.gamesServersBinding.invalidateAll();
        this.locationServersBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // A pending include makes this binding pending too, so a single flush reaches all three.
        if (this.streamingServersBinding.hasPendingBindings()) {
            return true;
        }
        if (this.gamesServersBinding.hasPendingBindings()) {
            return true;
        }
        if (this.locationServersBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        boolean showSearchLoadingAnim;
        synchronized (this) {
            // The flags are read and cleared under the lock, so bits set by a change that arrives
            // during this pass are kept for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Assigning to StateViewModel compiles because ServersViewModel is one; that type supplies
        // getLoading.
        StateViewModel loadingData = this.mViewModel;
        // rebind when the view model or its loading state changed
        if ((dirtyFlags & 98) != 0) {
            LiveData<Boolean> loading = null;
            if (loadingData != null) {
                loading = loadingData.getLoading();
            }
            // Re-registering on every qualifying pass moves the observer to the current model's
            // LiveData; passing null drops the old registration.
            updateLiveDataRegistration(1, loading);
            // safeUnbox turns a null value into false, so a missing model, LiveData or value stops
            // the animation.
            showSearchLoadingAnim = ViewDataBinding.safeUnbox(loading != null ? loading.getValue() : null);
        } else {
            // This value is not used, since the animation call below is guarded by the same mask.
            showSearchLoadingAnim = false;
        }
        if ((dirtyFlags & 98) != 0) {
            ViewUtilsKt.setRotationAnimating(this.searchButton, showSearchLoadingAnim);
        }
        // The includes are flushed after this binding's own work.
        executeBindingsOn(this.streamingServersBinding);
        executeBindingsOn(this.gamesServersBinding);
        executeBindingsOn(this.locationServersBinding);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 1 is the LiveData registered by updateLiveDataRegistration(1, ...); cases 0, 2 and
        // 3 are the included bindings.
        switch (localFieldId) {
            case 0 :
                return onChangeLocationServersBinding((ServersBaseBinding) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((LiveData) object, fieldId);
            case 2 :
                return onChangeStreamingServersBinding((ServerItemBaseBinding) object, fieldId);
            case 3 :
                return onChangeGamesServersBinding((ListBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLocationServersBinding(ServersBaseBinding object, int fieldId) {
        // Only field id 0 counts as a change; any other id returns false and leaves the flags
        // alone.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelLoading(LiveData viewModelLoading, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 2 is inside the 98 mask, so a new loading value rebinds the animation.
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeStreamingServersBinding(ServerItemBaseBinding streamingServersBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeGamesServersBinding(ListBinding gamesServersBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each include gets the same owner, so LiveData in their layouts is observed with this
        // screen's lifecycle.
        this.streamingServersBinding.setLifecycleOwner(lifecycleOwner);
        this.gamesServersBinding.setLifecycleOwner(lifecycleOwner);
        this.locationServersBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(@Nullable ServersViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 32 sends the next executeBindings through the loading branch, which registers on
            // the new model's LiveData.
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel variable is accepted; any other id returns false, and a value of
        // another type makes the cast throw.
        if (com.tools.transsion.belririo.BR.viewModel == variableId) {
            setViewModel((ServersViewModel) variable);
            return true;
        }
        return false;
    }

    public ServerSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, INCLUDES, VIEW_IDS));
    }

    private ServerSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (EmptyView) bindings[0], (FrameLayout) bindings[14], (ImageView) bindings[7], (ImageView) bindings[1], (ImageView) bindings[8], (ServersBaseBinding) bindings[5], (ServerItemBaseBinding) bindings[3], (ListBinding) bindings[4], (LinearProgressIndicator) bindings[9], (RadioGroup) bindings[10], (RelativeLayout) bindings[2]);
        this.dirtyFlags = -1L;
        // Clears the tags these views carried for slot mapping, now that mapBindings has used
        // them.
        this.emptyView.setTag(null);
        this.searchButton.setTag(null);
        ViewDataBinding servers = this.locationServersBinding;
        // Each include is null-checked before it is registered as a contained binding of this one.
        if (servers != null) {
            setContainedBinding(servers);
        }
        ViewDataBinding serverItem = this.streamingServersBinding;
        if (serverItem != null) {
            setContainedBinding(serverItem);
        }
        ViewDataBinding serverList = this.gamesServersBinding;
        if (serverList != null) {
            setContainedBinding(serverList);
        }
        this.titleBar.setTag(null);
        setRootTag(root);
        // Narrows the flags from -1 to 64 and invalidates the includes before the first rebind
        // runs.
        this.invalidateAll();
    }
}

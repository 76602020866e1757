package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.resource.LayoutRes;
import app.resource.ViewIds;

public final class SearchResultBindingImpl extends SearchResultBinding {
    /**
     * Four slots, 0 to 3. The search bar layout is included under slot 0 at slot 2, and VIEW_IDS
     * puts the no-result layout at 1 and the list at 3.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(4);
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES.setIncludes(0, new String[]{"layout_search_bar"},
                new int[]{2}, new int[]{LayoutRes.layout_search_bar});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(ViewIds.no_result_layout, 1);
        VIEW_IDS.put(ViewIds.rv_searched_server, 3);
    }

    /**
     * Bit 1 means the search bar binding reported a change. Bit 2 means invalidateAll asked for a
     * full rebind.
     */
    public long dirtyFlags;

    public SearchResultBindingImpl(Object _bindingComponent, View _root,
            TipItemBinding searchedNoResultBinding, RecyclerView searchResultList,
            SearchBinding searchedSearchBarBinding) {
        super(_bindingComponent, _root, searchedNoResultBinding, searchResultList,
                searchedSearchBarBinding);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending bit 1 is dropped. The included binding is
            // invalidated on its own in the next line.
            this.dirtyFlags = 2;
        }
        this.searchBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.searchBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // This runs whatever dirtyFlags held, so the included search bar is processed on every
        // pass.
        this.searchBarBinding.d();
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                return onChangeSearchBarBinding((SearchBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeSearchBarBinding(SearchBinding object, int fieldId) {
        // Only fieldId 0 marks the search bar dirty. Other ids return false and leave the flags as
        // they are.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner as this one.
        this.searchBarBinding.setLifecycleOwner(lifecycleOwner);
    }
}

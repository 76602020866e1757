/*
 * Concrete binding for the search results screen. The public constructor maps the view tree into
 * four slots: 0 is the root layout, 1 the no-result tip view, 2 the included search bar binding
 * and 3 the result list. bindTipItem wraps the tip view by hand and throws if any required child
 * is absent. The search bar is registered as a contained binding, and invalidation, pending
 * checks, execution and the lifecycle owner are all passed on to it. The screen binds no data of
 * its own, so its dirty flags only record that a rebind is due.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.resource.LayoutRes;
import app.resource.ViewIds;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.ImageView;
import android.widget.TextView;

public final class SearchResultBindingImpl extends SearchResultBinding {
    /**
     * Declares one include, hosted at slot 0, whose layout_search_bar child binding goes into slot
     * 2.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(4);
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES.setIncludes(0, new String[]{"layout_search_bar"},
                new int[]{2}, new int[]{LayoutRes.layout_search_bar});
        // Slots 1 and 3 are plain views found by id; slot 2 is filled by the include above.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(ViewIds.no_result_layout, 1);
        VIEW_IDS.put(ViewIds.rv_searched_server, 3);
    }

    /**
     * Bit 1 marks a change reported by the search bar binding and bit 2 a full invalidation; -1 at
     * construction sets every bit.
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
            // The flags are replaced rather than ORed, because a full invalidation covers the
            // search bar bit.
            this.dirtyFlags = 2;
        }
        // The included binding keeps its own dirty state, so it must be invalidated separately.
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
        // Pending work in the child counts as pending here, so a caller that flushes this binding
        // also flushes the search bar.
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
        // Runs the search bar's pending bindings after this binding's own work, which is empty.
        executeBindingsOn(this.searchBarBinding);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the search bar binding.
        switch (localFieldId) {
            case 0:
                return onChangeSearchBarBinding((SearchBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeSearchBarBinding(SearchBinding object, int fieldId) {
        // Only field id 0 counts as a change; any other id returns false and leaves the flags
        // untouched.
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
        // The search bar gets the same owner, so any LiveData in its layout is observed with this
        // screen's lifecycle.
        this.searchBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    public SearchResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots as described above; the includes table fills slot 2 with the search bar
        // binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }

    private SearchResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is converted to a TipItemBinding while the arguments are evaluated, so a missing
        // child view throws here, before the base constructor runs.
        this(bindingComponent, root, bindTipItem(bindings[1]), (RecyclerView) bindings[3], (SearchBinding) bindings[2]);
        // Every bit is set; invalidateAll below replaces this with 2.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding searchBar = this.searchBarBinding;
        if (searchBar != null) {
            // Registers the search bar as a child of this binding, guarded against a null slot.
            setContainedBinding(searchBar);
        }
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Returns null for a null slot. Otherwise it checks for feedback_text, iv_icon, tv_desc and
     * tv_title in that order, and builds the binding from the root layout and the feedback text.
     * missingId is reassigned inside the condition so that it names the first absent id. For
     * example, if iv_icon is absent, the message names iv_icon and tv_desc is never searched.
     */
    private static TipItemBinding bindTipItem(Object tipObject) {
        TipItemBinding tipItemBinding;
        if (tipObject != null) {
            // The included tip layout is bound by hand; each required child view must be present
            View tipView = (View) tipObject;
            int missingId = ViewIds.feedback_text;
            TextView feedbackText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(tipView, missingId);
            if (feedbackText == null || (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(tipView, missingId = ViewIds.iv_icon) == null
                    || (TextView) androidx.viewbinding.ViewBindings.findChildViewById(tipView, missingId = ViewIds.tv_desc) == null
                    || (TextView) androidx.viewbinding.ViewBindings.findChildViewById(tipView, missingId = ViewIds.tv_title) == null) {
                String message = "Missing required view with ID: "
                        .concat(tipView.getResources().getResourceName(missingId));
                throw new NullPointerException(message);
            }
            // The cast requires the tip's root to be a ConstraintLayout; any other root type
            // throws ClassCastException.
            ConstraintLayout tipLayout = (ConstraintLayout) tipView;
            tipItemBinding = new TipItemBinding(tipLayout, feedbackText);
        } else {
            tipItemBinding = null;
        }
        return tipItemBinding;
    }
}

/*
 * Binds an always-on screen layout that includes a base_toolbar_v2 toolbar binding, mapping twelve
 * view slots and keeping a dirty bitmask alongside the nested toolbar. The public two-argument
 * constructor fills the slots, registers the toolbar as a contained binding and invalidates both.
 * Changes reported by the toolbar arrive through onFieldChange with local field id 0 and set bit
 * 0x1. Pending-binding checks, invalidation, the lifecycle owner and executeBindings are all
 * passed on to the toolbar, while this binding sets no view values itself.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.resource.ViewIds;
import app.resources3.LayoutRes;
import app.binding.BaseToolbarBinding;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class AlwaysOnBinding extends AlwaysOnLayoutBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIndexMap;
    public long dirtyFlags;
    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        final boolean result;
        // Local field 0 is the included toolbar, the only observed field; any other id is ignored
        // and reports no change.
        if (localFieldId != 0) {
            result = false;
        } else {
            result = onChangeBaseToolbar((BaseToolbarBinding) variable, variableId);
        }
        return result;
    }
    /**
     * Returns true only for an all-properties change of the toolbar, marking bit 0x1 so
     * hasPendingBindings reports work; other property ids return false and leave the flags alone.
     */
    private boolean onChangeBaseToolbar(BaseToolbarBinding toolbarBinding, int fieldId) {
        // field id 0 means that every property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the toolbar, so both bindings observe with one lifecycle owner.
        this.baseToolbar.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar is checked after the local flags, so pending work in either one keeps the
        // pair pending.
        if (baseToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        // Invalidating the toolbar as well makes both bindings rebind on the next pass, not just
        // this one.
        this.baseToolbar.invalidateAll();
        requestRebind();
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only the flags are cleared; the real work here is running the toolbar's pending
            // bindings.
            dirtyFlags = 0;
        }
        executeBindingsOn(this.baseToolbar);
    }

    /**
     * Hands the views by position to AlwaysOnLayoutBinding. Used alone, this constructor leaves
     * dirtyFlags at zero and neither tags the root nor registers the toolbar.
     */
    public AlwaysOnBinding(Object bindingComponent, View root
        , TextView spinnerLayout
        , ImageView languagePositionLayout
        , TextView languageLayout
        , ImageView languageTitleLayout
        , ImageView languageDescLayout
        , RadioGroup languageSelectedLayout
        , BaseToolbarBinding baseToolbarLayout
    ){
        super(bindingComponent, root, spinnerLayout, languagePositionLayout, languageLayout, languageTitleLayout, languageDescLayout, languageSelectedLayout, baseToolbarLayout);
    }
    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(12);
        includedLayouts.setIncludes(0, new String[] {"base_toolbar_v2"}, new int[] {1}, new int[] {LayoutRes.base_toolbar_v2});
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(ViewIds.always_on_title, 2);
        viewIndexMap.put(ViewIds.always_on_big_image, 3);
        viewIndexMap.put(ViewIds.always_on_desc, 4);
        viewIndexMap.put(ViewIds.always_on_selected_position, 5);
        viewIndexMap.put(ViewIds.always_on_selected_0, 6);
        viewIndexMap.put(ViewIds.always_on_selected_1, 7);
        viewIndexMap.put(ViewIds.always_on_selected_2, 8);
        viewIndexMap.put(ViewIds.always_on_previous, 9);
        viewIndexMap.put(ViewIds.always_on_next, 10);
        viewIndexMap.put(ViewIds.always_on_action_button, 11);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    public AlwaysOnBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, viewIndexMap));
    }

    private AlwaysOnBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Takes each view from its slot: slot 1 is the toolbar binding from includedLayouts, and
        // slots 3 to 5 and 9 to 11 come from viewIndexMap.
        this(bindingComponent, root, (TextView) bindings[11], (ImageView) bindings[3], (TextView) bindings[4], (ImageView) bindings[9], (ImageView) bindings[10], (RadioGroup) bindings[5], (BaseToolbarBinding) bindings[1]);
        // Sets all bits before invalidateAll narrows them to 0x2.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding toolbar = this.baseToolbar;
        if (toolbar != null) {
            // Attaches the toolbar as a child binding of this one.
            setContainedBinding(toolbar);
        }
        this.setRootTag(root);
        this.invalidateAll();
    }
}

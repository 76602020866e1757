/*
 * Builds the notification switch screen's binding: mapBindings sorts the inflated views into ten
 * slots using the include table and id map, and the private constructor casts the two switches and
 * the toolbar binding out of them. The layout has no variables, so a binding pass only clears
 * dirtyFlags and runs the toolbar's pending bindings. hasPendingBindings and invalidateAll
 * likewise combine this binding's flags with the toolbar's.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.suke.widget.SwitchButton;

import app.binding.BaseToolbarBinding;
import app.resources3.LayoutRes;
import app.resource.ViewIds;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class NotificationSwitchBinding extends NotificationSwitchBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIdToIndex;

    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // Keeps the included layout in step with a full refresh of this one.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, @Nullable Object sender, int id) {
        boolean changed = false;
        // Only slot 0 is handled; any other index reports no change.
        if (index != 0) {
            return false;
        }
        BaseToolbarBinding toolbarBinding = (BaseToolbarBinding) sender;
        // id 0 sets bit 0x1, and returning true lets the base class request a rebind.
        if (id == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar's LiveData observers follow the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    static {
        includes = new ViewDataBinding.IncludedLayouts(10);
        // The root in slot 0 includes base_toolbar_v2, whose binding lands in slot 1.
        includes.setIncludes(0, new String[] {"base_toolbar_v2"}, new int[] {1}, new int[] {LayoutRes.base_toolbar_v2});
        viewIdToIndex = new SparseIntArray();
        // Id-mapped views take slots 2-9; the constructor reads the switches from 3 and 7.
        viewIdToIndex.put(ViewIds.notification_1, 2);
        viewIdToIndex.put(ViewIds.switch_Button, 3);
        viewIdToIndex.put(ViewIds.title, 4);
        viewIdToIndex.put(ViewIds.content, 5);
        viewIdToIndex.put(ViewIds.notification_2, 6);
        viewIdToIndex.put(ViewIds.switch_Button2, 7);
        viewIdToIndex.put(ViewIds.title2, 8);
        viewIdToIndex.put(ViewIds.content2, 9);
    }

    public NotificationSwitchBinding(Object component, View view, SwitchButton switchButton, SwitchButton switchButton2, BaseToolbarBinding toolbarBinding) {
        super(component, view, switchButton, switchButton2, toolbarBinding);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    public NotificationSwitchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewIdToIndex));
    }

    private NotificationSwitchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (SwitchButton) bindings[3], (SwitchButton) bindings[7], (BaseToolbarBinding) bindings[1]);
        // invalidateAll below replaces this with 0x2 and schedules the first pass.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding toolbar = this.toolbar;
        if (toolbar != null) {
            // Makes this binding the toolbar's container so its rebind requests go through here.
            setContainedBinding(toolbar);
        }
        // Stores this binding on the root view so it can be looked up from the view.
        this.setRootTag(root);
        this.invalidateAll();
    }
}

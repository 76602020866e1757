/*
 * Visibility flows through the data-binding dirty-flag cycle: setLoadingVisibility stores the
 * value and sets bit 1, requestRebind schedules executeBindings, and that pass copies and clears
 * the flags under the lock, then applies the stored visibility only if bit 1 was set.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tools.transsion.base.view.AutoLoadingTransView;

import app.binding.PayWebviewBinding;

/**
 * Binding of the base module's base_loading layout, whose only view is its root AutoLoadingTransView. The
 * layout binds only loadingVisibility, the visibility of that view.
 */
public class BaseLoadingBinding extends PayWebviewBinding {
    @Nullable
    public static final SparseIntArray viewsWithIds = null;

    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows it to bit 1.
     */
    public long dirtyFlags = -1L;

    public BaseLoadingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for one binding slot; slot 0 is the root, which the private constructor casts to
        // AutoLoadingTransView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, viewsWithIds));
    }

    private BaseLoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AutoLoadingTransView) bindings[0]);
        loadingView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void setLoadingVisibility(int loadingVisibility) {
        this.loadingVisibility = loadingVisibility;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is handled, so every id is reported unknown; visibility is set only
        // through setLoadingVisibility.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            // Copying and clearing the flags under the lock means a setter running during this
            // pass sets its bit again and is applied by a later pass.
            dirtyFlags = 0L;
        }
        if ((flags & 1L) != 0) {
            loadingView.setVisibility(loadingVisibility);
        }
    }
}

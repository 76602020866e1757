/*
 * Binds a layout whose only mapped child is the expiry text view. The public constructor maps the
 * tree into a two-slot array. The private one takes slot 1 as the text, clears the root's tag and
 * requests a first pass. No variables or observed fields exist, so the flag methods only record
 * that the first pass is due.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.resource.ViewIds;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import android.widget.RelativeLayout;

public final class VipExpireBinding extends VipExpireBaseBinding {
    /**
     * Slot 0 is the root and slot 1 the expiry text, hence the size 2.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds;

    /**
     * Nonzero means a pass is pending.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(ViewIds.tv_vip_expire_time, 1);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    public VipExpireBinding(Object obj, View view, TextView expireText) {
        super(obj, view, expireText);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    public VipExpireBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewsWithIds));
    }

    private VipExpireBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is cast to RelativeLayout just below, so this fails with ClassCastException if
        // the layout's root is another type.
        this(bindingComponent, root, (TextView) bindings[1]);
        // invalidateAll replaces this with 1 two steps later.
        this.dirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}

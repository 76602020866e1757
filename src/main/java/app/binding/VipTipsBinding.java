/*
 * Binds the VIP tips layout without keeping references to any of its child views. The public
 * constructor still maps the tree through viewsWithIds. It then uses only slot 0, the root,
 * clearing its tag before tagging it with this binding and requesting a first pass. With no
 * variables or observed fields, the flag only records that a pass is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import app.resource.ViewIds;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class VipTipsBinding extends VipTipsBaseBinding {
    /**
     * Ten ids fill slots 1 to 10, so the array size is 11.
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
        sparseIntArray.put(ViewIds.gl_vertical_start, 1);
        viewsWithIds.put(ViewIds.gl_vertical_end, 2);
        viewsWithIds.put(ViewIds.gl_horizontal_top, 3);
        viewsWithIds.put(ViewIds.gl_horizontal_bottom, 4);
        viewsWithIds.put(ViewIds.iv_bg, 5);
        viewsWithIds.put(ViewIds.iv_vip_logo, 6);
        viewsWithIds.put(ViewIds.tv_tips_1, 7);
        viewsWithIds.put(ViewIds.tv_tips_2, 8);
        viewsWithIds.put(ViewIds.tv_tips_3, 9);
        viewsWithIds.put(ViewIds.iv_button, 10);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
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

    /**
     * The middle argument is the local field count passed on to ViewDataBinding.
     */
    public VipTipsBinding(View view, int i, Object obj) {
        super(view, i, obj);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    public VipTipsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, viewsWithIds));
    }

    private VipTipsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from the other bindings here: root first, then a field count of
        // 0, then the component.
        this(root, 0, bindingComponent);
        // invalidateAll replaces this with 1 before the constructor returns.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}

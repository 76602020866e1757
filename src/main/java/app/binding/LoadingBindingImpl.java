/*
 * Binds a small layout that holds an image and a text view and has no binding expressions. The
 * public constructor maps three view slots, passes the image to the parent and marks the binding
 * dirty. Its rebind pass only clears that dirty flag, and it reports no field changes and accepts
 * no variables.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.resource.ViewIds;

public final class LoadingBindingImpl extends IconBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Slot 0 is the layout root, and the two child ids land in slots 1 and 2 of the three-slot
        // array built by the public constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.iv_loading, 1);
        sViewsWithIds.put(ViewIds.tv_loading, 2);
    }

    public LoadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    private LoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1]);
        // All bits stay set during setup. invalidateAll below then replaces them with the single
        // bit 1, so hasPendingBindings reports true until executeBindings clears it.
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }

    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }
}

/*
 * Binds the feedback layout. The public constructor maps the view tree through viewsWithIds into a
 * six-slot array. The private constructor casts slots 0, 3, 5 and 4 into the base class's
 * container, input, close icon and submit text, then tags the root and requests a first pass. With
 * no variables or observed fields, executeBindings only clears the flag that invalidateAll sets.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resource.ViewIds;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

public final class FeedbackBinding extends FeedbackBaseBinding {
    /**
     * Holds slots 1 through 5. Slot 0 is the root itself, which is why the array size passed to
     * mapBindings is 6.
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
        sparseIntArray.put(ViewIds.title, 1);
        viewsWithIds.put(ViewIds.ll_content, 2);
        viewsWithIds.put(ViewIds.et_content, 3);
        viewsWithIds.put(ViewIds.tv_submit, 4);
        viewsWithIds.put(ViewIds.iv_close, 5);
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
     * Takes views that are already resolved; the mapping constructor below routes through it.
     */
    public FeedbackBinding(Object obj, View view, ConstraintLayout statusBar, EditText editText, ImageView imageView, TextView titleContainer) {
        super(obj, view, statusBar, editText, imageView, titleContainer);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    public FeedbackBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewsWithIds));
    }

    private FeedbackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The container is the root in slot 0. The submit text is slot 4 (tv_submit) and the close
        // icon is slot 5 (iv_close), so slots follow the id table, not the argument order.
        this(bindingComponent, root, (ConstraintLayout) bindings[0], (EditText) bindings[3], (ImageView) bindings[5], (TextView) bindings[4]);
        // Set after the delegated constructor returns; invalidateAll then replaces it with 1.
        this.dirtyFlags = -1L;
        // Clears the root's tag before setRootTag stores this binding on it.
        root.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }
}

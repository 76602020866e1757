/*
 * Binds the debug-page layout, whose view references live in DetectionBaseBinding. The public
 * constructor maps the inflated tree once through the static id table and passes the mapped array
 * to the private constructor. That constructor casts chosen slots to their widget types for the
 * base class. The layout has no variables or observed fields, so the flag methods only track
 * whether a first pass is pending: invalidateAll sets the flag and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resource.ViewIds;

public final class DebugPageBinding extends DetectionBaseBinding {
    /**
     * Maps each view id to its slot in the array built by mapBindings. Slot 0 is the root, so
     * numbering starts at 1, and the highest slot, 13, fits the array size of 14 passed in the
     * public constructor.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds;

    /**
     * Zero means nothing is pending and any other value means a pass is due. invalidateAll
     * replaces this starting value before construction ends.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(ViewIds.cl_debug_page, 1);
        viewsWithIds.put(ViewIds.title, 2);
        viewsWithIds.put(ViewIds.tv_left_time, 3);
        viewsWithIds.put(ViewIds.et_content, 4);
        viewsWithIds.put(ViewIds.txt_container, 5);
        viewsWithIds.put(ViewIds.cancel, 6);
        viewsWithIds.put(ViewIds.confirm, 7);
        viewsWithIds.put(ViewIds.cl_real_debug_page, 8);
        viewsWithIds.put(ViewIds.title1, 9);
        viewsWithIds.put(ViewIds.tv_auto_test, 10);
        viewsWithIds.put(ViewIds.tv_debug, 11);
        viewsWithIds.put(ViewIds.tv_notify_debug, 12);
        viewsWithIds.put(ViewIds.tv_show_webview, 13);
    }

    public DebugPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 14 must be larger than every slot in viewsWithIds, or mapBindings has no room
        // for the last view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private DebugPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] objArr) {
        // Slots must agree with the id table: slot 6 is cancel, 1 and 8 are the two page
        // containers, 7 is confirm, 4 is the text input, and 10, 11 and 13 are the auto-test,
        // debug and webview texts.
        super(bindingComponent, root,
                (TextView) objArr[6],
                (ConstraintLayout) objArr[1],
                (ConstraintLayout) objArr[8],
                (TextView) objArr[7],
                (EditText) objArr[4],
                (TextView) objArr[10],
                (TextView) objArr[11],
                (TextView) objArr[13]);
        ((ConstraintLayout) objArr[0]).setTag(null);
        // Stores this binding as the root's tag, after the tag was cleared just above.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Locking on the same object as invalidateAll and hasPendingBindings keeps reads and
        // writes of the flag from interleaving.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any nonzero flag counts as pending, including the starting -1.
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
        // Schedules executeBindings for later instead of running it inline.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Nothing here observes a field, so every change is reported as unhandled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }
}

/*
 * Binds a URL input dialog layout that has no variables. The constructor maps seven slots and
 * passes the cancel, confirm and edit views to the base class, and each rebind only clears the
 * dirty flag.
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

import app.resource.ViewIds;

public final class UrlInputDialogBinding extends InputDialogBaseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps six ids to slots 1 to 6, with the root ConstraintLayout in slot 0. Slots 1, 2 and 4
        // (title, tv_enter_url, txt_container) are mapped but not stored in any field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.title, 1);
        sViewsWithIds.put(ViewIds.tv_enter_url, 2);
        sViewsWithIds.put(ViewIds.et_content, 3);
        sViewsWithIds.put(ViewIds.txt_container, 4);
        sViewsWithIds.put(ViewIds.cancel, 5);
        sViewsWithIds.put(ViewIds.confirm, 6);
    }

    public long mDirtyFlags;

    public UrlInputDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private UrlInputDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 (cancel) becomes cancelButton, slot 6 (confirm) becomes confirmButton and slot 3
        // (et_content) becomes contentInput.
        super(bindingComponent, root, (TextView) bindings[5], (TextView) bindings[6], (EditText) bindings[3]);
        // -1 marks all bits dirty until invalidateAll sets the single bit 1 and requests a rebind;
        // executeBindings then clears it, so hasPendingBindings turns false.
        mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }
}

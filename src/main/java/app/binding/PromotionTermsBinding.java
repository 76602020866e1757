/*
 * Wraps a promotion dialog with terms and privacy views, in a layout that declares no variables.
 * Its views are mapped once into an 11-slot array and passed to CountdownDialogBinding2, after
 * which binding does nothing beyond clearing mDirtyFlags. invalidateAll sets the flags to 1 and
 * requests a rebind, so hasPendingBindings is true only until the next executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resource.ViewIds;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

public final class PromotionTermsBinding extends CountdownDialogBinding2 {

    /**
     * Slot 0 is the root, and slots 1 to 10 come from these ids. Slots 2, 5 and 6 are mapped but
     * not passed on.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.promotion_close, 1);
        sViewsWithIds.put(ViewIds.promotion_title, 2);
        sViewsWithIds.put(ViewIds.promotion_desc, 3);
        sViewsWithIds.put(ViewIds.promotion_desc_preday, 4);
        sViewsWithIds.put(ViewIds.promotion_limited, 5);
        sViewsWithIds.put(ViewIds.promotion_limited_offer, 6);
        sViewsWithIds.put(ViewIds.promotion_limited_time, 7);
        sViewsWithIds.put(ViewIds.promotion_button, 8);
        sViewsWithIds.put(ViewIds.promotion_terms, 9);
        sViewsWithIds.put(ViewIds.promotion_privacy, 10);
    }
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 1 is the only bit used; it just marks a rebind as pending.
            this.mDirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so every change report returns false.
        switch(localFieldId) {
            case 0:
            default:
                return false;
        }
    }

    public PromotionTermsBinding(Object bindingComponent, View root, TextView textView1, ImageView imageView, TextView textView2,
            TextView textView3, TextView textView4, ConstraintLayout layout, TextView textView5, TextView textView6) {
        // The last two arguments are passed on in the same order they arrive; the mapping
        // constructor supplies privacy (slot 10) before terms (slot 9).
        super(bindingComponent, root, textView1, imageView, textView2, textView3, textView4, layout, textView5, textView6);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    public PromotionTermsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    /**
     * Passes slot 8 (button), slot 1 (close), slots 3 and 4 (descriptions), slot 7 (time), slot 0
     * (root) and then slots 10 and 9. Example: the close view is slot 1 because sViewsWithIds maps
     * promotion_close to 1.
     */
    private PromotionTermsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (TextView) bindings[8], (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[7], (ConstraintLayout) bindings[0], (TextView) bindings[10], (TextView) bindings[9]);
        // All bits are set until invalidateAll overwrites the value with 1.
        this.mDirtyFlags = -1L;
        // Clears the root's mapping tag; setRootTag then links this binding to the root view.
        root.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }
}

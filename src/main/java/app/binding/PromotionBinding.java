/*
 * Wraps a promotion dialog layout that declares no variables. The views are looked up once into an
 * 11-slot array and handed to CountdownDialogBinding, and nothing is bound afterwards. mDirtyFlags
 * only tracks whether invalidateAll has run since the last executeBindings, which just clears the
 * flags, so hasPendingBindings is true between those two calls.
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

public final class PromotionBinding extends CountdownDialogBinding {

    /**
     * Slot 0 is the root, and slots 1 to 10 come from these ids. Slots 1, 2, 6 and 7 are mapped
     * but not passed on.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.promotion_title, 1);
        sViewsWithIds.put(ViewIds.promotion_desc, 2);
        sViewsWithIds.put(ViewIds.promotion_desc_price, 3);
        sViewsWithIds.put(ViewIds.promotion_desc_price_preday, 4);
        sViewsWithIds.put(ViewIds.promotion_desc_price_underline, 5);
        sViewsWithIds.put(ViewIds.promotion_limited, 6);
        sViewsWithIds.put(ViewIds.promotion_limited_offer, 7);
        sViewsWithIds.put(ViewIds.promotion_limited_time, 8);
        sViewsWithIds.put(ViewIds.promotion_button, 9);
        sViewsWithIds.put(ViewIds.promotion_close, 10);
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
            // 1 is the only bit used; it marks a rebind as pending.
            this.mDirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so every change report returns false and never triggers a
        // rebind.
        switch(localFieldId) {
            case 0:
            default:
                return false;
        }
    }

    public PromotionBinding(Object bindingComponent, View root, TextView textView1, ImageView imageView, TextView textView2,
            TextView textView3, TextView textView4, TextView textView5, ConstraintLayout layout) {
        // Argument order follows CountdownDialogBinding; the mapping constructor below chooses
        // which slot goes where.
        super(bindingComponent, root, textView1, imageView, textView2, textView3, textView4, textView5, layout);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    public PromotionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    /**
     * Passes slot 9 (button), slot 10 (close), slots 3, 4 and 5 (price texts), slot 8 (time) and
     * slot 0 (root layout). Example: the close view is slot 10 because sViewsWithIds maps
     * promotion_close to 10.
     */
    private PromotionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (TextView) bindings[9], (ImageView) bindings[10], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[8], (ConstraintLayout) bindings[0]);
        // All bits are set before invalidateAll overwrites the value with 1.
        this.mDirtyFlags = -1L;
        // Clears the tag read during mapping; setRootTag then attaches this binding to the root
        // view.
        root.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }
}

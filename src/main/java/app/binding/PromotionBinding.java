package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resource.ViewIds;

/**
 * Layout with no variables and no observed fields. The caller supplies all views, and nothing here
 * looks them up.
 */
public final class PromotionBinding extends CountdownDialogBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Mapped slots start at 1 and run to 10.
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
    public final void c() {
        // There are no expressions to rebind, so this only clears the flags.
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean h() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void i() {
        synchronized(this) {
            // Bit 1 is the only flag here and marks that a pass is pending.
            this.mDirtyFlags = 1L;
        }

        q();
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        // Nothing is observed, so every change report returns false.
        switch(localFieldId) {
            case 0:
            default:
                return false;
        }
    }

    public PromotionBinding(Object bindingComponent, View root, TextView textView1, ImageView imageView, TextView textView2,
            TextView textView3, TextView textView4, TextView textView5, ConstraintLayout layout) {
        super(bindingComponent, root, textView1, imageView, textView2, textView3, textView4, textView5, layout);
    }

}

package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resource.ViewIds;

/**
 * Has no bound expressions, so executeBindings only clears the flag.
 */
public final class AddTimeDialogBindingImpl extends ItemBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.icon, 1);
        sViewsWithIds.put(ViewIds.add_time_txt, 2);
        sViewsWithIds.put(ViewIds.title, 3);
        sViewsWithIds.put(ViewIds.tv_get, 4);
        sViewsWithIds.put(ViewIds.iv_close, 5);
    }

    /**
     * Starts at 0 and the constructor never sets it, so hasPendingBindings is false until
     * invalidateAll.
     */
    public long mDirtyFlags;

    public AddTimeDialogBindingImpl(View view, ImageView imageView, TextView textView, TextView textView2, ConstraintLayout constraintLayout, Object bindingComponent) {
        super(view, imageView, textView, textView2, constraintLayout, bindingComponent);

    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag, and executeBindings clears it without reading it.
            mDirtyFlags = 1L;
        }
        q();
    }

    @Override
    public boolean m(int i, int i2, Object obj) {
        return false;
    }
}

package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resource.ViewIds;

/**
 * Has no bound expressions, so only the dirty flag is tracked.
 */
public final class GoDialogBindingImpl extends GoDialogBinding {


    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.icon, 1);
        sViewsWithIds.put(ViewIds.title, 2);
        sViewsWithIds.put(ViewIds.tv_go, 3);
        sViewsWithIds.put(ViewIds.iv_close, 4);
    }

    /**
     * Zero at construction, so hasPendingBindings reports false until invalidateAll runs.
     */
    public long mDirtyFlags;

    public GoDialogBindingImpl(View view, ImageView imageView, TextView textView, TextView textView2,
                               ConstraintLayout constraintLayout, Object bindingComponent) {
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
            // Bit 1 marks a pending pass, which executeBindings clears without binding anything.
            mDirtyFlags = 1L;
        }
        q();
    }

    @Override
    public boolean m(int i, int i2, Object obj) {
        return false;
    }
}

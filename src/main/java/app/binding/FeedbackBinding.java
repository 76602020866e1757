package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resource.ViewIds;

/**
 * This layout has no bound expressions, so executeBindings only clears the dirty flag.
 */
public final class FeedbackBinding extends FeedbackBaseBinding {
    @Nullable
    public static final SparseIntArray viewsWithIds;

    /**
     * Starts at 0 because the constructor does not call invalidateAll. invalidateAll sets it to 1
     * and executeBindings clears it.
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
    public final boolean m(int i, int i2, Object obj) {
        return false;
    }

    /**
     * Passes views straight through. The base stores statusBar as container and titleContainer as
     * submitText.
     */
    public FeedbackBinding(Object obj, View view, ConstraintLayout statusBar, EditText editText, ImageView imageView, TextView titleContainer) {
        super(obj, view, statusBar, editText, imageView, titleContainer);
    }
}

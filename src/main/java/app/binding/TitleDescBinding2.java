package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.resource.ViewIds;

/**
 * Layout with no variables. Only the title view is passed up, and it comes from the caller.
 */
public final class TitleDescBinding2 extends TitleBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.title, 1);
        sViewsWithIds.put(ViewIds.desc, 2);
    }
    public long mDirtyFlags;

    @Override
    public final void c() {
        // There are no expressions, so a pass only clears the flags.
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
            // 1 is the only flag and marks that a pass is pending.
            this.mDirtyFlags = 1L;
        }

        q();
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        // Both branches return false because no fields are observed.
        switch(localFieldId) {
            default:
                return false;
            case 0:
                return false;
        }
    }

    public TitleDescBinding2(Object bindingComponent, View root, TextView title) {
        super(bindingComponent, root, title);
    }

}

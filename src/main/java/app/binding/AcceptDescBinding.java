/*
 * Binds a layout with a title marquee view and a description marquee view, giving each its own
 * ClickListener. Clicks reach handleClick with source id 1 for the title and 2 for the
 * description. The public constructor maps the inflated views into a seven-slot array and passes
 * two of them to TitleDescBinding. It then clears their tags and calls invalidateAll, which sets
 * bit 0x2 so the first executeBindings attaches both listeners. The layout has no variables or
 * observed fields, so 0x2 is the only bit that is ever checked.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.tools.transsion.base.util.ThrottledClickHelper;

import app.callback.ClickListener;
import app.resource.ViewIds;

public final class AcceptDescBinding extends TitleDescBinding implements ClickListener.ClickHandler {

    /**
     * Maps view ids to slots 3 to 6 of the bindings array; slots 0 to 2 hold the root and the two
     * text views, which mapBindings fills without this map.
     */
    @Nullable
    public static final android.util.SparseIntArray viewIndexMap = new android.util.SparseIntArray();

    static {
        viewIndexMap.put(ViewIds.iv_header, 3);
        viewIndexMap.put(ViewIds.tv_accept_desc_apend, 4);
        viewIndexMap.put(ViewIds.tv_accept_desc, 5);
        viewIndexMap.put(ViewIds.space, 6);
    }
    @Nullable
    public final app.callback.ClickListener mCallback5;
    @Nullable
    public final app.callback.ClickListener mCallback6;

    public AcceptDescBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, the title and description views, and the four ids in
        // viewIndexMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIndexMap));
    }

    private AcceptDescBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (com.tools.transsion.base.view.MarqueeTextView) bindings[2]
                , (com.tools.transsion.base.view.MarqueeTextView) bindings[1]
        );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.descView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        mCallback5 = new app.callback.ClickListener(this, 1);
        mCallback6 = new app.callback.ClickListener(this, 2);
        // Runs last, so both callbacks exist before the first binding pass reads them.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so any earlier bits are replaced by the single bit
                // that executeBindings checks.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    // Clicks on these views trigger no action.
    @Override
    public final void handleClick(int sourceId) {}

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock, so a change that arrives while the
            // listeners are being set marks a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {
            ThrottledClickHelper.setThrottledClickListener(this.descView, mCallback6);
            ThrottledClickHelper.setThrottledClickListener(this.titleView, mCallback5);
        }
    }
    /**
     * Starts with every bit set; the constructor body runs after this initializer and narrows the
     * flags to 0x2 through invalidateAll.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }
}

/*
 * Binds a server list layout that has no variables. The two-argument constructor maps the root and
 * servers_rv into a two-slot array, hands them to the base class and invalidates; each rebind only
 * clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.resource.ViewIds;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

public final class ServersBinding extends ServersBaseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;


    /**
     * Only the private constructor sets this to -1 and invalidates; building through the public
     * four-argument constructor leaves it at 0 with no rebind requested.
     */
    public long mDirtyFlags;

    public ServersBinding(Object _bindingComponent, View _root, RelativeLayout serversLayout, RecyclerView serversList) {
        super(_bindingComponent, _root, serversLayout, serversList);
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
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    static {
        // Slot 1 is servers_rv; slot 0 is the root RelativeLayout, passed on as serversLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.servers_rv, 1);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    public ServersBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ServersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (RelativeLayout) bindings[0], (RecyclerView) bindings[1]);
        this.mDirtyFlags = -1L;
        // Clears the root's tag before setRootTag records this binding on it.
        root.setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 1 and requests the first rebind, which executeBindings then
        // clears.
        this.invalidateAll();
    }
}

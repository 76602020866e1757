/*
 * Binds a server list item layout that has no variables. The two-argument constructor maps ten
 * view slots, picks four of them for the base class, clears the root's tag, sets the root tag and
 * invalidates. Rebinds only clear the dirty flag, since nothing is observed and onFieldChange
 * returns false.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.resource.ViewIds;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

public final class ServerItemBinding extends ServerItemBaseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;


    /**
     * Stays 0 when the public six-argument constructor is called directly, because only the
     * private constructor sets it to -1 and calls invalidateAll.
     */
    public long mDirtyFlags;

    public ServerItemBinding(Object _bindingComponent, View _root, ImageView serverImage,
                             RelativeLayout serversCard, ConstraintLayout serverRoot, RecyclerView serversRv) {
        super(_bindingComponent, _root, serverImage, serversCard, serverRoot, serversRv);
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
        // Maps nine ids to slots 1 to 9; slot 0 is the root, which is passed on as serversCard.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.servers_card, 1);
        sViewsWithIds.put(ViewIds.server_image, 2);
        sViewsWithIds.put(ViewIds.server_name_tv, 3);
        sViewsWithIds.put(ViewIds.smart_connect_fastest_server, 4);
        sViewsWithIds.put(ViewIds.server_ip, 5);
        sViewsWithIds.put(ViewIds.iv_ping, 6);
        sViewsWithIds.put(ViewIds.server_ping_tv, 7);
        sViewsWithIds.put(ViewIds.iv_select, 8);
        sViewsWithIds.put(ViewIds.servers_rv, 9);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    public ServerItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover the root plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ServerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (ImageView) bindings[8], (RelativeLayout) bindings[0], (ConstraintLayout) bindings[1], (RecyclerView) bindings[9]);
        // -1 marks every bit dirty until invalidateAll narrows it to 1 and requests the first
        // rebind.
        this.mDirtyFlags = -1L;
        // The root's tag is cleared before setRootTag stores this binding on the root.
        root.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }
}

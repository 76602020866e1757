/*
 * Holds a server list item's image, card, content layout and nested RecyclerView as final public
 * fields for a concrete binding to supply, and exposes three of them through getters that return
 * the same references.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ServerItemBaseBinding extends ViewDataBinding {

    /**
     * serversCard is not returned by any getter and is reached only through its field.
     */
    @NonNull
    public final ImageView serverImage;
    @NonNull
    public final RelativeLayout serversCard;
    @NonNull
    public final ConstraintLayout serverRoot;
    @NonNull
    public final RecyclerView serversRv;

    public ServerItemBaseBinding(Object _bindingComponent, View _root, ImageView serverImage,
                                    RelativeLayout serversCard,
                                    ConstraintLayout serverRoot, RecyclerView serversRv) {
        // 0 observable local slots are reserved, so this level observes nothing.
        super(_bindingComponent, _root, 0);
        this.serverImage = serverImage;

        this.serversCard = serversCard;

        this.serverRoot = serverRoot;

        this.serversRv = serversRv;

    }

    // The names ServersFragment uses for the location list's views.
    @NonNull
    public RecyclerView getRecyclerView() { return serversRv; }

    @NonNull
    public ImageView getIcon() { return serverImage; }

    // ServerItemBinding passes the servers_card view (the smart connect card) as serverRoot.
    @NonNull
    public ConstraintLayout getActionButton() { return serverRoot; }

}

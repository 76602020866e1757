/*
 * Holds a server list screen's outer RelativeLayout and its RecyclerView as final public fields
 * for a concrete binding to supply, and returns the list through a getter.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ServersBaseBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout serversLayout;
    @NonNull
    public final RecyclerView serversList;

    public ServersBaseBinding(Object _bindingComponent, View _root, RelativeLayout serversLayout, RecyclerView serversList) {
        // No observable local slots are reserved (0).
        super(_bindingComponent, _root, 0);
        this.serversLayout = serversLayout;

        this.serversList = serversList;

    }

    // The name ServersFragment uses for the list.
    @NonNull
    public RecyclerView getRecyclerView() { return serversList; }

}

package app.savedstate

import android.view.View
import androidx.savedstate.R

/**
 * Sets the [SavedStateRegistryOwner] associated with the given [View].
 *
 * @param owner The [SavedStateRegistryOwner] that owns the saved state data.
 */
fun View.set(owner: SavedStateRegistryOwner?) {
    // Passing null clears the association; the key is the library's view-tree owner tag id.
    this.setTag(R.id.view_tree_saved_state_registry_owner, owner)
}

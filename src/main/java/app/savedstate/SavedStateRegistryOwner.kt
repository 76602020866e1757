package app.savedstate

import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistry

/**
 * A class that has a [SavedStateRegistry].
 */
interface SavedStateRegistryOwner : LifecycleOwner {
    /**
     * Registry exposed by this owner, which also provides a Lifecycle.
     */
    public val savedStateRegistry: SavedStateRegistry
}

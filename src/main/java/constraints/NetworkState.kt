package constraints

/**
 * Connectivity state used during constraint evaluation.
 */
internal data class NetworkState(
    val isConnected: Boolean,
    val isValidated: Boolean,
    val isMetered: Boolean,
    val isNotRoaming: Boolean,
)

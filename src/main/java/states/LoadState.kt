package states

/** Whether a load is running (Active) or not (Idle). */
sealed interface LoadState {
    data object Active : LoadState

    data object Idle : LoadState
}

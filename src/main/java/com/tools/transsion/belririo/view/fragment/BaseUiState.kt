package com.tools.transsion.belririo.view.fragment

/** State of a request the UI observes: running, finished with data, finished with nothing, or failed. */
sealed class BaseUiState<out T> {
    data object Loading : BaseUiState<Nothing>()

    data class Success<T>(val data: T) : BaseUiState<T>()

    data object Empty : BaseUiState<Nothing>()

    data class Error(val message: String? = null) : BaseUiState<Nothing>()
}

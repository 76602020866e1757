package flow

import kotlinx.coroutines.flow.MutableStateFlow

object MutableStates {
    @JvmStatic
    fun <T> of(initial: T): MutableState<T> = MutableStateFlow(initial)
}

package flow

/** A state holder whose current value can be read, set and collected. */
typealias MutableState<T> = kotlinx.coroutines.flow.MutableStateFlow<T>

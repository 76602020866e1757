package flows

typealias FlowCollector2<T> = kotlinx.coroutines.flow.FlowCollector<T>

package flows

import states.LoadState

/** A collector of load states: StateViewModel emits Idle to it. */
typealias HomeFragmentCompanion = kotlinx.coroutines.flow.FlowCollector<LoadState>

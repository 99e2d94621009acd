package unnamed

import kotlinx.coroutines.flow.FlowCollector

class OnEachCollector<T>(
    @JvmField val downstream: FlowCollector<T>,
    @JvmField val action: suspend (T) -> Unit
) : FlowCollector<T> {

    // Runs the action on each value before handing it downstream.
    override suspend fun emit(value: T) {
        // The action runs first, so if it throws the value is never emitted downstream.
        action(value)
        downstream.emit(value)
    }
}

package unnamed

import kotlinx.coroutines.flow.FlowCollector

class p70<T>(
    @JvmField val a: FlowCollector<T>,
    @JvmField val b: suspend (T) -> Unit
) : FlowCollector<T> {

    // Runs the action on each value before handing it downstream.
    override suspend fun emit(value: T) {
        // The action runs first, so if it throws the value is never emitted downstream.
        b(value)
        a.emit(value)
    }
}

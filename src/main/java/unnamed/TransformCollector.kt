package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Applies [transform] to each emitted value before passing the result
 * to [downstream].
 */
internal class TransformCollector(private val downstream: FlowCollector<Any?>,
                                  private val transform: suspend (Any?) -> Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The transform runs before downstream sees the value, and its exceptions propagate.
        return downstream.emit(transform(value))
    }
}

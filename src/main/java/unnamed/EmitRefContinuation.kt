/*
 * Emits each value it receives into the wrapped flow collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class EmitRefContinuation(private val collector: FlowCollector<Any?>) {

    suspend fun run(value: Any?) {
        collector.emit(value)
    }
}

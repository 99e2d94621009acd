package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.internal.ChannelFlow

// Produces the flow's channel in the given scope and emits all its elements to the collector.
@OptIn(InternalCoroutinesApi::class)
suspend fun <T> ChannelFlow<T>.collectInto(
    collector: FlowCollector<T>,
    scope: CoroutineScope
) {
    // produceImpl starts the producer in scope, so scope must stay active while emitAll drains the
    // channel until it closes.
    val channel = produceImpl(scope)
    collector.emitAll(channel)
}

/*
 * Passes the collector straight to n on the given operator and returns whatever that call yields.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun <T> collectUndispatchedCoroutine(flowOperator: zf<T>, collector: FlowCollector<T>) =
    flowOperator.n(collector)

/*
 * Collects the flow to completion and discards every emitted value.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

public suspend fun <T> Flow<T>.launchInCollector() {
    this.collect()
}

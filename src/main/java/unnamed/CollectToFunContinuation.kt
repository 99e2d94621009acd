@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalCoroutinesApi::class)

package unnamed

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.internal.ChannelFlow

/**
 * Collects this flow into the given [scope].
 */
internal suspend fun <T> ChannelFlow<T>.collectToFun(scope: ProducerScope<T>) =
    collectTo(scope)

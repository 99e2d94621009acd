/*
 * Sends each element into the channel in iteration order, suspending while the channel is full,
 * then closes it.
 */
package unnamed

import kotlinx.coroutines.channels.SendChannel

suspend fun <T> parallelCollectCoroutine(list: Collection<T>, channel: SendChannel<T>){
    for (i in list){
        channel.send(i)
    }

    channel.close()
}

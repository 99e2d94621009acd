/*
 * Saves and restores the thread-local state of every ThreadContextElement in a coroutine context.
 * updateThreadContext counts those elements by folding the context. With a count of 0 it returns
 * the NoThreadElements marker. With any other Int it folds all elements into a ThreadState. Any
 * other value is taken as the single element, whose own update runs. restoreThreadContext must
 * receive that same returned value so it undoes the change by the matching path.
 */
package unnamed

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

private val NoThreadElements = Symbol("NO_THREAD_ELEMENTS")

/**
 * 恢复之前的上下文状态
 */
internal fun restoreThreadContext(context: CoroutineContext, oldState: Any) {
    if (oldState === NoThreadElements) {
        return // very fast path when thread-locals were not used
    }
    // A ThreadState restores every element it recorded. Any other value came from a lone element,
    // which findOne locates again in the context so that element restores itself.
    if (oldState is ThreadState) {
        oldState.restore(context)
    } else {
        // slow-path
        (context.fold(null, findOne) as ThreadContextElement<Any?>).restoreThreadContext(context, oldState)
    }
}

/**
 * 获取初始状态
 */
internal fun initialThreadState(context: CoroutineContext): Any {
    return context.fold(0, countAll)!!
}

/**
 * 更新线程上下文状态
 */
internal fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? {
    val state = oldState ?: initialThreadState(context)
    return when {
        state === 0 -> NoThreadElements   //默认状态
        state is Int -> context.fold(ThreadState(context, state), updateState)  // 更新状态
        else -> (state as ThreadContextElement<Any?>).updateThreadContext(context) // 只有一个元素
    }
}

// countAll: 计算上下文中ThreadContextElement的个数
private val countAll: (Any?, CoroutineContext.Element) -> Any? = { count, element ->
    if (element is ThreadContextElement<*>) ElementCounter.countElements(
        count,
        element
    ) else
        count
}

// 查找ThreadContextElement
private val findOne: (Any?, CoroutineContext.Element) -> Any? =
    { found, element ->
        when {
            // Keeps the first ThreadContextElement met during the fold and ignores any later ones.
            found != null -> found
            element is ThreadContextElement<*> -> element
            else -> null
        }
    }

// 更新状态
private val updateState: (Any?, CoroutineContext.Element) -> Any? =
    { state, element ->
        when (element) {
            is ThreadContextElement<*> -> StateUpdater.updateState(state, element)
            else -> state
        }
    }

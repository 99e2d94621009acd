package unnamed

/**
 * Applies [transform] to each emitted value before passing the result
 * to [downstream].
 */
internal class TransformCollector(private val downstream: z60<Any?>,
                                  private val transform: suspend (Any?) -> Any?) : z60<Any?> {
    override suspend fun emit(value: Any?) {
        // The transform runs before downstream sees the value, and its exceptions propagate.
        return downstream.emit(transform(value))
    }
}

/*
 * Capacity starts at 16 and only doubles, so masking with size minus one works as a modulo.
 */
package unnamed

/**
 * Growable queue backed by a ring buffer.
 */
internal open class RingBufferQueue {
    private var elements = arrayOfNulls<Any?>(16)
    private var head = 0
    private var tail = 0

    fun addLast(element: Any?) {
        elements[tail] = element
        // When tail reaches head, the buffer is grown at once, which keeps head == tail meaning
        // empty.
        tail = (tail + 1) and (elements.size - 1)
        if (tail == head) grow()
    }

    private fun grow() {
        val old = elements
        val oldSize = old.size
        val new = arrayOfNulls<Any?>(oldSize shl 1)
        old.copyInto(new, 0, head, oldSize)
        // For example, with 16 slots and head 5, old slots 5 to 15 fill new slots 0 to 10 and
        // slots 0 to 4 fill 11 to 15, so tail becomes 16.
        old.copyInto(new, oldSize - head, 0, head)
        elements = new
        head = 0
        tail = oldSize
    }

    fun isEmpty() = head == tail

    /**
     * Null is returned both for an empty queue and for a stored null element.
     */
    fun removeFirstOrNull(): Any? {
        if (head == tail) return null
        val element = elements[head]
        elements[head] = null
        head = (head + 1) and (elements.size - 1)
        return element
    }
}

/*
 * Holds one current value, storing null as the NULL sentinel, for any number of collectors. The
 * setter, compareAndSet and emit all go through updateState, which swaps the state under the
 * object's lock and then unlocks every collector slot outside it. Each collect call owns a slot,
 * emits when the state differs from its last emission, then suspends on the slot; slotCount lets
 * overlapping writers share one notifying pass.
 */
package unnamed

import kotlin.coroutines.coroutineContext

/**
 * A [MutableValueFlow] implementation that keeps the current value and wakes the slots of its collectors on change.
 */
internal class Waiter(
    /**
     * Current state value of this flow.
     * Setting value to `null` is the same as setting [NULL].
     */
    @Volatile private var _state: Any?

) : AbstractWaiterList<WaiterSlot>(), MutableValueFlow<Any?>, ValueFlow<Any?>, FusibleValueFlow<Any?> {

    // Update sequence: even while idle, odd while an update is notifying the slots
    private var slotCount = 0

    /**
     * Reading maps the sentinel back to null; writing passes null as expectedState, which
     * updateState treats as an unconditional set.
     */
    override var value: Any?
        get() = _state.let { if (it === NULL) null else it }
        set(value) { updateState(null, value ?: NULL) }

    /**
     * Mapping both arguments to NULL lets compareAndSet(null, x) match a stored null; it also
     * returns true when the state already equals update.
     */
    override fun compareAndSet(expect: Any?, update: Any?): Boolean {
        return updateState(expect ?: NULL, update ?: NULL)
    }

    fun updateState(expectedState: Any?, newState: Any): Boolean {
        var curSequence: Int
        var curSlots: Array<WaiterSlot?>? = slots // benign race, we will not use it
        synchronized(this) {
            val oldState = _state
            // Comparison uses equals, so an equal but distinct object counts as a match, and an
            // equal new value skips both the write and the wake-up.
            if (expectedState != null && oldState != expectedState) return false // CAS support
            if (oldState == newState) return true // Don't do anything if value is the same
            _state = newState
            // Get current sequence number
            curSequence = slotCount
            // Example: a notifier is running with slotCount 1; this writer computes 2 and stores
            // 3, keeping it odd, and the running notifier later reads 3 instead of 1 and makes
            // another pass.
            if (curSequence and 1 != 0) {
                // Another update is notifying the slots; bump the sequence so it notifies them again
                curSequence++
                slotCount = curSequence + 1
                return true
            }
            // Increment the sequence number to mark the update as running
            curSequence++
            slotCount = curSequence
            curSlots = slots // read current reference to collector slots while state is locked
        }
        // Repeats until a pass ends with no sequence change, so writes that arrived during a pass
        // each get a later pass.
        while (true) {
            // Wake up all collector slots
            curSlots?.forEach { it?.unlock() }
            // Then check whether anything has been changed concurrently
            synchronized(this) {
                val newSequence = slotCount
                if (newSequence == curSequence) {
                    // Nothing has changed -- the update is done
                    slotCount = curSequence + 1 // increment it back to even
                    return true
                }
                // Reread everything for the next loop and retry
                curSlots = slots
                curSequence = newSequence
            }
        }
    }

    /**
     * Never returns normally: it ends only through an exception such as the one checkJobActive
     * raises, and the finally block frees the slot either way. Starting oldState at null forces
     * the first value, even NULL, to be emitted.
     */
    override suspend fun collect(collector: ValueCollector<Any?>): Nothing {
        val slot = allocateSlot()
        try {
            val collectorJob = coroutineContext[JobHandle.Key]
            var oldState: Any? = null // previously emitted state or NULL (null -- nothing emitted yet)
            while (true) {
                val newState = _state // read the most recent state
                // Stop if the collecting job is no longer active
                if (collectorJob != null) {
                    checkJobActive(collectorJob)
                }
                // Emit only when the state changed since the last emission
                if (oldState == null || oldState != newState) {
                    collector.emit(if (newState === NULL) null else newState)
                    oldState = newState
                }
                // Wait for the next update unless one is already pending
                if (!slot.clearWaiterState()) {
                    slot.lock()
                }
            }
        } finally {
            freeSlot(slot)
        }
    }

    override fun fuse(context: FlowContext, capacity: Int, onBufferOverflow: OverflowStrategy): ValueFlow<Any?> =
        fuseChannelFlow(this, context, capacity, onBufferOverflow)

    override suspend fun emit(value: Any?) {
        this.value = value
    }

    override fun createSlot() = WaiterSlot()
    override fun createSlotArray(size: Int): Array<WaiterSlot?> = arrayOfNulls(size)
}

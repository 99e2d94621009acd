/*
 * Helpers for state flows and channel fusion. NONE and PENDING are shared sentinel symbols.
 * stateFlowOf wraps an initial value in a mutable state, fuseChannelFlow decides whether a flow
 * can be returned as it is, and addToState adds to an integer state with a compare-and-set retry
 * loop.
 */
package unnamed;

public abstract class FlowUtils {
    public static final Symbol NONE = new Symbol("NONE");

    public static final Symbol PENDING = new Symbol("PENDING");

    public static final MutableState stateFlowOf(Object initialValue) {
        Object obj = initialValue;
        if (obj == null) {
            // Stored values are never null, so a null initial value becomes the surrogate.
            obj = NullSurrogate.NULL;
        }
        return new Waiter(obj);
    }

    public static final Symbol getNoneSymbol() {
        return NONE;
    }

    public static final Symbol getPendingSymbol() {
        return PENDING;
    }

    public static final Flow fuseChannelFlow(ConflatedFlow flow, Owner context, int capacity, BufferOverflow onBufferOverflow) {
        if (DebugKt.getAssertionsEnabled() && !(capacity != -1)) {
            throw new AssertionError();
        }
        boolean z = false;
        boolean fuseCapacity = false;
        // Capacity 0 or 1 and capacity -2 fall through to the drop-oldest test; for example,
        // capacity 64 is always fused.
        if (capacity >= 0) {
            if (capacity <= 1) {
                fuseCapacity = true;
            }
        }
        if (!fuseCapacity && capacity != -2) {
            return ChannelFlowOperators.fuse(flow, context, capacity, onBufferOverflow);
        }
        if (onBufferOverflow == BufferOverflow.DROP_OLDEST) {
            z = true;
        }

        // Only a dropping-oldest buffer of this size can reuse the flow unchanged.
        return z ? flow : ChannelFlowOperators.fuse(flow, context, capacity, onBufferOverflow);
    }

    public static final void addToState(MutableState value, int delta) {
        Object oldValue;
        do {
            oldValue = value.getValue();
        } while (!value.compareAndSet(oldValue, Integer.valueOf(((Number) oldValue).intValue() + delta)));
    }
}

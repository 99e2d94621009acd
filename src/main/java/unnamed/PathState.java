package unnamed;

import java.util.Deque;
import java.util.LinkedList;

/**
 * State represents all information about a sequence necessary to generate the current output.
 * Note that a state is immutable.
 */
public final class PathState {
    public final int mode; // The mode of input when in this state.
    public final n02 node;
    public final int cost; // The cost of this state in bits.
    public final int length; // The number of bytes in this state.

    public static final PathState INITIAL = new PathState(n02.b, 0, 0, 0);

    public PathState(n02 node, int mode, int length, int cost) {
        this.node = node;
        this.mode = mode;
        this.length = length;
        this.cost = cost;
    }

    /**
     * Adds one byte at input index c to the current binary run. Worked costs from length 0: byte 1
     * costs 18 bits, bytes 2 to 31 cost 8, byte 32 costs 18, and byte 63 costs 9.
     */
    public PathState advance(int c) {
        int mode = this.mode;
        n02 node = this.node;
        int cost = this.cost;
        if (mode == 4 || mode == 2) {
            // Latch back to mode 0 first.
            int latch = HighLevelEncoder.latchTable[mode][0];
            // A latch entry packs its bit width in the high 16 bits and its code in the low 16
            // bits.
            int mask = latch >> 16;
            node = node.a(latch & 0xffff, mask);
            cost += mask;
            mode = 0;
        }
        // The bits added for this byte depend on the byte count so far.
        int bits = 8;
        if (length == 0 || length == 31) {
            bits = 18;
        } else if (length == 62) {
            bits = 9;
        }
        PathState advanced = new PathState(node, mode, length + 1, cost + bits);
        if (advanced.length == 2078) {
            // A run of 2078 bytes is closed at once and ends at c + 1.
            return advanced.trimTo(c + 1);
        }
        return advanced;
    }

    /**
     * Emits the pending run as the last length bytes ending before index c, then resets length to
     * 0. The cost is unchanged. An empty run returns this.
     */
    public PathState trimTo(int c) {
        n02 node = this.node;
        int length = this.length;
        if (length == 0) {
            return this;
        }
        node = node.b(c - length, length);
        return new PathState(node, this.mode, 0, this.cost);
    }

    public int getLength() {
        return this.length;
    }

    public int getCost() {
        return this.cost;
    }

    public int getMode() {
        return this.mode;
    }

    /**
     * Returns true if this state, after latching to the other state's mode, costs no more
     * than the other state.
     * @param other other state
     */
    public boolean isCheaperThan(PathState other) {
        int cost = this.cost + (HighLevelEncoder.latchTable[mode][other.mode] >> 16);
        if (other.length > 0) { // バイナリの場合
            if (length == 0 || length > other.length) {
                cost += 10; // バイナリのヘッダーのコストを加算
            }
        }
        return cost <= other.cost;
    }

    /**
     * Switches mode only if it differs, then writes c. The width is 4 bits in mode 2 and 5 bits
     * otherwise.
     */
    public PathState transition(int next, int c) {
        n02 node = this.node;
        int p = this.mode;
        int cost = this.cost;

        if (next != p) {
            int latch = HighLevelEncoder.latchTable[p][next];
            int mask = latch >> 16;
            node = node.a(latch & 0xffff, mask);
            cost += mask;
        }
        int mask = (next == 2 ? 4 : 5);
        node = node.a(c, mask);
        return new PathState(node, next, 0, cost + mask);
    }

    /**
     * Shifts for one symbol only. The mode is kept, but any pending byte run is dropped.
     */
    public PathState transitionLong(int next, int c) {
        n02 node = this.node;
        int p = this.mode;
        int shift;

        shift = (p == 2 ? 4 : 5);
        node = node.a(HighLevelEncoder.shiftTable[p][next], shift);
        node = node.a(c, 5);
        return new PathState(node, this.mode, 0, cost + shift + 5);
    }

    public s9 toBitStream(final byte[] input) {
        Deque<n02> nodes = new LinkedList<>();

        // Nodes link backwards through d(), so addFirst restores the forward order.
        n02 node = trimTo(input.length).node;
        while (node != null) {
            nodes.addFirst(node);
            node = node.d();
        }

        s9 bits = new s9();
        for (n02 n : nodes) {
            n.c(bits, input);
        }
        return bits;
    }

    @Override
    public String toString() {
        return String.format("%s bits=%d bytes=%d", HighLevelEncoder.modeNames[this.mode],
                this.cost, this.length);
    }
}

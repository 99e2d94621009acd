/*
 * Keeps HeapElement nodes in a growable array arranged so that no parent compares greater than its
 * children, which puts the smallest node at index 0. Each node stores its own array index and
 * owning heap, and every swap rewrites both indexes, so remove finds a node directly. insert
 * appends and sifts up; removeAt moves the last node into the hole, sifts it whichever way is
 * needed, then detaches the removed node. Only peekSynchronized, remove and removeFirstOrNull lock
 * on the heap.
 */
package unnamed;

import java.util.Arrays;

// Array-backed binary min-heap; elements are ordered through their Comparable implementation.
public abstract class BinaryHeap {
    /**
     * Null until the first insert; slots from index size upward hold null once their node has been
     * removed.
     */
    public HeapElement[] heap;
    /**
     * Volatile, so size() and isEmpty() see the latest count without taking the heap's lock.
     */
    private volatile int _size = 0;

    public final void setSize(int i) {
        this._size = i;
    }

    public final int size() {
        return this._size;
    }

    public final boolean isEmpty() {
        return size() == 0;
    }

    /**
     * Returns the smallest node, or null when nothing was ever inserted or every node has been
     * removed.
     */
    public final HeapElement peek() {
        HeapElement[] heapElementArr = this.heap;
        if (heapElementArr == null) {
            return null;
        }
        return heapElementArr[0];
    }

    public final HeapElement peekSynchronized() {
        HeapElement peek;
        synchronized (this) {
            peek = peek();
        }
        return peek;
    }

    /**
     * The node must not belong to a heap yet, which is checked only when assertions are enabled.
     * The array is grown before the node is written at the old size, and the node then sifts up;
     * this method does not lock.
     */
    public final void insert(HeapElement node) {
        if (DebugKt.getASSERTIONS_ENABLED() && node.getHeap() != null) {
            throw new AssertionError();
        }
        node.setHeap(this);
        HeapElement[] growHeap = growHeap();
        int i = this._size;
        setSize(i + 1);
        growHeap[i] = node;
        node.setIndex(i);
        siftUpFrom(i);
    }

    /**
     * A node with no heap makes this return false without changes, so a second remove of the same
     * node does nothing.
     */
    public final boolean remove(HeapElement node) {
        synchronized (this) {
            if (node.getHeap() == null) {
                return false;
            }
            int index = node.getIndex();
            if (DebugKt.getASSERTIONS_ENABLED() && index < 0) {
                throw new AssertionError();
            }
            removeAt(index);
            return true;
        }
    }

    public final HeapElement removeFirstOrNull() {
        HeapElement removed;
        synchronized (this) {
            removed = this._size > 0 ? removeAt(0) : null;
        }
        return removed;
    }

    /**
     * Requires a size above zero and a valid i. The last node is swapped into slot i and compared
     * with its parent at (i - 1) / 2: if smaller it moves up, otherwise it sifts down. For size 5
     * and i = 1, size drops to 4 and nodes 1 and 4 swap. The removed node, now at index 4, gets
     * heap null and index -1, and its slot is cleared. Removing the last slot skips the swap.
     */
    public final HeapElement removeAt(int i) {
        HeapElement heapElement;
        HeapElement heapElement2;
        if (DebugKt.getASSERTIONS_ENABLED() && this._size <= 0) {
            throw new AssertionError();
        }
        HeapElement[] heapElementArr = this.heap;
        Intrinsics.checkNotNull(heapElementArr);
        setSize(this._size - 1);
        if (i < this._size) {
            swap(i, this._size);
            int i2 = (i - 1) / 2;
            if (i > 0) {
                HeapElement heapElement3 = heapElementArr[i];
                Intrinsics.checkNotNull(heapElement3);
                Comparable comparable = (Comparable) heapElement3;
                HeapElement heapElement4 = heapElementArr[i2];
                Intrinsics.checkNotNull(heapElement4);
                if (comparable.compareTo((HeapElement) heapElement4) < 0) {
                    swap(i, i2);
                    siftUpFrom(i2);
                } else {
                    siftDownFrom(i);
                }
            } else {
                siftDownFrom(i);
            }
        }
        HeapElement heapElement5 = heapElementArr[this._size];
        Intrinsics.checkNotNull(heapElement5);
        if (DebugKt.getASSERTIONS_ENABLED()) {
            heapElement = heapElement5;
            heapElement2 = null;
            if (heapElement.getHeap() != this) {
                throw new AssertionError();
            }
        } else {
            heapElement = heapElement5;
            heapElement2 = null;
        }
        heapElement.setHeap(heapElement2);
        heapElement.setIndex(-1);
        heapElementArr[this._size] = heapElement2;
        return heapElement;
    }

    /**
     * Allocates 4 slots on first use and doubles when full, so a fifth insert grows 4 slots to 8;
     * Arrays.copyOf fills the new slots with null.
     */
    public final HeapElement[] growHeap() {
        HeapElement[] heapElementArr;
        HeapElement[] heapElementArr2 = this.heap;
        if (heapElementArr2 == null) {
            heapElementArr = new HeapElement[4];
            this.heap = heapElementArr;
        } else if (this._size >= heapElementArr2.length) {
            Object[] copyOf = Arrays.copyOf(heapElementArr2, this._size * 2);
            Intrinsics.checkNotNullExpressionValue(copyOf, "java.util.Arrays.copyOf(this, newSize)");
            heapElementArr = (HeapElement[]) copyOf;
            this.heap = heapElementArr;
        } else {
            heapElementArr = heapElementArr2;
        }
        return heapElementArr;
    }

    /**
     * Climbs toward the root while the parent compares greater; an equal parent stops the climb.
     */
    public final void siftUpFrom(int i) {
        while (i > 0) {
            HeapElement[] heapElementArr = this.heap;
            Intrinsics.checkNotNull(heapElementArr);
            int i2 = (i - 1) / 2;
            HeapElement heapElement = heapElementArr[i2];
            Intrinsics.checkNotNull(heapElement);
            Comparable comparable = (Comparable) heapElement;
            HeapElement heapElement2 = heapElementArr[i];
            Intrinsics.checkNotNull(heapElement2);
            if (comparable.compareTo((HeapElement) heapElement2) <= 0) {
                return;
            }
            swap(i, i2);
            i = i2;
        }
    }

    /**
     * The children of i sit at 2i + 1 and 2i + 2. The right child is chosen only if it is strictly
     * smaller, and the loop stops when the node is no greater than that child or has no children.
     */
    public final void siftDownFrom(int i) {
        while (true) {
            int i2 = (i * 2) + 1;
            if (i2 >= this._size) {
                return;
            }
            HeapElement[] heapElementArr = this.heap;
            Intrinsics.checkNotNull(heapElementArr);
            int i3 = i2 + 1;
            if (i3 < this._size) {
                HeapElement heapElement = heapElementArr[i3];
                Intrinsics.checkNotNull(heapElement);
                Comparable comparable = (Comparable) heapElement;
                HeapElement heapElement2 = heapElementArr[i2];
                Intrinsics.checkNotNull(heapElement2);
                if (comparable.compareTo((HeapElement) heapElement2) < 0) {
                    i2 = i3;
                }
            }
            HeapElement heapElement3 = heapElementArr[i];
            Intrinsics.checkNotNull(heapElement3);
            Comparable comparable2 = (Comparable) heapElement3;
            HeapElement heapElement4 = heapElementArr[i2];
            Intrinsics.checkNotNull(heapElement4);
            if (comparable2.compareTo((HeapElement) heapElement4) <= 0) {
                return;
            }
            swap(i, i2);
            i = i2;
        }
    }

    /**
     * Keeps each node's stored index equal to its array position after the exchange.
     */
    public final void swap(int i, int i2) {
        HeapElement[] heapElementArr = this.heap;
        Intrinsics.checkNotNull(heapElementArr);
        HeapElement heapElement = heapElementArr[i2];
        Intrinsics.checkNotNull(heapElement);
        HeapElement heapElement2 = heapElementArr[i];
        Intrinsics.checkNotNull(heapElement2);
        heapElementArr[i] = heapElement;
        heapElementArr[i2] = heapElement2;
        heapElement.setIndex(i);
        heapElement2.setIndex(i2);
    }
}

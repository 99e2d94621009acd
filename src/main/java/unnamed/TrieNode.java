/*
 * Node of a byte-indexed trie: an inner node has 256 child slots, one per byte value, and a leaf
 * holds a code together with its bit count.
 */
package unnamed;

public final class TrieNode {

    public final TrieNode[] children;   // 当前节点下面的孩子节点，只有非叶子节点才有值
    public final int code;              // 叶子节点对应的值，非叶子节点为 0
    public final int bits;              // 叶子节点有效的二进制位数（1-8），非叶子节点为 0

    public TrieNode() {
        this.children = new TrieNode[256];
        this.code = 0;
        this.bits = 0;
    }

    public TrieNode(int code, int bits) {
        this.children = null;
        this.code = code;
        // Only the low three bits are kept and 0 becomes 8, so bits 8 gives 8, 3 gives 3 and 11
        // gives 3.
        this.bits = (bits & 7) == 0 ? 8 : bits & 7;
    }
}

/*
 * zip4j header object that is tagged with the end-of-central-directory signature when constructed.
 * It holds two int indexes and two long offsets, all starting at zero and changed only through
 * their setters. The getters return the stored values, and no range or order between the start and
 * end offsets is checked.
 */
package unnamed;

import net.lingala.zip4j.headers.HeaderSignature;
import net.lingala.zip4j.model.ZipHeader;

public class ZipEntryRange extends ZipHeader {
    public int firstIndex;
    public long endOffset = 0;
    public long startOffset = 0;
    public int lastIndex = 0;

    public ZipEntryRange() {
        setSignature(HeaderSignature.END_OF_CENTRAL_DIRECTORY);
    }

    public int getFirstIndex() {
        return this.firstIndex;
    }

    public long getEndOffset() {
        return this.endOffset;
    }

    public long getStartOffset() {
        return this.startOffset;
    }

    public int getLastIndex() {
        return this.lastIndex;
    }

    public void setFirstIndex(int i) {
        this.firstIndex = i;
    }

    public void setEndOffset(long j) {
        this.endOffset = j;
    }

    public void setStartOffset(long j) {
        this.startOffset = j;
    }

    public void setLastIndex(int i) {
        this.lastIndex = i;
    }

    public void setMode(int i) {
    }

    public void setLevel(int i) {
    }

    public void setKind(int i) {
    }

    public void setLabel(String str) {
    }
}

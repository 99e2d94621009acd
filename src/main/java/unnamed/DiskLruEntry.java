package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

/**
 * A cache entry: its key, the lengths of its values and a clean and a dirty file for each value.
 */
public final class DiskLruEntry {
    // Files holding the values
    public File[] cleanFiles;
    // The key of this entry
    public final String key;
    // Lengths of this entry's values
    public final long[] lengths;
    // Whether this entry is readable
    public boolean readable;
    /**
     * The current editor, or null if this entry is not being edited.
     */
    public kt currentEditor;
    // Temporary (".tmp") files of the values
    public File[] dirtyFiles;
    // Sequence number of this entry
    public long sequenceNumber;
    // The cache owning this entry
    public final qt cache;

    /**
     * Fills the entry's lengths from the length fields of one journal line.
     */
    public static void readLengths(DiskLruEntry entry, String[] strings) throws IOException {
        entry.setLengths(strings);

    }

    public static String getKey(DiskLruEntry entry) {
        return entry.key;
    }

    public static long[] getLengths(DiskLruEntry entry) {
        return entry.lengths;
    }

    public static boolean isReadable(DiskLruEntry entry) {
        return entry.readable;
    }

    public static boolean setReadable(DiskLruEntry entry, boolean readable) {
        entry.readable = readable;
        return readable;
    }

    public static long getSequenceNumber(DiskLruEntry entry) {
        return entry.sequenceNumber;
    }

    public static long setSequenceNumber(DiskLruEntry entry, long sequenceNumber) {
        entry.sequenceNumber = sequenceNumber;
        return sequenceNumber;
    }

    public static kt getCurrentEditor(DiskLruEntry entry) {
        return entry.currentEditor;
    }

    public static kt setCurrentEditor(DiskLruEntry entry, kt editor) {
        entry.currentEditor = editor;
        return editor;
    }

    /**
     * Always throws. The return type lets callers write throw invalidJournalLine(...).
     */
    public final IOException invalidJournalLine(String[] strings)
            throws IOException {
        throw new IOException("unexpected journal line: "
                + Arrays.toString(strings));
    }

    public File getCleanFile(int index) {
        return this.cleanFiles[index];
    }

    public File getDirtyFile(int index) {
        return this.dirtyFiles[index];
    }

    /**
     * Each length is preceded by a space, so lengths {12, 0} give " 12 0". An empty array gives
     * "".
     */
    public String joinLengths()
            throws IOException {
        StringBuilder builder = new StringBuilder();
        long[] values = this.lengths;
        int count = values.length;
        for (int j = 0; ; j++) {
            if (j >= count) {
                return builder.toString();
            }
            long length = values[j];
            builder.append(' ').append(length);
        }
    }

    public final void setLengths(String[] strings)
            throws IOException {
        // The line needs exactly one field per value, the same count that sizes lengths.
        if (strings.length != qt.c(this.cache)) {
            throw invalidJournalLine(strings);
        }
        // A non-numeric field is reported as a journal error too. Lengths parsed before it stay
        // written.
        try {
            for (int i = 0; ; i++) {
                if (i >= strings.length) {
                    return;
                }
                this.lengths[i] = Long.parseLong(strings[i]);
            }
        } catch (NumberFormatException e) {
            throw invalidJournalLine(strings);
        }
    }

    /**
     * All three arrays take one size from the cache, so index i names the same value in each.
     */
    public DiskLruEntry(qt cache, String key) {
        this.cache = cache;
        this.key = key;
        this.lengths = new long[qt.c(cache)];
        this.cleanFiles = new File[qt.c(cache)];
        this.dirtyFiles = new File[qt.c(cache)];
        // Clean files are named "key.i", dirty files "key.i.tmp"
        StringBuilder builder = new StringBuilder(key);
        builder.append('.');
        // The builder is cut back to "key." after each value. For key "a" this gives "a.0",
        // "a.0.tmp", then "a.1".
        int prefixLength = builder.length();
        for (int j = 0; ; j++) {
            if (j >= qt.c(cache)) {
                return;
            }
            builder.append(j);
            this.cleanFiles[j] = new File(qt.e(cache), builder.toString());
            builder.append(".tmp");
            this.dirtyFiles[j] = new File(qt.e(cache), builder.toString());
            builder.setLength(prefixLength);
        }
    }

    /**
     * The third argument is ignored.
     */
    public DiskLruEntry(qt cache, String key, ft marker) {
        this(cache, key);
    }
}

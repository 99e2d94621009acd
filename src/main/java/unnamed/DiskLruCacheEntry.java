package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Arrays;

/** A cache entry with its clean and dirty files. */
public final class DiskLruCacheEntry {

    public final DiskCache cache;
    public final String key;

    /** Lengths of this entry's files. */
    public final long[] lengths;
    public final File[] cleanFiles;
    public final File[] dirtyFiles;

    /** True if this entry has ever been published. */
    public boolean readable;

    /** The ongoing edit or null if this entry is not being edited. */
    public DiskSnapshot currentEditor;

    /** The sequence number of the most recently committed edit to this entry. */
    public long sequenceNumber;

    /**
     * Files are named key.N when clean and key.N.tmp when dirty, e.g. key "a" with two values
     * gives a.0, a.0.tmp, a.1 and a.1.tmp.
     */
    public DiskLruCacheEntry(DiskCache cache, String key) {
        this.cache = cache;
        this.key = key;

        lengths = new long[cache.valueCount];
        cleanFiles = new File[cache.valueCount];
        dirtyFiles = new File[cache.valueCount];

        // The names are repetitive so re-use the same builder to avoid allocations.
        StringBuilder fileBuilder = new StringBuilder(key).append('.');
        int truncateTo = fileBuilder.length();
        for (int i = 0; i < cache.valueCount; i++) {
            fileBuilder.append(i);
            cleanFiles[i] = new File(cache.directory, fileBuilder.toString());
            fileBuilder.append(".tmp");
            dirtyFiles[i] = new File(cache.directory, fileBuilder.toString());
            // Cuts back to "key." so the next index starts from the bare prefix.
            fileBuilder.setLength(truncateTo);
        }
    }

    /** Set lengths using decimal numbers like "10123". */
    public void setLengths(String[] strings) throws IOException {
        // A line with the wrong number of lengths is rejected before any value is parsed.
        if (strings.length != cache.valueCount) {
            throw invalidLine(strings);
        }

        try {
            for (int i = 0; i < strings.length; i++) {
                // If a later number is malformed, the lengths parsed before it stay overwritten.
                lengths[i] = Long.parseLong(strings[i]);
            }
        } catch (NumberFormatException e) {
            throw invalidLine(strings);
        }
    }

    /**
     * Always throws; the IOException return type lets callers write throw invalidLine(...).
     */
    public final IOException invalidLine(String[] strings) throws IOException {
        throw new IOException("unexpected journal line: " + Arrays.toString(strings));
    }

    /** Writes each length as a space-prefixed decimal number. */
    public void writeLengths(BufferedSink writer) throws IOException {
        for (long length : lengths) {
            // Lengths 10 and 5 write " 10 5".
            writer.writeByte(' ').writeDecimalLong(length);
        }
    }

    /** Returns a snapshot of this entry. This opens all streams eagerly to guarantee that we see a single published snapshot. If we opened streams lazily then the streams could come from different edits. */
    public DiskCacheEntry snapshot() {
        // Must be called while holding the cache's lock.
        if (!Thread.holdsLock(cache)) throw new AssertionError();

        Source[] sources = new Source[cache.valueCount];
        long[] lengths = this.lengths.clone(); // Defensive copy since these can be zeroed out.
        try {
            for (int i = 0; i < cache.valueCount; i++) {
                sources[i] = cache.fileSystem.source(cleanFiles[i]);
            }
            return new DiskCacheEntry(cache, key, sequenceNumber, sources, lengths);
        } catch (FileNotFoundException e) {
            // A file must have been deleted manually!
            for (int i = 0; i < cache.valueCount; i++) {
                // Sources were opened in order, so the first null marks where opening stopped.
                if (sources[i] != null) {
                    Util.closeQuietly(sources[i]);
                } else {
                    break;
                }
            }
            // Since the entry is no longer valid, remove it so the metadata is accurate (i.e. the cache size.)
            try {
                cache.removeEntry(this);
            } catch (IOException ignored) {
            }
            // A null result tells the caller the entry is gone.
            return null;
        }
    }
}

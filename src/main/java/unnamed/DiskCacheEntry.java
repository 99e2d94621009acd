/*
 * Holds an open read of one DiskLruCache entry: its key, the sequence number it was read at, and
 * one Source per file. Closing releases every Source, and openSnapshot asks the cache for an
 * editor tied to that sequence number.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

import javax.annotation.Nullable;

import okhttp3.internal.Util;
import okhttp3.internal.cache.DiskLruCache;
import okio.Source;

public final class DiskCacheEntry implements Closeable {
    public final DiskLruCache cache;
    public final Source[] files;
    public final String key;
    public final long sequenceNumber;

    public DiskCacheEntry(DiskLruCache cache, String key, long sequenceNumber, Source[] files, long[] lengths) {
        this.cache = cache;
        this.key = key;
        this.sequenceNumber = sequenceNumber;
        this.files = files;
    }

    @Override
    public void close() {
        for (Source file : this.files) {
            // closeQuietly swallows exceptions, so one failing Source does not stop the others
            // from closing.
            Util.closeQuietly(file);
        }
    }

    @Nullable
    public DiskLruCache.Editor openSnapshot() throws IOException {
        // The sequence number lets the cache refuse the edit if the entry changed after this read,
        // which is why the result may be null.
        return this.cache.edit(this.key, this.sequenceNumber);
    }

    public Source getFile(int i) {
        // The index must be within files; an index out of range throws
        // ArrayIndexOutOfBoundsException.
        return this.files[i];
    }
}

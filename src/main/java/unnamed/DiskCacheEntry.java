package unnamed;

import java.io.Closeable;
import java.io.IOException;

import javax.annotation.Nullable;

public final class DiskCacheEntry implements Closeable {
    public final DiskCache cache;
    public final DiskFile[] files;
    public final String key;
    public final long sequenceNumber;

    public DiskCacheEntry(DiskCache cache, String key, long sequenceNumber, DiskFile[] files, long[] lengths) {
        this.cache = cache;
        this.key = key;
        this.sequenceNumber = sequenceNumber;
        this.files = files;
    }

    @Override
    public void close() {
        // Closes every file held by this entry.
        for (DiskFile file : this.files) {
            CloseUtils.closeQuietly(file);
        }
    }

    @Nullable
    public DiskSnapshot openSnapshot() throws IOException {
        // Edits by key together with the sequence number this entry holds. The result may be null.
        return this.cache.edit(this.key, this.sequenceNumber);
    }

    public DiskFile getFile(int i) {
        // The index must lie within files, else ArrayIndexOutOfBoundsException.
        return this.files[i];
    }
}

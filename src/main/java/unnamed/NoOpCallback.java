/*
 * Implements BitmapWriter with empty methods, so writes and flushes do nothing.
 */
package unnamed;

import android.graphics.Bitmap;

public class NoOpCallback implements BitmapWriter {
    @Override
    public void flush() {
    }

    @Override
    public void write(BitmapCompressor compressor, Bitmap bitmap) {
    }
}

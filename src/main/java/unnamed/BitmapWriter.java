/*
 * Contract for writing a bitmap through a supplied compressor, with a separate flush step.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.IOException;

public interface BitmapWriter {
    void flush();

    void write(BitmapCompressor compressor, Bitmap bitmap) throws IOException;
}

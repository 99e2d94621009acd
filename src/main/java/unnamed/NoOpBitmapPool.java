/*
 * Implements fz0 with both bitmap callbacks empty, so bitmaps passed in are ignored.
 */
package unnamed;

import android.graphics.Bitmap;

public final class NoOpBitmapPool implements fz0 {
    @Override
    public void a(Bitmap bitmap) {
    }

    @Override
    public void b(Bitmap bitmap) {
    }
}

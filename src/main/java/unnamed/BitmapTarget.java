/*
 * BaseTarget whose bitmap-loaded callback does nothing with the bitmap.
 */
package unnamed;

import android.graphics.Bitmap;

public class BitmapTarget extends BaseTarget {
    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
    }
}

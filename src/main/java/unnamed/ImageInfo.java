/*
 * Holds a fixed width, height, label and tag for an image, plus a bitmap that can be attached or
 * replaced later through setBitmap.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

/**
 * Information about an image, with an optional bitmap.
 */
public class ImageInfo {

  public final int width;
  public final int height;
  public final String label;
  public final String tag;
  /**
   * Null until setBitmap is called, because the constructor never assigns it.
   */
  @Nullable
  public Bitmap bitmap;

  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public ImageInfo(int width, int height, String label, String tag, String sourceUrl) {
    this.width = width;
    this.height = height;
    this.label = label;
    this.tag = tag;
  }

  @Nullable public Bitmap getBitmap() {
    return bitmap;
  }

  public String getTag() {
    return tag;
  }

  public int getHeight() {
    return height;
  }

  public String getLabel() {
    return label;
  }

  public int getWidth() {
    return width;
  }

  public void setBitmap(@Nullable Bitmap bitmap) {
    this.bitmap = bitmap;
  }
}

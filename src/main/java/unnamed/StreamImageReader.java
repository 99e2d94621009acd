/*
 * Lets Glide read an image's orientation, type and pixels from one InputStream. Every read first
 * calls rewinder.rewindAndGet(), so getImageOrientation, getImageType and decodeBitmap each start
 * from the beginning of the stream, in any order. Header parsing walks the parsers list, with
 * buffers drawn from byteArrayPool.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.data.InputStreamRewinder;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class StreamImageReader implements ImageDecodeSource {

   public final BufferPool byteArrayPool;
   public final List parsers;
   public final InputStreamRewinder rewinder;

   public StreamImageReader(InputStream is, List parsers, BufferPool byteArrayPool) {
      // A null pool or parser list fails here through Checks.checkNotNull rather than at first
      // use.
      this.byteArrayPool = (BufferPool)Checks.checkNotNull(byteArrayPool);
      this.parsers = (List)Checks.checkNotNull(parsers);
      this.rewinder = new InputStreamRewinder(is, byteArrayPool);
   }

   @Override
   public int getImageOrientation() throws IOException {
      return ImageHeaderParserUtils.getOrientation(this.parsers, this.rewinder.rewindAndGet(), this.byteArrayPool);
   }

   @Override
   @Nullable
   public Bitmap decodeBitmap(BitmapFactory.Options options) throws IOException {
      // Decodes with no padding rect; the result is null when BitmapFactory cannot decode the
      // data.
      return BitmapFactory.decodeStream(this.rewinder.rewindAndGet(), null, options);
   }

   @Override
   public void stopGrowingBuffers() {
      this.rewinder.c();
   }

   @Override
   public ImageHeaderParser.ImageType getImageType() throws IOException {
      return ImageHeaderParserUtils.getType(this.parsers, this.rewinder.rewindAndGet(), this.byteArrayPool);
   }
}

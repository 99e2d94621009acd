/*
 * A Glide loader factory whose build wraps the multi-factory's Uri-to-ParcelFileDescriptor loader
 * in a StringLoader, so string models load as file descriptors; teardown has nothing to release.
 */
package unnamed;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.StringLoader;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;

public class UriFileDescriptorLoaderFactory implements ModelLoaderFactory {
  @NonNull
  @Override
  public ModelLoader build(@NonNull MultiModelLoaderFactory multiFactory) {
    return new StringLoader(multiFactory.build(Uri.class,
        ParcelFileDescriptor.class));
  }

  @Override
  public void teardown() {

  }
}

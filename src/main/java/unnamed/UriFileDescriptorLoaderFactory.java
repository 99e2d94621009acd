package unnamed;

import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;

/**
 * Builds a loader on top of the registry's Uri to ParcelFileDescriptor loader. teardown has
 * nothing to release.
 */
public class UriFileDescriptorLoaderFactory implements LoaderFactory {
  @NonNull
  @Override
  public ModelLoader build(@NonNull ModelRegistry multiFactory) {
    return new AssetFileDescriptorLoader(multiFactory.build(Uri.class,
        ParcelFileDescriptor.class));
  }

  @Override
  public void teardown() {

  }
}

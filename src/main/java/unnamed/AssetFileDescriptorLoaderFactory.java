package unnamed;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import androidx.annotation.NonNull;

/**
 * Builds its loader from the registry's Uri-to-AssetFileDescriptor loader; teardown has nothing to
 * release.
 */
public final class AssetFileDescriptorLoaderFactory implements LoaderFactory {
    @Override
    public ModelLoader build(@NonNull ModelRegistry multiModelLoaderFactory) {
        return new AssetFileDescriptorLoader(multiModelLoaderFactory.build(Uri.class, AssetFileDescriptor.class));
    }

    @Override
    public void teardown() {
    }
}

/*
 * Glide model loader factory for string models. It wraps, in a StringLoader, whichever registered
 * loader turns a Uri into an AssetFileDescriptor, so the string is parsed to a Uri and passed on.
 */
package unnamed;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.StringLoader;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import androidx.annotation.NonNull;

public final class AssetFileDescriptorLoaderFactory implements ModelLoaderFactory {
    @Override
    public ModelLoader build(@NonNull MultiModelLoaderFactory multiModelLoaderFactory) {
        return new StringLoader(multiModelLoaderFactory.build(Uri.class, AssetFileDescriptor.class));
    }

    /**
     * The factory holds no resources, so there is nothing to release here.
     */
    @Override
    public void teardown() {
    }
}

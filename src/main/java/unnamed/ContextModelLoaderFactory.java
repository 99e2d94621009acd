/*
 * Glide factory that ignores the MultiModelLoaderFactory and returns a new MediaStoreFileLoader
 * built from the stored Context on every build call; teardown has nothing to release.
 */
package unnamed;

import com.bumptech.glide.load.model.MediaStoreFileLoader;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import android.content.Context;

import androidx.annotation.NonNull;

/** Factory producing a ContextModelLoader for the given context. */
public class ContextModelLoaderFactory implements ModelLoaderFactory {
  public final Context context;

  public ContextModelLoaderFactory(Context context) {
    this.context = context;
  }

  @Override
  public void teardown() {
    // Do nothing.
  }

  @NonNull
  @Override
  public ModelLoader build(MultiModelLoaderFactory multiFactory) {
    return new MediaStoreFileLoader(context);
  }
}

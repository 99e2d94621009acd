/*
 * Acts both as the Glide model-loader factory and as the local-Uri fetcher factory that the
 * created UriLoader receives, so each Uri is opened as a stream through the stored
 * ContentResolver. teardown has nothing to release.
 */
package unnamed;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.StreamLocalUriFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.UriLoader;
import android.content.ContentResolver;
import android.net.Uri;

/** Creates Uri model loaders backed by data fetchers that read through a ContentResolver. */
public final class ContentUriLoaderFactory implements ModelLoaderFactory, UriLoader.LocalUriFetcherFactory {
  public final ContentResolver resolver;

  public ContentUriLoaderFactory(ContentResolver resolver) {
    this.resolver = resolver;
  }

  @Override
  public DataFetcher build(Uri model) {
    return new StreamLocalUriFetcher(resolver, model);
  }

  @Override
  public void teardown() {
    // Do nothing.
  }

  @Override
  public ModelLoader build(MultiModelLoaderFactory multiFactory) {
    // Passing this instance lets UriLoader call back into build(Uri) for each fetch.
    return new UriLoader(this);
  }
}

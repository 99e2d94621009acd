package unnamed;

import android.content.ContentResolver;
import android.net.Uri;

/** Creates Uri model loaders backed by data fetchers that read through a ContentResolver. */
public final class ContentUriLoaderFactory implements LoaderFactory, UriModelLoader {
  public final ContentResolver resolver;

  public ContentUriLoaderFactory(ContentResolver resolver) {
    this.resolver = resolver;
  }

  @Override
  public DataFetcher buildLoadData(Uri model) {
    // Each Uri gets a new fetcher that reads through the shared resolver.
    return new com.bumptech.glide.load.data.a(resolver, model);
  }

  @Override
  public void teardown() {
    // Do nothing.
  }

  @Override
  public ModelLoader build(ModelRegistry multiFactory) {
    // The loader receives this factory, so all its fetchers use the same resolver.
    return new ContentUriModelLoader(this);
  }
}

package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

/** Factory producing a ContextModelLoader for the given context. */
public class ContextModelLoaderFactory implements LoaderFactory {
  /**
   * Each build call returns a new loader for this context.
   */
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
  public ModelLoader build(ModelRegistry multiFactory) {
    // The registry is not used; the loader depends only on the context.
    return new ContextModelLoader(context);
  }
}

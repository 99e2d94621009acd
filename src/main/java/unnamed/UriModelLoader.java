/*
 * Model loader that accepts MediaStore URIs and loads them through a FilePathFetcher bound to the
 * stored Context, keyed by an ObjectKey of the URI.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

public final class UriModelLoader implements ModelLoader {

    public final Context context;

    public UriModelLoader(Context context) {
        this.context = context;
    }

    /**
     * The Object overloads cast to Uri, so any other model type throws ClassCastException.
     */
    @Override
    public boolean handles(@NonNull Object o) {
        return this.handles((Uri) o);
    }

    @Override
    public LoadData buildLoadData(@NonNull Object o, int width, int height, @NonNull Options options) {
        return this.buildLoadData((Uri) o, width, height, options);
    }

    public LoadData buildLoadData(@NonNull Uri uri, int width, int height, @NonNull Options options) {
        // Width, height and options are ignored, so requests for the same URI share one key
        // whatever their size.
        return new LoadData(new ObjectKey(uri), new FilePathFetcher(context, uri));
    }

    public boolean handles(@NonNull Uri uri) {
        return MediaStoreUtil.isMediaStoreUri(uri);
    }
}

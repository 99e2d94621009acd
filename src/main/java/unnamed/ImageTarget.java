/*
 * Contract for the target of one image load: it gets lifecycle events through LifecycleListener,
 * callbacks as the load starts, fails, succeeds or is cleared, reports its size through
 * SizeReadyCallback, and holds the Request bound to it.
 */
package unnamed;

import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.request.target.SizeReadyCallback;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ImageTarget
    extends LifecycleListener {

  void onLoadStarted(@Nullable Drawable placeholder);

  void onLoadFailed(@Nullable Drawable errorDrawable);

  void onResourceReady(@NonNull Object resource, @Nullable ItemMatcher transition);

  void onLoadCleared(@Nullable Drawable placeholder);

  void getSize(@NonNull SizeReadyCallback cb);

  void removeCallback(@NonNull SizeReadyCallback cb);

  void setRequest(@Nullable Request request);

  @Nullable
  Request getRequest();
}

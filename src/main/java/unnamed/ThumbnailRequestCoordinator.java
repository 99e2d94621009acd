/*
 * Coordinates a primary Glide request with a fallback that starts only after the primary fails,
 * and presents the pair to its parent as one Request. Both status fields change only under the
 * shared requestLock. matchesRequest decides which child may set images or notify. setRequests
 * must come before begin, clear and the other calls that dereference both children. Success from
 * either child, and failure of the fallback, are passed to the parent with this coordinator as the
 * request.
 */
package unnamed;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.RequestCoordinator;
import com.bumptech.glide.request.RequestCoordinator.RequestState;

public final class ThumbnailRequestCoordinator implements RequestCoordinator, Request {
  public final Object requestLock;
  @Nullable
  public final RequestCoordinator parent;
  public volatile Request primaryRequest;
  public volatile Request secondaryRequest;

  /**
   * These stay CLEARED until begin starts the primary or a primary failure starts the fallback.
   */
  @GuardedBy("requestLock") public RequestState primaryStatus =
      RequestState.CLEARED;
  @GuardedBy("requestLock") public RequestState secondaryStatus =
      RequestState.CLEARED;

  public ThumbnailRequestCoordinator(Object requestLock, @Nullable RequestCoordinator parent) {
    this.requestLock = requestLock;
    this.parent = parent;
  }

  public void setRequests(Request primaryRequest, Request secondaryRequest) {
    this.primaryRequest = primaryRequest;
    this.secondaryRequest = secondaryRequest;
  }

  @Override
  public boolean canSetImage(Request request) {
    synchronized (requestLock) {
      return parentCanSetImage() && matchesRequest(request);
    }
  }

  @Override
  public boolean canNotifyStatusChanged(Request request) {
    synchronized (requestLock) {
      return parentCanNotifyStatusChanged() && matchesRequest(request);
    }
  }

  @Override
  public boolean canNotifyCleared(Request request) {
    synchronized (requestLock) {
      return parentCanNotifyCompletion() && matchesRequest(request);
    }
  }

  @Override
  public void onRequestFailed(Request request) {
    synchronized (requestLock) {
      // Any request other than the fallback counts as the primary: it is marked FAILED and the
      // fallback starts unless already running, and the parent is not told.
      if (!request.equals(secondaryRequest)) {
        primaryStatus = RequestState.FAILED;
        if (secondaryStatus != RequestState.RUNNING) {
          secondaryStatus = RequestState.RUNNING;
          secondaryRequest.begin();
        }
        return;
      }
      // Only the fallback's failure ends the pair, so only then does the parent hear of a failure.
      secondaryStatus = RequestState.FAILED;
      if (parent != null) {
        parent.onRequestFailed(this);
      }
    }
  }

  @Override
  public void onRequestSuccess(Request request) {
    synchronized (requestLock) {
      if (request.equals(primaryRequest)) {
        primaryStatus = RequestState.SUCCESS;
      } else if (request.equals(secondaryRequest)) {
        secondaryStatus = RequestState.SUCCESS;
      }
      // The parent is told of success even when the request matches neither child.
      if (parent != null) {
        parent.onRequestSuccess(this);
      }
    }
  }

  @Override
  public boolean isRunning() {
    synchronized (requestLock) {
      return primaryStatus == RequestState.RUNNING
          || secondaryStatus == RequestState.RUNNING;
    }
  }

  @Override
  public void begin() {
    synchronized (requestLock) {
      // Only the primary starts here; the fallback is started from onRequestFailed.
      if (primaryStatus != RequestState.RUNNING) {
        primaryStatus = RequestState.RUNNING;
        primaryRequest.begin();
      }
    }
  }

  @Override
  public void clear() {
    synchronized (requestLock) {
      primaryStatus = RequestState.CLEARED;
      primaryRequest.clear();
      // The primary is always cleared, but the fallback is cleared only if it was started, so an
      // unstarted fallback gets no clear call.
      if (secondaryStatus != RequestState.CLEARED) {
        secondaryStatus = RequestState.CLEARED;
        secondaryRequest.clear();
      }
    }
  }

  @Override
  public void pause() {
    synchronized (requestLock) {
      if (primaryStatus == RequestState.RUNNING) {
        primaryStatus = RequestState.PAUSED;
        primaryRequest.pause();
      }
      if (secondaryStatus == RequestState.RUNNING) {
        secondaryStatus = RequestState.PAUSED;
        secondaryRequest.pause();
      }
    }
  }

  @Override
  public boolean isCleared() {
    synchronized (requestLock) {
      return primaryStatus == RequestState.CLEARED
          && secondaryStatus == RequestState.CLEARED;
    }
  }

  @Override
  public boolean isComplete() {
    synchronized (requestLock) {
      // Unlike isAnyResourceSet, this asks the children themselves instead of reading the status
      // fields.
      return primaryRequest.isComplete()
          || secondaryRequest.isComplete();
    }
  }

  @Override
  public boolean isAnyResourceSet() {
    synchronized (requestLock) {
      return primaryStatus == RequestState.SUCCESS
          || secondaryStatus == RequestState.SUCCESS;
    }
  }

  @Override
  public boolean isEquivalentTo(Request other) {
    // Two coordinators match only when both their primaries and their fallbacks are equivalent;
    // any other Request type never matches.
    if (other instanceof ThumbnailRequestCoordinator) {
      ThumbnailRequestCoordinator that = (ThumbnailRequestCoordinator) other;
      return primaryRequest.isEquivalentTo(that.primaryRequest)
          && secondaryRequest.isEquivalentTo(that.secondaryRequest);
    }
    return false;
  }

  @GuardedBy("requestLock")
  public final boolean parentCanSetImage() {
    return parent == null || parent.canSetImage(this);
  }

  @GuardedBy("requestLock")
  public final boolean parentCanNotifyStatusChanged() {
    return parent == null || parent.canNotifyStatusChanged(this);
  }

  @GuardedBy("requestLock")
  public final boolean parentCanNotifyCompletion() {
    return parent == null || parent.canNotifyCleared(this);
  }

  @GuardedBy("requestLock")
  public final boolean matchesRequest(Request request) {
    // While the primary is RUNNING, a callback from the fallback is refused; once the primary is
    // FAILED, the same callback is accepted.
    return request.equals(primaryRequest)
        || (primaryStatus == RequestState.FAILED
            && request.equals(secondaryRequest));
  }

  @Override
  public RequestCoordinator getRoot() {
    synchronized (requestLock) {
      // Recurses through the parents, so coordinators nested at any depth all report the outermost
      // one as root.
      return parent != null ? parent.getRoot() : this;
    }
  }
}

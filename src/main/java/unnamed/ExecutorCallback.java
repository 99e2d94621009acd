/*
 * Callback that re-posts each response or failure onto the call's callback executor before it
 * reaches the delegate. The cancel state is checked on the executor thread, so a call canceled
 * after its network result arrived reports an IOException "Canceled" failure instead of the
 * response. Failures are forwarded unchanged.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.Executor;

/**
 * Forwards callback events to the delegate on the call's executor.
 */
public class ExecutorCallback implements Callback {
  public final ExecutorCallbackCall call;
  public final Callback delegate;

  public ExecutorCallback(ExecutorCallbackCall call,Callback delegate) {
    this.call = call;
    this.delegate = delegate;
  }

  @Override
  public void onResponse(final Call original, final Response response) {
    Executor executor = call.callbackExecutor;
    executor.execute(new Runnable() {
      @Override
      public void run() {
        // The delegate receives the wrapping call, not the original call passed in.
        notifyResponse(delegate, response);
      }
    });
  }

  private void notifyResponse(Callback callback, Response response) {
    if (call.delegate.isCanceled()) {
      callback.onFailure(call, new IOException("Canceled"));
    } else {
      callback.onResponse(call, response);
    }
  }

  @Override
  public void onFailure(final Call original, final Throwable t) {
    Executor executor = call.callbackExecutor;
    executor.execute(new Runnable() {
      @Override
      public void run() {
        notifyFailure(delegate, t);
      }
    });
  }

  private void notifyFailure(Callback callback, Throwable t) {
    callback.onFailure(call, t);
  }
}

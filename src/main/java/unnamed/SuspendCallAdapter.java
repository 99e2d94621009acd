/*
 * Adapts a service call for a suspend method: the delegate transforms the call, then the call is
 * awaited with the continuation taken from the final argument.
 */
package unnamed;

public final class SuspendCallAdapter extends AbstractCallAdapter {
  public final CallTransformer delegate;

  public SuspendCallAdapter(
      ServiceRequestFactory requestFactory,
      CallFactory callFactory,
      ResponseType responseType,
      CallTransformer delegate) {
    super(requestFactory, callFactory, responseType);
    this.delegate = delegate;
  }

  @Override public Object adapt(Call call, Object[] args) {
    call = (Call) delegate.transform(call);
    // The continuation of a suspend function is always its last argument.
    Continuation continuation = (Continuation) args[args.length - 1];
    try {
      // Exceptions thrown while the await starts go to awaitError with the same continuation
      // instead of reaching the caller.
      return CoroutineAdapters.await(call, continuation);
    } catch (Exception e) {
      return CoroutineAdapters.awaitError(e, continuation);
    }
  }
}

package unnamed;

/** Cancels the call when invoked. */
public final class CancellationHandler extends BaseLambda implements Function1 {

	public final CancellableCall call;

	public CancellationHandler(CancellableCall call) {
		// Arity 1, matching Function1.
		super(1);
		this.call = call;
	}

	/**
	 * The cause is ignored; the call is always cancelled.
	 */
	public final void onCancellation(Throwable cause) {
		call.cancel();
	}

	@Override
	public Object invoke(Object cause) {
		onCancellation((Throwable) cause);
		return Unit.INSTANCE;
	}

}

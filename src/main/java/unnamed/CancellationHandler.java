/*
 * Kotlin one-argument function that cancels the wrapped Retrofit call when invoked with a
 * cancellation cause, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import retrofit2.Call;

/** Cancels the call when invoked. */
public final class CancellationHandler extends Lambda implements Function1 {

	public final Call call;

	public CancellationHandler(Call call) {
		// Arity 1 tells the Kotlin Lambda base it takes one argument.
		super(1);
		this.call = call;
	}

	public final void onCancellation(Throwable cause) {
		call.cancel();
	}

	@Override
	public Object invoke(Object cause) {
		onCancellation((Throwable) cause);
		return Unit.INSTANCE;
	}

}

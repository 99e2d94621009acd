/*
 * Flow whose collection runs a stored suspend block, passing the collector as its first argument.
 */
package unnamed;

import kotlinx.coroutines.flow.AbstractFlow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

public final class SuspendBlockWrapper extends AbstractFlow {

	public final Function2 block;

	public SuspendBlockWrapper(Function2 block)  {
		this.block = block;
	}

	@Override
	public Object collectSafely(FlowCollector collector, Continuation continuation) {
		Object ret = block.invoke(collector, continuation);
		// The suspension marker is passed through so the caller suspends; any other result becomes
		// Unit, the completed-collection value.
		return ret == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? ret : Unit.INSTANCE;
	}
}

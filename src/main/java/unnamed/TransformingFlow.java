/*
 * Flow that wraps each collector in a TransformCollector built with the scope function, then
 * collects the upstream flow through it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class TransformingFlow implements Flow {

    public final Flow upstream;

    public final Function2 scope;

    public TransformingFlow(
        Flow upstream,
        Function2 scope) {
        this.upstream = upstream;
        this.scope = scope;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        Object result = upstream.collect(new TransformCollector(collector, scope), continuation);

        // The suspension marker must pass through unchanged so that the caller suspends; any other
        // return is reported as Unit.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}

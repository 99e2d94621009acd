/*
 * Collects the delegate flow through a MappedCollector that wraps the caller's collector.
 */
package unnamed;

public final class MappedFlow implements Flow2 {

    public final Flow2 delegate;

    public MappedFlow(Flow2 flow) {
        this.delegate = flow;
    }

    @Override
    public Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object collect = this.delegate.collect(new MappedCollector(flowCollector), continuation);
        // The suspension marker is passed up unchanged when the delegate suspends; otherwise
        // collection finished and Unit is returned.
        return collect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
    }
}

package unnamed;

public final class TransformingFlow implements Flow2 {

    public final Flow2 upstream;

    public final Function2 scope;

    public TransformingFlow(
        Flow2 upstream,
        Function2 scope) {
        this.upstream = upstream;
        this.scope = scope;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        // Each value from upstream passes through scope before it reaches collector.
        Object result = upstream.collect(new TransformCollector(collector, scope), continuation);

        // The suspended marker is passed back so the caller suspends; any other result completes
        // as Unit.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}

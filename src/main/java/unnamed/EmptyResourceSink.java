package unnamed;

/**
 * A ResourceSink with no state and no methods of its own.
 */
public final class EmptyResourceSink implements ResourceSink {
    public EmptyResourceSink() {
    }
}

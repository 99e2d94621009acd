package unnamed;

public final class DefaultHolder implements ResourceSink {
    /**
     * Single shared instance. The class declares no state of its own.
     */
    public static final DefaultHolder INSTANCE = new DefaultHolder();
}

package unnamed;

public final class EmptyHolder {
    public EmptyHolder() {
    }

    /**
     * Marker overload that simply delegates to the no-argument constructor.
     */
    public EmptyHolder(DefaultConstructorMarker2 defaultConstructorMarker) {
        this();
    }
}

/*
 * An empty class whose marker constructor ignores the marker and calls the no-argument one.
 */
package unnamed;

public final class NoOpHolder {
    public NoOpHolder() {
    }

    public NoOpHolder(DefaultConstructorMarker marker) {
        this();
    }
}

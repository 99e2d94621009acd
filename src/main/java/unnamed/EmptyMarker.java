/*
 * An empty class whose marker constructor ignores the marker and calls the no-argument one.
 */
package unnamed;

public final class EmptyMarker {
    public EmptyMarker() {
    }

    public EmptyMarker(DefaultConstructorMarker marker) {
        this();
    }
}

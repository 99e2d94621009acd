package unnamed;

/**
 * Combines Listener with a one-argument function, so one object serves as both.
 */
public interface CompositeListener extends Listener, Function1 {
}

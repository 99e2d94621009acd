package unnamed;

/**
 * Adds access to a CompositeListener on top of the inherited contracts.
 */
public interface Configurable extends ps0, ss0 {
   CompositeListener getSetter();
}

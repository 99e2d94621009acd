package unnamed;

/**
 * Tests one item against the given match context.
 */
public interface ItemMatcher {
    boolean test(Object t, MatchContext matchContext);

}

/*
 * Predicate deciding whether an object matches, given a Transition.ViewAdapter as context.
 */
package unnamed;

import com.bumptech.glide.request.transition.Transition;

public interface ItemMatcher {
    boolean test(Object t, Transition.ViewAdapter matchContext);

}

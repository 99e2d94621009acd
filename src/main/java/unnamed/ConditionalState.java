/*
 * Resolves to a new ResolvedState over the same store, unless a policy stored under some key
 * refuses forward access, in which case resolve returns null; keys with null policies are skipped.
 */
package unnamed;

public class ConditionalState extends State {
  public Store store;

  public ConditionalState(Store store) {
    super(null);
    this.store = store;
  }

  @Override
  public State resolve() {
    boolean isAllowForward = true;

    // Any policy that refuses forward access stops the transition.
    for (String key : store.keys()) {
      ApiAccessPolicy action = store.get(key);
      if (action != null) {
        isAllowForward = action.canAccessForward(store);
        if (!isAllowForward) {
          return null;
        }
      }
    }
    return new ResolvedState(store);
  }
}

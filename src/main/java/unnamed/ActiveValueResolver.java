/*
 * Resolves a value from the owner's active flag: null while the owner is active, otherwise the
 * shared false condition from Conditions.
 */
package unnamed;

public final class ActiveValueResolver extends ValueResolver {
    public final ActiveOwner owner;

    public ActiveValueResolver(ActiveState state, ActiveOwner owner) {
        super(state);
        this.owner = owner;
    }

    @Override
    public Object resolve(Object o) {
        return resolveIfActive((ActiveState) o);
    }

    public Object resolveIfActive(ActiveState state) {
        return this.owner.isActive() ? null : Conditions.getConditionFalse();
    }
}

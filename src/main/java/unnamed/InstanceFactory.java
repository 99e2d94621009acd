/*
 * Shared factory whose invoke returns a new dv1 on every call, never reusing one.
 */
package unnamed;

public final class InstanceFactory extends tt0 implements b90 {
    public static final InstanceFactory instance = new InstanceFactory();

    public InstanceFactory() {
        super(0);
    }

    @Override
    public final dv1 invoke() {
        return new dv1();
    }
}

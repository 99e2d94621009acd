/*
 * Shared zero-argument function that returns a newly built FreshObject on every invoke.
 */
package unnamed;

public final class FreshObjectFactory extends BaseLambda implements Function0 {
    public static final FreshObjectFactory INSTANCE = new FreshObjectFactory();

    public FreshObjectFactory() {
        super(0);
    }

    @Override
    public final FreshObject invoke() {
        return new FreshObject();
    }
}

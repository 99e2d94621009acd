/*
 * Builds Lazy holders from an initializer function and picks the implementation class by
 * thread-safety mode. The one-argument overload always uses SynchronizedLazyImpl, the same class
 * the SYNCHRONIZED mode gives.
 */
package unnamed;

public abstract class LazyKt
{

    public static final Lazy lazy(Function0 initializer)
    {
        Intrinsics.e(initializer, "initializer");

        return new SynchronizedLazyImpl(initializer, null, 2, null);
    }

    public static final Lazy lazy(LazyThreadSafetyMode mode,
                                  Function0 initializer)
    {
        Intrinsics.e(mode, "mode");
        Intrinsics.e(initializer, "initializer");
        Lazy result;
        // Each of the three modes maps to exactly one class. Any other value throws
        // NoWhenBranchMatchedException.
        switch (mode)
        {
            case SYNCHRONIZED:
                result = new SynchronizedLazyImpl(initializer, null, 2, null);
                break;
            case PUBLICATION:
                result = new im1(initializer);
                break;
            case NONE:
                result = new e62(initializer);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        return result;
    }

    public LazyKt()
    {
    }
}

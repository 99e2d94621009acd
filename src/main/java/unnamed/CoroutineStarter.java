package unnamed;

public abstract class CoroutineStarter {
    public static final void startCoroutine(Function2 block, Object receiver, Continuation completion) {
        // Starts the block by resuming its intercepted continuation with Unit.
        Continuation continuation = CoroutineIntrinsicsKt.intercepted(CoroutineIntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion));
        ResultCompanion companion = Result.Companion;
        continuation.resumeWith(Result.constructorImpl(Unit.INSTANCE));
    }
}

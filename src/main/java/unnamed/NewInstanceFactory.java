package unnamed;

public final class NewInstanceFactory extends BaseLambda implements Function0 {
    public static final NewInstanceFactory INSTANCE = new NewInstanceFactory();

    public NewInstanceFactory() {
        super(0);
    }

    @Override
    public final RewardAdManager invoke() {
        // Creates a new manager on every call; nothing is cached here.
        return new RewardAdManager();
    }
}

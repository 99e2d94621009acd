package unnamed;

public interface ResultCallback2 {
    /**
     * Single callback method; implementations receive the resulting SimpleEvent.
     */
    void onResult(SimpleEvent simpleEvent);
}

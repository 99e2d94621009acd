/*
 * Subscription that emits a single value and then completes. The atomic int is the state: 0 not
 * yet emitted, 1 emitted or cleared, 2 cancelled. request emits the value through onNext and then
 * onComplete, while in fused mode poll hands out the value once instead.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.internal.fuseable.QueueSubscription;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import org.reactivestreams.Subscriber;

public final class ScalarSubscription extends AtomicInteger
        implements QueueSubscription {

    private static final long serialVersionUID = -3830916580126663321L;

    public final Subscriber subscriber;
    public final Object value;

    public ScalarSubscription(Subscriber subscriber, Object value) {
        this.subscriber = subscriber;
        this.value = value;
    }
    @Override
    public void request(long n) {
        if (!SubscriptionHelper.validate(n)) {
            return;
        }
        // Only the first valid request moves 0 to 1, so repeated or concurrent requests emit once;
        // a cancel before that leaves 2 and nothing is emitted.
        if (compareAndSet(0, 1)) {
            Subscriber subscriber = this.subscriber;
            subscriber.onNext(value);
            // A cancel made during onNext suppresses onComplete.
            if (get() != 2) {
                subscriber.onComplete();
            }
        }
    }
    @Override
    public void cancel() {
        lazySet(2);
    }

    @Override
    public boolean offer(Object value) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public boolean offer(Object v1, Object v2) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public Object poll() {
        if (get() == 0) {
            lazySet(1);
            return value;
        }
        return null;
    }

    @Override
    public boolean isEmpty() {
        return get() != 0;
    }

    @Override
    public void clear() {
        lazySet(1);
    }

    @Override
    public int requestFusion(int requestedMode) {
        // Grants only the synchronous bit: a request for mode 3 returns 1, and an async-only
        // request for mode 2 returns 0.
        return requestedMode & 1;
    }
}

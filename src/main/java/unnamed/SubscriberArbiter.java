/*
 * Reactive Streams subscriber placed between an upstream and a downstream. It enforces positive
 * request amounts and a single onSubscribe. Requests made before the upstream subscription exists
 * are added to requested and forwarded once it is set. Signals go to downstream through
 * HalfSerializer, which uses this object's integer value as its serialization counter and errors
 * to hold a terminal error.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.FlowableSubscriber;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.internal.util.AtomicThrowable;
import io.reactivex.internal.util.HalfSerializer;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public class SubscriberArbiter extends AtomicInteger implements FlowableSubscriber, Subscription {
  private static final long serialVersionUID = -4945028590049415624L;
  public final Subscriber downstream;
  public final AtomicThrowable errors;
  public final AtomicLong requested;
  public final AtomicReference subscription;
  /**
   * Guards onSubscribe so that only the first subscription is accepted.
   */
  public final AtomicBoolean once;
  public volatile boolean done;

  public SubscriberArbiter(Subscriber subscriber) {
    this.downstream = subscriber;
    this.errors = new AtomicThrowable();
    this.requested = new AtomicLong();
    this.subscription = new AtomicReference<>();
    this.once = new AtomicBoolean();
  }

  @Override
  public void cancel() {
    // After onError or onComplete has run, cancel does nothing.
    if (!this.done) {
      SubscriptionHelper.cancel(subscription);
    }
  }

  @Override
  public void request(long request) {
    // A zero or negative request cancels upstream and signals IllegalArgumentException downstream
    // instead of being forwarded.
    if (request <= 0) {
      cancel();
      onError(
          new IllegalArgumentException(
              "§3.9 violated: positive request amount required but it was "
                  + request));
    } else {
      // Before the subscription exists, the amount is added to requested; afterwards it goes
      // straight upstream.
      SubscriptionHelper.deferredRequest(subscription, requested, request);
    }
  }

  @Override
  public void onSubscribe(Subscription s) {
    if (once.compareAndSet(false, true)) {
      // Downstream receives this arbiter before upstream is attached, so requests it makes inside
      // onSubscribe are held in requested and then replayed by deferredSetOnce.
      downstream.onSubscribe(this);
      SubscriptionHelper.deferredSetOnce(subscription, requested, s);
    } else {
      // A second subscription is cancelled, the first one is cancelled too, and the error is sent
      // downstream.
      s.cancel();
      cancel();
      onError(
          new IllegalStateException("§2.12 violated: onSubscribe must be called at most once"));
    }
  }

  @Override
  public void onNext(Object t) {
    HalfSerializer.onNext(downstream, t, this, errors);
  }

  @Override
  public void onError(Throwable t) {
    // done is set before delivery, so later cancel calls become no-ops.
    done = true;
    HalfSerializer.onError(downstream, t, this, errors);
  }

  @Override
  public void onComplete() {
    done = true;
    HalfSerializer.onComplete(downstream, this, errors);
  }
}

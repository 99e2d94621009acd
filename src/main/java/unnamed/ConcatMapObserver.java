/*
 * Maps each upstream item to an inner ObservableSource and emits the inner items downstream one
 * source at a time, in upstream order. Upstream items wait in a queue, which is either the fused
 * upstream itself or an SpscLinkedArrayQueue sized by prefetch. drain runs serialized by this
 * object's AtomicInteger counter and takes the next item only while active is clear. Errors
 * collect in an AtomicThrowable; unless delayErrors is set, any error ends the stream the next
 * time drain checks between sources.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.fuseable.QueueDisposable;
import io.reactivex.internal.fuseable.SimpleQueue;
import io.reactivex.internal.queue.SpscLinkedArrayQueue;
import io.reactivex.internal.util.AtomicThrowable;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * Concatenates the items of sources returned by a mapper from the upstream, in order.
 *
 * @param <T> the upstream and input source element type
 * @param <R> the element type of the sources
 */
public final class ConcatMapObserver<T, R> extends AtomicInteger implements Observer<T>, Disposable {

  private static final long serialVersionUID = -6951100001833242599L;

  public Disposable upstream;

  /**
   * 0 means no fusion (onNext enqueues into the local queue); 1 and 2 are the synchronous and
   * asynchronous modes returned by requestFusion.
   */
  public int sourceMode;

  public final Observer<? super R> downstream;

  /**
   * Set just before subscribing inner; while true, drain takes no further upstream item.
   */
  public volatile boolean active;

  public final AtomicThrowable errors;

  public volatile boolean done;

  public final Function<? super T, ? extends ObservableSource<? extends R>> mapper;

  public final InnerObserver inner;

  public SimpleQueue<T> queue;

  public volatile boolean disposed;

  /**
   * Capacity hint for the local queue used when the upstream is not fused.
   */
  public final int prefetch;

  public final boolean delayErrors;

  public ConcatMapObserver(Observer<? super R> downstream,
      Function<? super T, ? extends ObservableSource<? extends R>> mapper, int prefetch,
      boolean delayErrors) {
    this.downstream = downstream;
    this.mapper = mapper;
    this.prefetch = prefetch;
    this.delayErrors = delayErrors;
    this.errors = new AtomicThrowable();
    this.inner = new InnerObserver(downstream, this);
  }

  @Override
  public void onSubscribe(Disposable d) {
    if (DisposableHelper.validate(this.upstream, d)) {
      this.upstream = d;

      if (d instanceof QueueDisposable) {
        QueueDisposable<T> qd = (QueueDisposable<T>) d;

        // 3 asks for either fusion mode: 1 is synchronous, 2 is asynchronous
        int m = qd.requestFusion(3);

        // In synchronous mode the fused queue already holds every item, so done is set at once and
        // drain starts immediately; a null poll then means completion.
        if (m == 1) {
          sourceMode = m;
          queue = qd;
          done = true;

          downstream.onSubscribe(this);

          drain();
          return;
        }
        if (m == 2) {
          sourceMode = m;
          queue = qd;

          downstream.onSubscribe(this);

          return;
        }
      }

      queue = new SpscLinkedArrayQueue<>(prefetch);

      downstream.onSubscribe(this);
    }
  }

  @Override
  public void onNext(T t) {
    // In fused modes the item already sits in the upstream queue and onNext only triggers
    // draining, so only mode 0 enqueues.
    if (sourceMode == 0) {
      queue.offer(t);
    }
    drain();
  }

  @Override
  public void onError(Throwable e) {
    // addThrowable fails once errors has been terminated; the late error then goes to the global
    // RxJavaPlugins handler.
    if (errors.addThrowable(e)) {
      done = true;
      drain();
    } else {
      RxJavaPlugins.onError(e);
    }
  }

  @Override
  public void onComplete() {
    done = true;
    drain();
  }

  public void drain() {
    // Only the caller that moves the counter from 0 runs the loop; the others just raise it so
    // that the running loop makes extra passes.
    if (getAndIncrement() != 0) {
      return;
    }

    Observer<? super R> downstream = this.downstream;
    SimpleQueue<T> queue = this.queue;
    AtomicThrowable errors = this.errors;

    for (;;) {

      if (!active) {

        if (disposed) {
          queue.clear();
          return;
        }

        if (!delayErrors) {
          if (errors.get() != null) {
            queue.clear();
            disposed = true;
            downstream.onError(errors.terminate());
            return;
          }
        }

        // done is read before poll, so an item offered just before completion is still seen rather
        // than taken for an empty, finished queue.
        boolean d = done;
        T v;

        try {
          v = queue.poll();
        } catch (Throwable ex) {
          Exceptions.throwIfFatal(ex);
          disposed = true;
          upstream.dispose();
          errors.addThrowable(ex);
          downstream.onError(errors.terminate());
          return;
        }

        boolean empty = v == null;

        if (d && empty) {
          disposed = true;
          Throwable ex = errors.terminate();
          if (ex != null) {
            downstream.onError(ex);
          } else {
            downstream.onComplete();
          }
          return;
        }

        if (!empty) {

          ObservableSource<? extends R> p;

          try {
            p = (ObservableSource<? extends R>) ObjectHelper.requireNonNull(mapper.apply(v), "The mapper returned a null ObservableSource");
          } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            disposed = true;
            upstream.dispose();
            queue.clear();
            errors.addThrowable(ex);
            downstream.onError(errors.terminate());
            return;
          }

          // A Callable source is evaluated inline instead of subscribed: its value is emitted
          // directly, a null result is skipped, and a thrown error is recorded while the loop
          // moves on to the next item.
          if (p instanceof Callable) {

            R w;
            try {
              w = (R)((Callable<?>) p).call();
            } catch (Throwable ex) {
              Exceptions.throwIfFatal(ex);
              errors.addThrowable(ex);
              continue;
            }
            if (w == null) {
              continue;
            }
            if (disposed) {
              continue;
            }
            downstream.onNext(w);
            continue;
          }

          active = true;
          p.subscribe(inner);
        }
      }

      // Each pass removes one unit of missed work; for example, two calls made during the first
      // pass raise the counter to 3, giving three passes before exit.
      if (decrementAndGet() == 0) {
        break;
      }
    }
  }

  /**
   * Queued items are cleared only when a later drain pass sees disposed.
   */
  @Override
  public void dispose() {
    disposed = true;
    upstream.dispose();
    inner.disposeInner();
  }

  @Override
  public boolean isDisposed() {
    return disposed;
  }

}

/*
 * Observes one inner source of a concat-map. Items go straight to the downstream observer. When
 * the source ends, control returns to the parent ConcatMapObserver: its active flag is cleared and
 * drain is called so it can move on.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;

public final class InnerObserver extends AtomicReference<Disposable> implements Observer {

    private static final long serialVersionUID = 2620149119579502636L;

    public final Observer downstream;

    public final ConcatMapObserver parent;

    public InnerObserver(Observer downstream, ConcatMapObserver parent) {
        this.downstream = downstream;
        this.parent = parent;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // Holds the inner subscription so that disposeInner can cancel it.
        DisposableHelper.replace(this, disposable);
    }

    @Override
    public void onNext(Object value) {
        this.downstream.onNext(value);
    }

    public void disposeInner() {
        DisposableHelper.dispose(this);
    }

    @Override
    public void onError(Throwable error) {
        ConcatMapObserver parent = this.parent;
        // When the parent's error store accepts the error and errors are not delayed, the upstream
        // is disposed at once; with delayErrors the upstream keeps going. An error the store
        // refuses goes to RxJavaPlugins.onError instead.
        if (parent.errors.addThrowable(error)) {
            if (!parent.delayErrors) {
                parent.upstream.dispose();
            }

            // active must be false before drain runs so the parent treats the inner source as
            // finished.
            parent.active = false;
            parent.drain();
        } else {
            RxJavaPlugins.onError(error);
        }
    }

    @Override
    public void onComplete() {
        ConcatMapObserver parent = this.parent;
        parent.active = false;
        parent.drain();
    }
}

/*
 * A one-argument lambda that ignores its Throwable and removes its stored Runnable from the owner
 * `HandlerDispatcher`'s Handler. It always returns `Unit`.
 */
package unnamed;

public final class HandlerCancelAction extends Lambda implements Function1 {
    public final HandlerDispatcher owner;
    public final Runnable callback;

    public HandlerCancelAction(final HandlerDispatcher owner, final Runnable runnable) {
        super(1);
        this.owner = owner;
        this.callback = runnable;
    }

    public final void cancelCallback(final Throwable t) {
        HandlerDispatcher.getHandler(this.owner).removeCallbacks(this.callback);
    }

    @Override
    public Object invoke(final Object o) {
        this.cancelCallback((Throwable)o);
        return Unit.INSTANCE;
    }
}

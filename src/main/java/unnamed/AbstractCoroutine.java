/*
 * Base coroutine that joins its parent context and turns resumption results into completion
 * callbacks. resumeWith converts the result with kj.d and passes it to i0. Unless i0 returns
 * ar0.b, afterResume receives the state. p0 later sends a gj state to onCancelled and any other
 * state to onCompleted.
 */
package unnamed;

public abstract class AbstractCoroutine extends zq0 implements gm, pn {
    public final ym context;

    /**
     * When initParent is true, the parent's element under key oq0.c0 goes to Z before the context
     * exists. The context then adds this coroutine to the parent context, so getContext and
     * getCoroutineContext return the same object.
     */
    public AbstractCoroutine(ym parentContext, boolean initParent, boolean active) {
        super(active);
        if (initParent) {
            Z((oq0) parentContext.get(oq0.c0));
        }
        this.context = parentContext.plus(this);
    }

    public void afterResume(Object state) {
        z(state);
    }

    public void onCancelled(Throwable cause, boolean handled) {
    }

    @Override
    public String H() {
        return wn0.l(tp.a(this), " was cancelled");
    }

    public void onCompleted(Object value) {
    }

    public final void start(kotlinx.coroutines.a startMode, Object receiver, r90 block) {
        startMode.b(block, receiver, this);
    }

    @Override
    public final void Y(Throwable exception) {
        en.a(this.context, exception);
    }

    @Override
    public final ym getContext() {
        return this.context;
    }

    @Override
    public ym getCoroutineContext() {
        return this.context;
    }

    @Override
    public boolean isActive() {
        return super.isActive();
    }

    /**
     * With the name job from zm.b, the result is job in double quotes, a colon, then the text from
     * super.k0().
     */
    @Override
    public String k0() {
        String coroutineName = zm.b(this.context);
        if (coroutineName == null) {
            return super.k0();
        }
        return '\"' + coroutineName + "\":" + super.k0();
    }

    @Override
    public final void p0(Object state) {
        if (state instanceof gj) {
            gj failure = (gj) state;
            onCancelled(failure.a, failure.a());
            return;
        }
        onCompleted(state);
    }

    @Override
    public final void resumeWith(Object result) {
        Object state = i0(kj.d(result, null, 1, null));
        if (state != ar0.b) {
            afterResume(state);
        }
    }
}

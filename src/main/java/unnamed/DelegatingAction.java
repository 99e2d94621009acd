/*
 * Zero-argument function that passes the wrapped ActionRunner to ActionRunner.run on each invoke
 * and returns Unit.
 */
package unnamed;

public final class DelegatingAction extends BaseLambda implements Function0 {
    public final ActionRunner action;

    @Override
    public Object invoke() {
        runAction();
        return Unit.INSTANCE;
    }

    public DelegatingAction(ActionRunner action) {
        super(0);
        this.action = action;
    }

    public final void runAction() {
        ActionRunner.run(this.action);
    }
}

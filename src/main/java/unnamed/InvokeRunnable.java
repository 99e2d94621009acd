/*
 * Captures a RequestHandler, one argument and two flags, so that RequestHandler.handle can run
 * later on whichever thread runs this Runnable; run passes all four on unchanged.
 */
package unnamed;

public class InvokeRunnable implements Runnable {
    public final RequestHandler owner;
    public final Object argument;
    public final boolean flagOne;
    public final boolean flagTwo;

    public InvokeRunnable(RequestHandler owner, Object argument, boolean flagOne, boolean flagTwo) {
        this.owner = owner;
        this.argument = argument;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
    }

    @Override
    public void run() {
        RequestHandler.handle(this.owner, this.argument, this.flagOne, this.flagTwo);
    }
}

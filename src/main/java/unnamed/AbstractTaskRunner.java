/*
 * Abstract runner: subclasses supply session creation, handler wiring, execution and a result,
 * while cleanup is optional.
 */
package unnamed;

public abstract class AbstractTaskRunner extends TaskBase {

	public abstract Session createSession(SessionConfig config);

	public abstract void setHandler(TaskHandler handler);

	public abstract Object getResult();

	public void onCleanup() {
		// default implementation is no-op
	}

	public abstract void execute();
}

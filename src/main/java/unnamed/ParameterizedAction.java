/*
 * A `NamedTask` that passes the name and argument array to its superclass. When executed, it
 * applies the stored flag and settings to its `SessionHandler`.
 */
package unnamed;

public class ParameterizedAction extends NamedTask {

    public final SessionHandler handler;
    public final boolean flag;
    public final SessionSettings settings;

    public ParameterizedAction(SessionHandler handler, String str, Object[] objArr, boolean flag, SessionSettings settings) {
        super(str, objArr);
        this.handler = handler;
        this.flag = flag;
        this.settings = settings;
    }

    @Override
    public void execute() {
        this.handler.applySettings(this.flag, this.settings);
    }
}

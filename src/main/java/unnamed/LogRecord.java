/*
 * Log entry holding a type, a message and the caller's stack frame; describe formats the frame and
 * message into a single line.
 */
package unnamed;

public class LogRecord {

    public AdapterConfig type = null;
    public String message = null;
    public StackTraceElement stackTraceElement = null;

    public LogRecord(AdapterConfig type, String message, StackTraceElement stackTraceElement) {
        this.type = type;
        this.message = message;
        this.stackTraceElement = stackTraceElement;
    }

    public AdapterConfig getType(){
        return this.type;
    }

    public String describe() {
        String msg = this.message;
        StackTraceElement element = this.stackTraceElement;

        String className = "";
        String methodName = "";
        int lineNumber = -1;

        if(element != null){
            className = element.getClassName();
            methodName = element.getMethodName();
            lineNumber = element.getLineNumber();
        } else {
            className = "UnknownClass";
            methodName = "unknownMethod";
            lineNumber = -1;
        }

        //拼接log
        if (msg != null && !msg.isEmpty()) {
            msg = " :: " + msg;
        }

        return String.format(
                "%s.%s()"
                        +
                        " (line:%s)"
                        +
                        "%s"
                , className, methodName, lineNumber, msg == null ? "" : msg
        );
    }
}

/*
 * Adapts a Task to Runnable so that run calls its execute method.
 */
package unnamed;

public class TaskRunnable implements Runnable {
    public final Task task;

    public TaskRunnable(Task task) {
        this.task = task;
    }

    @Override
    public void run() {
        this.task.execute();
    }
}

/*
 * Handles a task rejected by a `ThreadPoolExecutor` by pushing it onto the head of the shared
 * `TaskDeque` instead of dropping it. Any failure is printed and swallowed.
 */
package unnamed;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

public final class FirstOfferRejectionHandler implements RejectedExecutionHandler {

    public final TaskDeque taskQueue;

    public FirstOfferRejectionHandler(TaskDeque taskQueue) {
        this.taskQueue = taskQueue;
    }

    @Override
    public void rejectedExecution(final Runnable r, final ThreadPoolExecutor executor) {
        try {
            taskQueue.offerFirst(r);
            boolean mainProcess = CacheHolder.mainProcess;
        } catch (Throwable ignored) {
            ignored.printStackTrace();
        }
    }
}

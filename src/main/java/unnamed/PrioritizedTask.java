/*
 * Wraps a Runnable with a priority, a start timestamp and a volatile cancelled flag, and orders
 * tasks first by timestamp and then by priority, both ascending.
 */
package unnamed;

import io.reactivex.internal.functions.ObjectHelper;

/**
 * 优先任务包装器，用于封装任务及其优先级和时间戳。
 * 通过实现Comparable接口，使得任务可以按照优先级和时间戳进行排序。
 */
public final class PrioritizedTask implements Comparable{
    // 被包装的任务
    public final Runnable task;
    // 任务的优先级
    public final int priority;
    // 任务的启动时间戳。
    public final long timestamp;
    // 任务是否被取消的标志
    public volatile boolean cancelled;

    /**
     * 构造一个优先任务包装器。
     * @param task 被包装的任务
     * @param timestamp 任务的启动时间戳
     * @param priority 任务的优先级
     */
    public PrioritizedTask(Runnable task, Long timestamp, int priority) {
        this.task = task;
        // The Long argument is unboxed, so a null timestamp throws NullPointerException.
        this.timestamp = timestamp;
        this.priority = priority;
    }

    /**
     * 比较两个优先任务包装器的优先级。
     * @param other 要比较的优先任务包装器
     * @return 返回比较结果：如果当前任务的时间戳早于other，则返回负数；若晚于，则返回正数；若相同，则根据优先级决定。
     */
    public int comparePriority(PrioritizedTask other) {
        // Earlier timestamps sort first; ties go to the lower priority value, so two tasks at time
        // 100 with priorities 1 and 5 order 1 before 5.
        int first = ObjectHelper.compare(this.timestamp, other.timestamp);
        if (first == 0) {
            return ObjectHelper.compare( this.priority,other.priority);
        }
        else  {
            return first;
        }

    }

    @Override
    public int compareTo(Object o) {
        // The cast means that comparing with anything other than a PrioritizedTask throws
        // ClassCastException.
        return this.comparePriority((PrioritizedTask)o);
    }
}

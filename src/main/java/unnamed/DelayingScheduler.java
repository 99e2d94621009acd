package unnamed;

import java.util.concurrent.TimeUnit;

public abstract class DelayingScheduler implements Scheduler {

    /**
     * 由 {@link Provider} 按给定的时间单位计算。
     *
     * @param timeUnit 时间单位
     */
    public long applyDelay(TimeUnit timeUnit) {
        return Provider.toNanos(timeUnit);
    }

    /**
     * 立即调度一个 {@code Runnable}，不延迟。
     *
     * @param task 可执行的 {@code Runnable}
     */
    public Scheduler scheduleNow(Runnable task) {
        // Delegates to schedule with zero delay, so subclasses only implement the abstract method.
        return this.schedule(task, 0, TimeUnit.NANOSECONDS);
    }

    /**
     * 调度一个可执行的 {@code Runnable}，在 {@code delay} 后执行。
     *
     * @param task     可执行的 {@code Runnable}
     * @param delay    执行之前需要等待的时长
     * @param timeUnit 延迟参数的单位
     */
    public abstract Scheduler schedule(Runnable task, long delay, TimeUnit timeUnit);

}

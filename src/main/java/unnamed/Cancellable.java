/*
 * Declares immediate cancellation and cancellation after a delay in milliseconds.
 */
package unnamed;

public interface Cancellable {

    void cancel();

    void cancelAfter(long timeoutMs);
}

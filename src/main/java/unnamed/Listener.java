/*
 * Callback that receives an Event together with the EventSource it came from.
 */
package unnamed;

public interface Listener {
    void accept(EventSource source, Event event);
}

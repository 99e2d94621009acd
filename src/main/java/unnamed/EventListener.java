/*
 * Receives Event objects one at a time through one callback method.
 */
package unnamed;

public interface EventListener {

  void onEvent(Event event);

}

/*
 * Read-only view exposing a Selection state, an item list and an enabled flag.
 */
package unnamed;

import java.util.List;

public interface SelectionState {

    Selection getState();

    List getItems();

    boolean isEnabled();
}

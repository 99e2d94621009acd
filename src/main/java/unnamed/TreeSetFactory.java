/*
 * Gson object constructor that returns a new empty TreeSet with natural ordering on each call; the
 * constructor argument is ignored.
 */
package unnamed;

import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

import java.util.TreeSet;

public class TreeSetFactory implements ObjectConstructor {
  public TreeSetFactory(ConstructorConstructor module) {
  }

  @Override
  public Object construct() {
    TreeSet result = new TreeSet();
    return result;
  }
}

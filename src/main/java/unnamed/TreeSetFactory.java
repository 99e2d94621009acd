package unnamed;

import java.util.TreeSet;

public class TreeSetFactory implements Factory {
  public TreeSetFactory(Module module) {
  }

  @Override
  public Object get() {
    // Returns a new empty set on each call; elements use natural ordering.
    TreeSet result = new TreeSet();
    return result;
  }
}

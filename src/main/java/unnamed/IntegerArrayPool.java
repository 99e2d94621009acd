/*
 * Array adapter for int arrays: it creates them by length, reports their length and gives 4 bytes
 * per element.
 */
package unnamed;

public final class IntegerArrayPool implements ArrayAdapterInterface {
  /**
   * Returns the length of the given array.
   */
  public int lengthOf(int[] array) {
    return array.length;
  }

  @Override
  public int[] newArray(int length) {
    return new int[length];
  }

  @Override
  public int getArrayLength(Object array) {
    // Any array other than int[] throws ClassCastException.
    return lengthOf((int[]) array);
  }

  @Override
  public int getElementSizeInBytes() {
    return 4;
  }

  @Override
  public String getTag() {
    return "IntegerArrayPool";
  }
}

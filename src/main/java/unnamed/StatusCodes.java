/*
 * Holds a fixed set of ten int status codes in one public array.
 */
package unnamed;

public abstract class StatusCodes extends ConstantsBase {
   public static final int[] codes = new int[]{0, 11, 13, 14, 19, 25, 28, 21, 22, 26};
}

/*
 * Holds one shared Provider: a DefaultProvider created when the class is initialized.
 */
package unnamed;

public abstract class ProviderHolder {
   public static final Provider provider = new DefaultProvider();

}

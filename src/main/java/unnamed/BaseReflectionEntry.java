/*
 * Abstract subclass forwarding receiver, owner, name, signature and flags unchanged to
 * PropertyReferenceWrapper.
 */
package unnamed;

public abstract class BaseReflectionEntry extends PropertyReferenceWrapper {
  public BaseReflectionEntry(Object object, Class owner, String name, String signature, int flags) {
    super(object,owner,name,signature,flags);
  }
}

/*
 * An empty marker type whose second constructor only delegates to the first.
 */
package unnamed;

public final class DefaultConstructorMarker {
   public DefaultConstructorMarker() {
   }

   public DefaultConstructorMarker(kotlin.jvm.internal.DefaultConstructorMarker marker) {
      this();
   }
}

/*
 * A singleton two-argument fold step over coroutine context elements: it advances an Integer tally
 * only for KeyValueStore elements and returns the accumulator unchanged for any other element.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ElementCounter extends Lambda implements Function2 {
   public static final ElementCounter INSTANCE = new ElementCounter();

   public final Object countElements(Object count, CoroutineContext.Element element) {
      Object result = element;
      if (element instanceof KeyValueStore) {
         Integer current = count instanceof Integer ? (Integer) count : null;
         int value;
         if (current == null) {
            value = 1;
         } else {
            value = current;
         }

         // A non-Integer count gives value 1 and returns 2, a count of 3 returns 4, and a count of
         // 0 returns the element itself rather than a number.
         return value != 0 ? Integer.valueOf(value + 1) : result;
      }

      return count;
   }

   @Override
   public Object invoke(Object count, Object element) {
      return this.countElements(count, (CoroutineContext.Element) element);
   }

   public ElementCounter() {
      super(2);
   }
}

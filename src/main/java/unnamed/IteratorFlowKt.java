/*
 * Turns an iterator into a Flow and makes sure the result is a SafeFlow.
 */
package unnamed;

import java.util.Iterator;

public abstract class IteratorFlowKt extends FlowUtilsBase {
   public static final Flow asFlow(Iterator iterator) {
      Intrinsics.checkNotNullParameter(iterator, "<this>");
      return ensureSafe(new IteratorFlow(iterator));
   }

   public static final Flow ensureSafe(Flow flow) {
      Intrinsics.checkNotNullParameter(flow, "<this>");
      // An existing SafeFlow is returned as is, so the wrapping never nests.
      return flow instanceof SafeFlow ? flow : new SafeFlow(flow);
   }
}

/*
 * Singleton three-argument lambda that takes a view, an item id and a flag, and does nothing
 * beyond checking the view for null.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.view.View;

public final class NoOpViewAction extends Lambda implements Function3 {
   public static final NoOpViewAction INSTANCE = new NoOpViewAction();

   @Override
   public Object invoke(Object o, Object o1, Object o2) {
      // Unboxes the generic arguments; a null or wrongly typed number or boolean throws before the
      // body runs.
      invoke((View) o, ((Number) o1).intValue(), ((Boolean) o2).booleanValue());
      return Unit.INSTANCE;
   }

   public NoOpViewAction() {
      super(3);
   }

   public final void invoke(View $noName_0, int itemId, boolean id) {
      // A null view throws here; this check is the method's only effect.
      Intrinsics.checkNotNullParameter($noName_0, "$noName_0");
   }
}

/*
 * Adapts a four-argument function call to a typed handler that takes a view, a list and two flags.
 * The handler only null-checks the list, so every call returns Unit and has no other effect.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.view.View;

import java.util.List;

public final class ListUpdateAction extends Lambda implements Function4 {
   /**
    * One shared instance serves every caller, because the handler keeps no state.
    */
   public static final ListUpdateAction INSTANCE = new ListUpdateAction();

   @Override
   public Object invoke(Object view, Object items, Object isNew, Object flag) {
      // Wrong argument types fail with ClassCastException, and a null flag throws
      // NullPointerException on unboxing.
      this.onItemsChanged((View) view, (List) items, ((Boolean) isNew).booleanValue(), ((Boolean) flag).booleanValue());
      return Unit.INSTANCE;
   }

   public ListUpdateAction() {
      super(4);
   }

   public final void onItemsChanged(View view, List items, boolean isNew, boolean flag) {
      Intrinsics.checkNotNullParameter(items, "$noName_1");
   }
}

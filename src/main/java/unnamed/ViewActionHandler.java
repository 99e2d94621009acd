/*
 * Adapts a three-argument function call into ViewActions.b, passing two strings and a View along
 * with the wrapped ViewActions. The arguments are cast and passed to Intrinsics.e first, and each
 * call returns Unit.a.
 */
package unnamed;

import android.view.View;

public final class ViewActionHandler extends BaseLambda implements Function3 {
   public final ViewActions actions;

   @Override
   public Object a(Object first, Object second, Object view) {
      // A wrong argument type fails here with ClassCastException, before dispatch runs.
      this.dispatch((String) first, (String) second, (View) view);
      return Unit.a;
   }

   public final void dispatch(String s, String s2, View view) {
      Intrinsics.e(s, "s");
      Intrinsics.e(s2, "s2");
      Intrinsics.e(view, "view");
      ViewActions.b(this.actions, s, s2, view);
   }

   public ViewActionHandler(ViewActions actions) {
      super(3);
      this.actions = actions;
   }
}

/*
 * Three-argument lambda that forwards two strings and a view to ViewActions.handleClick for the
 * actions it holds.
 */
package unnamed;

import android.view.View;

public final class SharedClickHandler extends BaseLambda implements Function3 {
   public final ViewActions actions;

   @Override
   public Object invoke(Object o, Object o1, Object o2) {
      // Casts the generic arguments; wrong types throw ClassCastException.
      onClick((String) o, (String) o1, (View) o2);
      return Unit.INSTANCE;
   }

   public final void onClick(String s, String s2, View view) {
      // Null arguments fail here, before the click reaches handleClick.
      Intrinsics.checkNotNullParameter(s, "s");
      Intrinsics.checkNotNullParameter(s2, "s2");
      Intrinsics.checkNotNullParameter(view, "view");
      ViewActions.handleClick(this.actions, s, s2, view);
   }

   public SharedClickHandler(ViewActions actions) {
      super(3);
      this.actions = actions;
   }
}

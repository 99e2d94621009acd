/*
 * Three-argument function that casts its arguments to two strings and a view, then passes them
 * with the stored target to ViewActions.handleAction and returns Unit.
 */
package unnamed;

import android.view.View;

public final class ViewActionLambda extends BaseLambda implements Function3 {
    public final ViewActions target;

    public ViewActionLambda(ViewActions target) {
        super(3);
        this.target = target;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        dispatch((String) p1, (String) p2, (View) p3);
        return Unit.INSTANCE;
    }

    public final void dispatch(String s, String s2, View view) {
        ViewActions.handleAction(this.target, s, s2, view);
    }
}

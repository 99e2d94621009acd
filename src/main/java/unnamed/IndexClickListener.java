/*
 * Callback that ignores its source and passes the index fixed at construction to target.b0.
 */
package unnamed;

public class IndexClickListener implements my0 {

    public final ny0 target;
    public final int index;

    public IndexClickListener(final ny0 target, final int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void a(final sx0 source) {
        target.b0(index);
    }
}

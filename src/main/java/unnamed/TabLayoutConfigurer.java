/*
 * One-argument function that casts its argument to ox. It hands cy, dy, ey and fy objects, built
 * on the same DslTabLayout, to ox's k, i, j and h, and returns t42.a.
 */
package unnamed;

import com.angcyo.tablayout.DslTabLayout;

public final class TabLayoutConfigurer extends tt0 implements d90 {
    public final DslTabLayout layout;

    public TabLayoutConfigurer(DslTabLayout layout) {
        super(1);
        this.layout = layout;
    }

    public final void configure(ox $this$install) {
        wn0.e($this$install, "$this$install");
        $this$install.k(new cy(this.layout));
        $this$install.i(new dy(this.layout));
        $this$install.j(new ey(this.layout));
        $this$install.h(new fy(this.layout));
    }

    @Override
    public Object invoke(Object value) {
        configure((ox) value);
        return t42.a;
    }
}

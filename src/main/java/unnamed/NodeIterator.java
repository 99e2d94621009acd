/*
 * Iterator whose next returns field f of the object from a().
 */
package unnamed;

public class NodeIterator extends fv0.c {

    public NodeIterator(fv0.b outer) {
        outer.this$0.super();
    }

    @Override
    public Object next() {
        return a().f;
    }
}

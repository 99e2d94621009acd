/*
 * A model of a named rectangle with animated position and size, a style and a filled flag.
 * `createRenderer` builds a `RectangleContent` from the host, the layer and this model. `toString`
 * includes only position and size.
 */
package unnamed;

public class RectangleShape implements ShapeModel {
    public final AnimatedValue position;
    public final AnimatedValue size;
    public final String name;
    public final AnimatedStyle style;
    public final boolean filled;

    public RectangleShape(String name, AnimatedValue position, AnimatedValue size, AnimatedStyle style, boolean filled) {
        this.name = name;
        this.position = position;
        this.size = size;
        this.style = style;
        this.filled = filled;
    }

    @Override
    public ShapeContent createRenderer(RenderHost opList, RenderLayer rect) {
        return new RectangleContent(opList, rect, this);
    }

    public AnimatedStyle getStyle() {
        return this.style;
    }

    public String getName() {
        return this.name;
    }

    public AnimatedValue getPosition() {
        return this.position;
    }

    public AnimatedValue getSize() {
        return this.size;
    }

    public boolean isFilled() {
        return this.filled;
    }

    @Override
    public String toString() {
        return "RectangleShape{" +
                "position=" + position +
                ", size=" + size +
                '}';
    }
}

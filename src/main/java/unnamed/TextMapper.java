package unnamed;

/**
 * invoke casts its argument to kn0 and throws ClassCastException for any other type.
 */
public final class TextMapper extends tt0 implements d90 {
    public final CharSequence text;

    public TextMapper(CharSequence text) {
        super(1);
        this.text = text;
    }

    public final String map(kn0 it) {
        wn0.e(it, "it");
        return hx1.X(this.text, it);
    }

    @Override
    public Object invoke(Object value) {
        return map((kn0) value);
    }
}

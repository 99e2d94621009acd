package unnamed;

public final class LineIdentityFunction extends BaseLambda implements Function1 {
    public static final LineIdentityFunction INSTANCE = new LineIdentityFunction();

    /**
     * Untyped entry point; a non-String argument fails with ClassCastException.
     */
    @Override
    public Object invoke(Object o) {
        return invoke((String) o);
    }

    public LineIdentityFunction() {
        super(1);
    }

    /**
     * Returns the line unchanged; a null line is rejected by the parameter check.
     */
    public final String invoke(String line) {
        Intrinsics.checkNotNullParameter(line, "line");
        return line;
    }
}

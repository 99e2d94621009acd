package unnamed;

public class QualityChecker extends lw {
    @Override
    public kw a(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
        // Returns QUALITY whenever the capped factor equals 1.0, meaning lw.a's factor was 1 or
        // more.
        return this.b(sourceWidth, sourceHeight, requestedWidth, requestedHeight) == 1.0f
                ? kw.QUALITY
                : lw.a.a(sourceWidth, sourceHeight, requestedWidth, requestedHeight);
    }

    @Override
    public float b(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
        return Math.min(1.0f, lw.a.b(sourceWidth, sourceHeight, requestedWidth, requestedHeight));
    }
}

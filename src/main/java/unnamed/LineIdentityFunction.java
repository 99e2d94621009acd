/*
 * One-argument function that returns each line unchanged. The generic invoke casts its argument to
 * String, and a null line fails the non-null parameter check.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LineIdentityFunction extends Lambda implements Function1 {
    public static final LineIdentityFunction INSTANCE = new LineIdentityFunction();

    @Override
    public Object invoke(Object o) {
        return invoke((String) o);
    }

    public LineIdentityFunction() {
        super(1);
    }

    public final String invoke(String line) {
        Intrinsics.checkNotNullParameter(line, "line");
        return line;
    }
}

/*
 * One-argument lambda mapping an IntRange to the part of the captured text it covers. The end is
 * inclusive, so 0..2 over "hello" gives "hel".
 */
package unnamed;

import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TextMapper extends Lambda implements Function1 {
    public final CharSequence text;

    public TextMapper(CharSequence text) {
        super(1);
        this.text = text;
    }

    public final String map(IntRange it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return StringsKt.substring(this.text, it);
    }

    @Override
    public Object invoke(Object value) {
        return map((IntRange) value);
    }
}

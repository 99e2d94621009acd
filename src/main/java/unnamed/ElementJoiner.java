/*
 * A two-argument Kotlin lambda that folds coroutine context elements into one comma-separated
 * string. A single shared `INSTANCE` is provided.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Joins elements into a comma-separated string.
 */
public final class ElementJoiner extends Lambda implements Function2 {
    public static final ElementJoiner INSTANCE = new ElementJoiner();

    public ElementJoiner() {
        super(2);
    }

    public final String appendElement(final String acc, final CoroutineContext.Element element) {
        Intrinsics.checkNotNullParameter(acc, "acc");
        Intrinsics.checkNotNullParameter(element, "element");
        String string;
        // With an empty accumulator no separator is added: "" and A give "A", then "A" and B give
        // "A, B".
        if (acc.length() == 0) {
            string = element.toString();
        }
        else {
            final StringBuilder sb = new StringBuilder();
            sb.append(acc);
            sb.append(", ");
            sb.append(element);
            string = sb.toString();
        }
        return string;
    }

    @Override
    public Object invoke(final Object o, final Object o2) {
        // Arguments that are not a String and an Element throw `ClassCastException` here.
        return this.appendElement((String)o, (CoroutineContext.Element)o2);
    }
}

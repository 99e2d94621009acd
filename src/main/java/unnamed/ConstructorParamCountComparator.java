/*
 * Orders constructors by descending parameter count, because the arguments are compared in swapped
 * order; a three-parameter constructor sorts before a one-parameter one.
 */
package unnamed;

import kotlin.comparisons.ComparisonsKt;
import java.lang.reflect.Constructor;
import java.util.Comparator;

public final class ConstructorParamCountComparator implements Comparator<Constructor<?>> {
    @Override
    public final  int compare(Constructor<?> constructor2, Constructor<?> constructor1) {
        return ComparisonsKt.compareValues(constructor1.getParameterTypes().length, constructor2.getParameterTypes().length);
    }
}

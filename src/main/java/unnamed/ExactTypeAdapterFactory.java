/*
 * Gson factory that hands out one fixed TypeAdapter for exactly two raw classes and declines every
 * other type.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

/**
 * Returns the adapter when the requested type is exactly one of two classes.
 */
public final class ExactTypeAdapterFactory implements TypeAdapterFactory {

    public final Class baseClass;
    public final Class subClass;

    public final TypeAdapter adapter;

    public ExactTypeAdapterFactory(Class baseClass, Class subClass,
                            TypeAdapter adapter) {
        this.baseClass = baseClass;
        this.subClass = subClass;
        this.adapter = adapter;
    }

    @Override
    public TypeAdapter create(Gson gson, TypeToken type) {
        // Classes are compared with ==, so a further subclass of baseClass gets null, which tells
        // Gson to ask its next factory.
        Class requestedType = type.getRawType();
        return (requestedType == baseClass || requestedType == subClass) ? adapter : null;
    }


    @Override
    public String toString() {
        return "Factory[type=" + baseClass.getName()
            + "+" + subClass.getName()
            + ",adapter=" + adapter + "]";
    }
}

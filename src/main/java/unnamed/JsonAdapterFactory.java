/*
 * Gson factory for classes annotated with @JsonAdapter. create reads the annotation from the raw
 * type. createAdapter builds the annotation's value class through the ConstructorConstructor and
 * either uses it directly as a TypeAdapter or asks it, as a TypeAdapterFactory, for one.
 * Unannotated types get null, so Gson moves on to later factories.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.reflect.TypeToken;

/**
 * Creates a {@link TypeAdapter} for types annotated with {@link JsonAdapter}.
 */
public final class JsonAdapterFactory implements TypeAdapterFactory {
    public final ConstructorConstructor constructorConstructor;

    public JsonAdapterFactory(ConstructorConstructor constructorConstructor) {
        this.constructorConstructor = constructorConstructor;
    }

    @Override
    public TypeAdapter create(Gson gson, TypeToken targetType) {
        Class targetRawType = targetType.getRawType();
        JsonAdapter annotation = (JsonAdapter)targetRawType.getAnnotation(JsonAdapter.class);
        return annotation == null ? null : createAdapter(constructorConstructor, gson, targetType, annotation);
    }

    public TypeAdapter createAdapter(ConstructorConstructor constructorConstructor, Gson gson, TypeToken targetType, JsonAdapter annotation) {
        // The value class is instantiated through Gson's constructor lookup, and that lookup
        // decides how instances are made.
        Object instance = constructorConstructor.get(TypeToken.get(annotation.value())).construct();
        TypeAdapter adapter;
        if (instance instanceof TypeAdapter) {
            adapter = (TypeAdapter)instance;
        } else {
            // Any instance that is neither a TypeAdapter nor a TypeAdapterFactory throws
            // IllegalArgumentException naming both classes.
            if (!(instance instanceof TypeAdapterFactory)) {
                throw new IllegalArgumentException("Invalid attempt to bind an instance of " + instance.getClass().getName() + " as a @JsonAdapter for " + targetType.toString() + ". @JsonAdapter value must be a TypeAdapter, TypeAdapterFactory, JsonSerializer or JsonDeserializer.");
            }

            // A factory may return null for this type, and that null is passed through.
            adapter = ((TypeAdapterFactory)instance).create(gson, targetType);
        }

        // nullSafe wraps the adapter so JSON nulls are read and written without reaching it; a
        // null adapter is left as is.
        if (adapter != null && annotation.nullSafe()) {
            adapter = adapter.nullSafe();
        }

        return adapter;
    }
}

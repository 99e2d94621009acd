/*
 * Gson factory that builds a reflective adapter for class types. create pairs the type's object
 * constructor with a name-to-BoundField map from getBoundFields, which walks the class and its
 * superclasses up to Object. For each field it asks the excluder about both directions, resolves
 * the generic field type and takes JSON names from @SerializedName or the naming strategy. It then
 * binds an adapter taken from a field-level @JsonAdapter or from Gson.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ReflectiveTypeAdapterFactory implements TypeAdapterFactory {

    public final ConstructorConstructor constructorConstructor;

    public final FieldNamingStrategy fieldNamingStrategy;

    public final Excluder excluder;

    public final JsonAdapterFactory jsonAdapterFactory;

    public final FieldAccessor fieldAccessor = FieldAccessor.getInstance();

    public ReflectiveTypeAdapterFactory(ConstructorConstructor constructorConstructor, FieldNamingStrategy fieldNamingStrategy, Excluder excluder, JsonAdapterFactory jsonAdapterFactory) {
        this.constructorConstructor = constructorConstructor;
        this.fieldNamingStrategy = fieldNamingStrategy;
        this.excluder = excluder;
        this.jsonAdapterFactory = jsonAdapterFactory;
    }

    /**
     * Returns true when the field is kept for this direction, meaning neither its type nor the
     * field itself is excluded.
     */
    public static boolean isExcludedField(Field field, boolean serialize, Excluder excluder) {
        return !excluder.excludeClass(field.getType(), serialize) && !excluder.excludeField(field, serialize);
    }

    public boolean excludesField(Field field, boolean serialize) {
        return isExcludedField(field, serialize, this.excluder);
    }

    @Override
    public TypeAdapter create(Gson gson, final TypeToken type) {
        Class raw = type.getRawType();

        // Primitive classes are not assignable to Object, so they get null and fall through to
        // other factories.
        if (!Object.class.isAssignableFrom(raw)) {
            return null;
        }

        ObjectConstructor constructor = constructorConstructor.get(type);
        Map<String, BoundField> boundFields = getBoundFields(gson, type, raw);
        return new ReflectiveTypeAdapter(constructor, boundFields);
    }

    public final BoundField createBoundField(
            final Gson context, final Field field, final String name,
            final TypeToken fieldType, boolean serialize, boolean deserialize) {
        final boolean isPrimitive = Primitives.isPrimitive(fieldType.getRawType());
        JsonAdapter annotation = field.getAnnotation(JsonAdapter.class);
        TypeAdapter mapped = null;
        if (annotation != null) {
            mapped = jsonAdapterFactory.createAdapter(constructorConstructor, context, fieldType, annotation);
        }
        // Captured before the fallback, so it is true only when a field-level @JsonAdapter
        // produced an adapter.
        final boolean jsonAdapterPresent = mapped != null;
        // With no annotation, or a factory that returned null, Gson's adapter for the field type
        // is used.
        if (mapped == null) mapped = context.getAdapter(fieldType);

        final TypeAdapter typeAdapter = mapped;
        return new ReflectiveBoundField(this, name, serialize, deserialize, field, jsonAdapterPresent, typeAdapter, context, fieldType, isPrimitive);
    }

    public final Map<String, BoundField> getBoundFields(Gson context, TypeToken type, Class<?> raw) {
        Map<String, BoundField> result = new LinkedHashMap<String, BoundField>();
        // An interface gets an empty map because its fields are static and are not bound.
        if (raw.isInterface()) {
            return result;
        }

        Type declaredType = type.getType();
        // The LinkedHashMap keeps insertion order, with subclass fields ahead of superclass
        // fields.
        while (raw != Object.class) {
            Field[] fields = raw.getDeclaredFields();
            for (Field field : fields) {
                boolean serialize = excludesField(field, true);
                boolean deserialize = excludesField(field, false);
                // Fields excluded in both directions are skipped before being made accessible.
                if (!serialize && !deserialize) {
                    continue;
                }
                fieldAccessor.makeAccessible(field);
                // Type variables resolve against the concrete type; e.g. a field T in Box<T>,
                // reached through Box<String>, becomes String.
                Type fieldType = $Gson$Types.resolve(type.getType(), raw, field.getGenericType());
                List<String> fieldNames = getFieldNames(field);
                BoundField previous = null;
                for (int i = 0, size = fieldNames.size(); i < size; ++i) {
                    String name = fieldNames.get(i);
                    if (i != 0) {
                        // Only the first (primary) name serializes; the alternates serve only for
                        // deserialization.
                        serialize = false;
                    }
                    BoundField boundField = createBoundField(context, field, name,
                            TypeToken.get(fieldType), serialize, deserialize);
                    BoundField replaced = result.put(name, boundField);
                    // Remembers the first entry this field displaced. e.g. a superclass field also
                    // named id replaces the subclass entry, and the check below then throws.
                    if (previous == null) {
                        previous = replaced;
                    }
                }
                if (previous != null) {
                    throw new IllegalArgumentException(declaredType
                            + " declares multiple JSON fields named " + previous.name);
                }
            }
            // Steps to the superclass, resolved against the current type so that inherited generic
            // fields resolve as well.
            type = TypeToken.get($Gson$Types.resolve(type.getType(), raw, raw.getGenericSuperclass()));
            raw = type.getRawType();
        }
        return result;
    }

    public final List<String> getFieldNames(Field f) {
        SerializedName annotation = f.getAnnotation(SerializedName.class);
        // Without @SerializedName, the naming strategy derives the single name.
        if (annotation == null) {
            String name = fieldNamingStrategy.translateName(f);
            return Collections.singletonList(name);
        }

        String serializedName = annotation.value();
        String[] alternates = annotation.alternate();
        if (alternates.length == 0) {
            return Collections.singletonList(serializedName);
        }

        // Primary name first, then alternates in annotation order; e.g. value id with alternate
        // uid gives [id, uid].
        List<String> fieldNames = new ArrayList<String>(alternates.length + 1);
        fieldNames.add(serializedName);
        for (String alternate : alternates) {
            fieldNames.add(alternate);
        }
        return fieldNames;
    }
}

package unnamed;

public final class EnumTypeAdapterFactory implements i22 {

    /**
     * Returns an adapter for enum types, or null for any other type.
     */
    @Override
    public Serializer a(be0 gson, z32 type) {
        Class rawType = type.c();
        // Enum itself has no constants, so only its subclasses are accepted.
        if (!Enum.class.isAssignableFrom(rawType) || rawType == Enum.class) {
            return null;
        }
        if (!rawType.isEnum()) {
            rawType = rawType.getSuperclass(); // enum constants with bodies are subclasses of their enum
        }
        return new v32(rawType);
    }

}

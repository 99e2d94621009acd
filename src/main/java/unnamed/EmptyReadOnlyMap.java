/*
 * A single shared read-only empty Map. Every query reports emptiness, lookups give null or false,
 * and every mutator throws UnsupportedOperationException. entrySet, keySet, size and values
 * delegate to the empty* helpers, which return Kotlin's shared empty set and list.
 */
package unnamed;

import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public final class EmptyReadOnlyMap implements Map, Serializable, KMappedMarker {
    public static final EmptyReadOnlyMap INSTANCE = new EmptyReadOnlyMap();
    private static final long serialVersionUID = 8246714829545688274L;

    /**
     * Serialization hands back INSTANCE, so a deserialized copy never becomes a second instance.
     */
    private final Object readResolve() {
        return INSTANCE;
    }

    public Set emptyEntrySet() {
        return EmptySet.INSTANCE;
    }

    /**
     * Rejects null through checkNotNullParameter, then returns false.
     */
    public boolean containsEmptyValue(Void value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return false;
    }

    public Set emptyKeySet() {
        return EmptySet.INSTANCE;
    }

    public int emptySize() {
        return 0;
    }

    public Collection emptyValues() {
        return EmptyList.INSTANCE;
    }

    /**
     * Equal to any empty Map of any class. This matches the hash code of 0 below, which the Map
     * contract gives an empty map.
     */
    @Override
    public boolean equals(Object obj) {
        return (obj instanceof Map) && ((Map) obj).isEmpty();
    }

    @Override
    public Void get(Object obj) {
        return null;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public void putAll(Map map) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public String toString() {
        return "{}";
    }

    @Override
    public final Set entrySet() {
        return emptyEntrySet();
    }

    @Override
    public boolean containsKey(Object obj) {
        return false;
    }

    /**
     * Only a Void instance reaches containsEmptyValue, and that returns false. null fails
     * instanceof and also returns false here.
     */
    @Override
    public final boolean containsValue(Object obj) {
        if (!(obj instanceof Void)) {
            return false;
        }
        return containsEmptyValue((Void) obj);
    }

    @Override
    public final Set keySet() {
        return emptyKeySet();
    }

    /**
     * The cast to Void runs first, so a non-null value of another type throws ClassCastException
     * before putValue can throw.
     */
    @Override
    public Object put(Object key, Object value) {
        return putValue(key, (Void) value);
    }

    public Void putValue(Object key, Void value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public Void remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        return emptySize();
    }

    @Override
    public final Collection values() {
        return emptyValues();
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}

/*
 * Typed key-value access to one MMKV instance, which MmkvFactory.instance creates on the first
 * getMmkv call. Every getter takes a default that is returned for a missing key. putObject stores
 * values as JSON through JsonUtil, and getObject parses that string back into the requested class.
 */
package unnamed;

import com.tencent.mmkv.MMKV;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class MmkvStore {
    public static final Lazy mmkvLazy;
    public static final MmkvStore instance = new MmkvStore();

    static {
        // Kotlin's lazy defaults to synchronized mode, so concurrent first calls share one MMKV.
        Lazy lazy = LazyKt.lazy(MmkvFactory.instance);
        mmkvLazy = lazy;
    }

    public final MMKV getMmkv() {
        Object value = mmkvLazy.getValue();
        // Throws NullPointerException if the factory produced null, instead of returning it.
        Intrinsics.checkNotNullExpressionValue(value, "<get-mmkv>(...)");
        return (MMKV) value;
    }

    public final String getString(String key, String defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
        return getMmkv().decodeString(key, defaultValue);
    }

    public final void putString(String key, String value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        getMmkv().encode(key, value);
    }

    public final boolean getBoolean(String key, boolean defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        return getMmkv().decodeBool(key, defaultValue);
    }

    public final void putBoolean(String key, boolean value) {
        Intrinsics.checkNotNullParameter(key, "key");
        getMmkv().encode(key, value);
    }

    public final void putLong(String key, long value) {
        Intrinsics.checkNotNullParameter(key, "key");
        getMmkv().encode(key, value);
    }

    public final int getInt(String key, int defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        return getMmkv().decodeInt(key, defaultValue);
    }

    public final void putInt(String key, int value) {
        Intrinsics.checkNotNullParameter(key, "key");
        getMmkv().encode(key, value);
    }

    public final void putObject(String key, Object value) {
        Intrinsics.checkNotNullParameter(key, "key");
        putString(key, JsonUtil.instance.toJson(value));
    }

    public final Object getObject(String key, Class cls) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(cls, "clazz");
        // Mask 2 turns the default into an empty string. A missing key and a stored empty string
        // therefore both make getObject return null rather than parse.
        String stringWithDefault = getString$default(this, key, null, 2, null);
        if (stringWithDefault == null || stringWithDefault.length() <= 0) {
            return null;
        }
        return JsonUtil.instance.fromJson(stringWithDefault, cls);
    }

    public final void removeKey(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        getMmkv().removeValueForKey(key);
    }

    /**
     * All keys go to MMKV in a single call rather than one removal each.
     */
    public final void removeKeys(String... keys) {
        Intrinsics.checkNotNullParameter(keys, "keys");
        getMmkv().removeValuesForKeys(keys);
    }

    // Falls back to an empty default value when bit 2 of the mask is set.
    public static String getString$default(MmkvStore store, String key, String defaultValue, int mask, Object marker) {
        return store.getString(key, (mask & 2) != 0 ? "" : defaultValue);
    }
}

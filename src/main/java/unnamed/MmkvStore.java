package unnamed;

import com.tencent.mmkv.MMKV;

public final class MmkvStore {
    /**
     * The MMKV instance is built by MmkvFactory on the first getMmkv call, not when the class
     * loads.
     */
    public static final du0 mmkvLazy;
    public static final MmkvStore instance = new MmkvStore();

    static {
        du0 lazy = mu0.a(MmkvFactory.instance);
        mmkvLazy = lazy;
    }

    public final MMKV getMmkv() {
        Object value = mmkvLazy.getValue();
        wn0.d(value, "<get-mmkv>(...)");
        return (MMKV) value;
    }

    public final String getString(String key, String defaultValue) {
        wn0.e(key, "key");
        wn0.e(defaultValue, "defaultValue");
        return getMmkv().decodeString(key, defaultValue);
    }

    public final void putString(String key, String value) {
        wn0.e(key, "key");
        wn0.e(value, "value");
        getMmkv().encode(key, value);
    }

    public final boolean getBoolean(String key, boolean defaultValue) {
        wn0.e(key, "key");
        return getMmkv().decodeBool(key, defaultValue);
    }

    public final void putBoolean(String key, boolean value) {
        wn0.e(key, "key");
        getMmkv().encode(key, value);
    }

    public final void putLong(String key, long value) {
        wn0.e(key, "key");
        getMmkv().encode(key, value);
    }

    public final int getInt(String key, int defaultValue) {
        wn0.e(key, "key");
        return getMmkv().decodeInt(key, defaultValue);
    }

    public final void putInt(String key, int value) {
        wn0.e(key, "key");
        getMmkv().encode(key, value);
    }

    public final void putObject(String key, Object value) {
        wn0.e(key, "key");
        // Stored as JSON text, which getObject reads back under the same key.
        putString(key, JsonUtil.instance.toJson(value));
    }

    public final Object getObject(String key, Class cls) {
        wn0.e(key, "key");
        wn0.e(cls, "clazz");
        // Mask 2 makes a missing key read as "" rather than null.
        String stringWithDefault = getStringWithDefault(this, key, null, 2, null);
        // A missing or empty entry returns null without parsing.
        if (stringWithDefault == null || stringWithDefault.length() <= 0) {
            return null;
        }
        return JsonUtil.instance.fromJson(stringWithDefault, cls);
    }

    public final void removeKey(String key) {
        wn0.e(key, "key");
        getMmkv().removeValueForKey(key);
    }

    public final void removeKeys(String... keys) {
        wn0.e(keys, "keys");
        // Removes all the given keys in a single call.
        getMmkv().removeValuesForKeys(keys);
    }

    // Falls back to an empty default value when bit 2 of the mask is set.
    public static String getStringWithDefault(MmkvStore store, String key, String defaultValue, int mask, Object marker) {
        return store.getString(key, (mask & 2) != 0 ? "" : defaultValue);
    }
}

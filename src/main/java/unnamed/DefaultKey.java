/*
 * Key fixed to KeyType.Key, paired with the shared KeyValue.INSTANCE value.
 */
package unnamed;

public final class DefaultKey extends BaseKey {
    public DefaultKey() {
        super(KeyType.Key, KeyValue.INSTANCE);
    }
}

package unnamed;

import com.tencent.mmkv.MMKV;
import kotlin.jvm.functions.Function0;

/**
 * Builds the default MMKV instance for MmkvStore's lazy property.
 */
public final class MmkvFactory implements Function0<MMKV> {
    public static final MmkvFactory instance = new MmkvFactory();

    @Override
    public MMKV invoke() {
        return MMKV.defaultMMKV();
    }
}

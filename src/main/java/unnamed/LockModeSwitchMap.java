/*
 * Lookup table from a lazy mode's ordinal to a 1-based case number: SYNCHRONIZED 1, PUBLICATION 2,
 * NONE 3; any other mode maps to 0.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;

/** Maps each lazy initialization mode to its switch case index. */
public abstract class LockModeSwitchMap {

    public static final int[] $SwitchMap$unnamed$LazyThreadSafetyMode;

    static {
        int[] modes = new int[LazyThreadSafetyMode.values().length];
        modes[LazyThreadSafetyMode.SYNCHRONIZED.ordinal()] = 1;
        modes[LazyThreadSafetyMode.PUBLICATION.ordinal()] = 2;
        modes[LazyThreadSafetyMode.NONE.ordinal()] = 3;
        $SwitchMap$unnamed$LazyThreadSafetyMode = modes;
    }
}

/*
 * Reaches the platform class dalvik.system.CloseGuard through reflection. create looks up get,
 * open and warnIfOpen once; if any lookup fails, all three stay null and every later call becomes
 * a no-op. open returns a guard already opened with a message, or null, and the caller passes that
 * value back to warnIfOpen.
 */
package unnamed;

import java.lang.reflect.Method;

public final class CloseGuardReflector {
    public final Method getMethod;
    public final Method openMethod;
    public final Method warnIfOpenMethod;

    public CloseGuardReflector(Method getMethod, Method openMethod, Method warnIfOpenMethod) {
        this.getMethod = getMethod;
        this.openMethod = openMethod;
        this.warnIfOpenMethod = warnIfOpenMethod;
    }

    public static CloseGuardReflector create() {
        Method getMethod = null;
        Method openMethod = null;
        Method warnIfOpenMethod = null;

        try {
            Class<?> closeGuardClass = Class.forName("dalvik.system.CloseGuard");
            Method foundGetMethod = closeGuardClass.getMethod("get");
            openMethod = closeGuardClass.getMethod("open", String.class);
            warnIfOpenMethod = closeGuardClass.getMethod("warnIfOpen");
            // getMethod is assigned last, so it is non-null only when all three lookups succeeded;
            // open relies on this to use openMethod without checking it.
            getMethod = foundGetMethod;

        } catch (Exception e) {
            // 初始化失败时全部置空
            getMethod = null;
            openMethod = null;
            warnIfOpenMethod = null;
        }

        return new CloseGuardReflector(getMethod, openMethod, warnIfOpenMethod);
    }

    public Object open(String message) {
        Object closeGuard = null;

        // Returns null when reflection is unavailable or the calls fail, so callers must accept a
        // null guard.
        if (getMethod != null) {
            try {
                closeGuard = getMethod.invoke(null);
                openMethod.invoke(closeGuard, message);

            } catch (Exception e) {
                closeGuard = null;
            }
        }

        return closeGuard;
    }

    public boolean warnIfOpen(Object closeGuard) {
        boolean reported = false;

        // Returns true only when the warning call went through; a null guard or any failure gives
        // false.
        if (closeGuard != null) {
            try {
                warnIfOpenMethod.invoke(closeGuard);
                reported = true;

            } catch (Exception e) {
            }

        }

        return reported;
    }
}

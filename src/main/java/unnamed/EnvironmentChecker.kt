package unnamed

import android.content.Context
import android.content.pm.PackageManager
import java.io.File

/**
 * Risk checks before the main screen is used: a virtual (app cloning) engine loaded into this
 * process, or a virtual/cloning app installed on the device.
 */
object EnvironmentChecker {

    private val virtualPackages = listOf(
        "com.lody.virtual",
        "io.va.exposed",
        "com.lbe.parallel.intl",
        "com.excelliance.dualaid",
        "com.parallel.space.lite",
        "com.bly.dkplat",
        "com.ludashi.dualspace"
    )

    // True when a virtual engine's code is mapped into this process.
    fun isVirtualEnvironment(): Boolean {
        val maps = File("/proc/self/maps")
        if (!maps.canRead()) {
            return false
        }
        return maps.useLines { lines -> lines.any { line -> virtualPackages.any { line.contains(it) } } }
    }

    // True when one of the virtual/cloning apps is installed.
    fun isVirtualApp(context: Context): Boolean {
        return virtualPackages.any {
            try {
                context.packageManager.getPackageInfo(it, 0)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        }
    }
}

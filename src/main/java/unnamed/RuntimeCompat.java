/*
 * Estimates the number of CPU cores. It takes the runtime's processor count and, below API level
 * 17, uses the larger of that and the number of cpuN directories under the system CPU path.
 */
package unnamed;

import android.os.Build;
import android.os.StrictMode;
import android.util.Log;

import java.io.File;
import java.util.regex.Pattern;

public abstract class RuntimeCompat {
  private static final String TAG = "GlideRuntimeCompat";
  private static final String CPU_LOCATION = "/sys/devices/system/cpu/";
  private static final String CPU_NAME_REGEX = "cpu[0-9]+";

  @SuppressWarnings("deprecation")
    public static int getCoreCount() {
    int availableProcessors = Runtime.getRuntime().availableProcessors();
    if (Build.VERSION.SDK_INT < 17) {
      availableProcessors = Math.max(countCpuDirectories(), availableProcessors);
    }
    return availableProcessors;
  }

  @SuppressWarnings("deprecation")
  public static int countCpuDirectories() {
    int cpuCount = 0;
    // Listing the directory reads the disk, so StrictMode disk reads are allowed for the call and
    // the caller's policy is restored in finally.
    StrictMode.ThreadPolicy originalPolicy = StrictMode.allowThreadDiskReads();
    try {
      File cpuInfo = new File(CPU_LOCATION);
      final Pattern cpuNamePattern = Pattern.compile(CPU_NAME_REGEX);
      File[] cpuFiles = cpuInfo.listFiles(new CpuDirectoryFilter(cpuNamePattern));
      cpuCount = cpuFiles != null ? cpuFiles.length : 0;
    } catch (Throwable e) {
      Log.isLoggable(TAG, Log.ERROR);
    } finally {
      StrictMode.setThreadPolicy(originalPolicy);
    }
    // Any error leaves the count at 0, and the result is at least 1.
    return Math.max(1, cpuCount);
  }
}

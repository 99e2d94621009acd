package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import java.io.File;
import java.util.Locale;

/**
 * Static readers for device, build, locale and package details. Several return a placeholder such
 * as "Error" instead of throwing.
 */
public abstract class DeviceInfo {

    /**
     * @return telephony manager
     */
    public static TelephonyManager getTelephonyManager(Context context) {
        // May return null. The SIM getters below use the result without checking.
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    /**
     * @return current language
     */
    public static String getLanguage2() {
        // The default locale's language code, e.g. "en".
        return Locale.getDefault().getLanguage();
    }

    /**
     * @param context {@link Context}
     * @return screen density
     */
    public static float getDensity(Context context) {
        // A scale factor relative to 160 dpi, e.g. 2.0 on a 320 dpi screen.
        return context.getResources().getDisplayMetrics().density;
    }

    /**
     * @return Android SDK version
     */
    public static int getSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * Returns 1 when either su path exists, otherwise 0. An exception during the check also
     * gives 0.
     */
    public static int isRooted() {
        int isRoot = 0;
        try {
            if (new File("/system/bin/su").exists() || (new File("/system/xbin/su").exists())) {
                isRoot = 1;
            }
        } catch (Exception ignore) {
        }
        return isRoot;
    }

    /**
     * @param context {@link Context}
     * @return Android ID
     */
    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }



    /**
     * @param context {@link Context}
     * @return app name
     */
    public static String getAppName(Context context) {
        String appName;
        try {
            PackageManager packageManager = context.getPackageManager();
            // Reads the application label. An unknown package gives "Error".
            appName = packageManager.getApplicationInfo(context.getPackageName(), 0).loadLabel(packageManager).toString();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            appName = "Error";
        }
        return appName;
    }


    /**
     * @return device's build id
     */
    public static String getBuildId() {
        return Build.ID;
    }

    /**
     * @return device's board
     */
    public static String getBoard() {
        return Build.BOARD;
    }

    /**
     * @return device's boot-loader
     */
    public static String getBootloader() {
        return Build.BOOTLOADER;
    }

    /**
     * @return device's O.S. version
     */
    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * @param context {@link Context}
     * @return "tablet" or "phone"
     */
    public static String getDeviceType(Context context) {
        // The masked size is compared against LARGE, so both large and xlarge screens count as
        // "tablet".
        int screenSize = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        boolean isTablet = screenSize >= Configuration.SCREENLAYOUT_SIZE_LARGE;
        return isTablet ? "tablet" : "phone";
    }

    /**
     * @return get device's build display id
     */
    public static String getBuildDisplay() {
        return Build.DISPLAY;
    }

    /**
     * @param context {@link Context}
     * @return get display metrics
     */
    public static DisplayMetrics getDisplayMetrics2(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    /**
     * @return get build fingerprint
     */
    public static String getBuildFingerprint() {
        return Build.FINGERPRINT;
    }

    /**
     * @param context {@link Context}
     * @return string simOperator
     */
    public static String getSimOperator2(Context context) {
        // "000" is returned when the context or the service is null or the lookup throws.
        // Otherwise the operator value is returned as is, possibly empty.
        String simOperator = "000";
        try {
            if (context != null) {
                final TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                if (tm != null) {
                    simOperator = tm.getSimOperator();
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return simOperator;
    }

    /**
     * @param context {@link Context}
     * @return get country code
     */
    public static String getCountryCode(Context context) {
        // Tries the SIM country, then the default locale's country, then "ZZ", so the result is
        // never empty.
        String countryCode = null;
        try {
            final TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyManager != null) {
                // A null from getSimCountryIso throws here, is caught, and falls through to the
                // locale.
                countryCode = telephonyManager.getSimCountryIso().toUpperCase();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        if (TextUtils.isEmpty(countryCode)) {
            countryCode = Locale.getDefault().getCountry().toUpperCase();
        }

        if (TextUtils.isEmpty(countryCode)) {
            countryCode = "ZZ";
        }
        return countryCode;
    }

    /**
     * @param context {@link Context}
     * @return Wi-Fi mac address
     */
    @SuppressLint("HardwareIds")
    public static String getMacAddress(Context context) {
        // Uses the application context for the Wi-Fi service.
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = null;
        if (wifiManager != null) {
            wifiInfo = wifiManager.getConnectionInfo();
        }
        // Returns "Error" when the service or the connection info is missing.
        return wifiInfo != null ? wifiInfo.getMacAddress() : "Error";
    }

    /**
     * @return device's manufacturer
     */
    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    /**
     * @param context {@link Context}
     * @return application package name
     */
    public static String getPackageName(Context context) {
        String packageName;
        try {
            PackageManager packageManager = context.getPackageManager();
            // An unknown package gives "unknown".
            packageName = packageManager.getPackageInfo(context.getPackageName(), 0).packageName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            packageName = "unknown";
        }
        return packageName;
    }

    /**
     * @return phone brand
     */
    public static String getBrand() {
        return Build.BRAND;
    }

    /**
     * @param context {@link Context}
     * @return screen pixel height
     */
    public static int getScreenHeight(Context context) {
        int height;
        DisplayMetrics displayMetrics = getDisplayMetrics2(context);
        height = displayMetrics.heightPixels;
        return height;
    }

    /**
     * @return device's model
     */
    public static String getModel() {
        return Build.MODEL;
    }

    /**
     * @param context {@link Context}
     * @return screen pixel width
     */
    public static int getScreenWidth(Context context) {
        int width;
        DisplayMetrics displayMetrics = getDisplayMetrics2(context);
        width = displayMetrics.widthPixels;
        return width;
    }

    /**
     * @return device's product
     */
    public static String getProduct() {
        return Build.PRODUCT;
    }

    /**
     * @return get serial
     */
    public static String getSerial() {
        return Build.SERIAL;
    }

    /**
     * @param context {@link Context}
     * @return SIM country iso 2-letter ISO code
     */
    public static String getSimCountryIso2(Context context) {
        // Unlike getSimOperator2, these three getters throw NullPointerException on a null context
        // or a missing telephony service.
        TelephonyManager telephonyManager = getTelephonyManager(context);
        return telephonyManager.getSimCountryIso();
    }

    /**
     * @param context {@link Context}
     * @return Returns the MCC+MNC (mobile country code + mobile network code) of the provider of the SIM.
     */
    public static String getSimOperatorNumeric(Context context) {
        TelephonyManager telephonyManager = getTelephonyManager(context);
        return telephonyManager.getSimOperator();
    }

    /**
     * @param context {@link Context}
     * @return the name of the SIM's service provider.
     */
    public static String getSimOperatorName2(Context context) {
        TelephonyManager telephonyManager = getTelephonyManager(context);
        return telephonyManager.getSimOperatorName();
    }

    /**
     * @param context {@link Context}
     * @return version name
     */
    public static String getVersionName(Context context) {
        String versionName;

        try {
            // Any exception gives "Error". A successful lookup can still return null.
            versionName = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
            versionName = "Error";
        }
        return versionName;
    }

    /**
     * @param context {@link Context}
     * @return version code
     */
    public static String getVersionCode(Context context) {
        String versionCode;
        try {
            // The int version code is converted to text. Any exception gives "Error".
            versionCode = String.valueOf(context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionCode);

        } catch (Exception e) {
            e.printStackTrace();
            versionCode = "Error";
        }
        return versionCode;
    }


}

package unnamed

import android.util.Log

/**
 * The app's log lines, under one tag.
 */
object LogUtil {
    private const val TAG = "DartsMatch"

    @JvmStatic
    fun log(msg: String) {
        Log.i(TAG, msg)
    }

    @JvmStatic
    fun debug(msg: String) {
        Log.d(TAG, msg)
    }

    @JvmStatic
    fun e(msg: String) {
        Log.e(TAG, msg)
    }
}

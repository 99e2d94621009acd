package unnamed

import android.util.Log

/**
 * Log lines of the game and ad helpers.
 */
object Log2 {
    private const val TAG = "DartsMatch2"

    @JvmStatic
    fun log(msg: String) {
        Log.i(TAG, msg)
    }

    @JvmStatic
    fun debug(msg: String) {
        Log.d(TAG, msg)
    }
}

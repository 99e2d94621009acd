package unnamed

import android.util.Log

/** The chest's analytics events (no analytics SDK is in the app): written to the log. */
object Tracker {
    fun trackClaim(event: String) {
        Log.d("Tracker", event)
    }

    fun trackOpen(event: String) {
        Log.d("Tracker", event)
    }
}

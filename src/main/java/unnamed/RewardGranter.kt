package unnamed

import android.util.Log

/** The lucky draw's reward events by type (no analytics SDK is in the app): written to the log. */
object RewardGranter {
    fun grantTypeOne(event: String) {
        Log.d("RewardGranter", event)
    }

    fun grantTypeTwo(event: String) {
        Log.d("RewardGranter", event)
    }
}

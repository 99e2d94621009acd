package unnamed

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager

/**
 * Keeps the device's authorisation in view after the start: once started, every change of the
 * network link is checked by LocaleNetworkCallback against the region rule.
 */
object DeviceAuth {
    private var context: Context? = null
    private var started = false

    fun bind(activity: Activity) {
        context = activity.applicationContext
    }

    fun start() {
        if (started) return
        val connectivityManager = context?.getSystemService(ConnectivityManager::class.java) ?: return
        connectivityManager.registerDefaultNetworkCallback(LocaleNetworkCallback())
        started = true
    }
}

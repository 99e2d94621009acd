package unnamed

import android.content.Context
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener

/**
 * Reads the install referrer from Google Play once and keeps it in AppPrefs, where the main
 * screen picks it up and reports it ("-1" once reported, "-2" when the server refuses it).
 */
object InstallReferrerReader {

    fun read(context: Context) {
        if (AppPrefs.instance.getAppInstallReferrerInfo().isNotEmpty()) {
            return
        }
        val client = InstallReferrerClient.newBuilder(context).build()
        client.startConnection(object : InstallReferrerStateListener {
            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                    AppPrefs.instance.setAppInstallReferrerInfo(client.installReferrer.installReferrer)
                }
                client.endConnection()
            }

            override fun onInstallReferrerServiceDisconnected() {}
        })
    }
}

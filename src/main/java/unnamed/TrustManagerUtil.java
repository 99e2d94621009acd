package unnamed;

import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

/**
 * Picks the X509 trust manager out of a TrustManagerFactory's managers.
 */
public final class TrustManagerUtil {

    /** The first X509TrustManager of the array; null when it holds none. */
    public static X509TrustManager findX509TrustManager(TrustManager[] trustManagers) {
        for (TrustManager trustManager : trustManagers) {
            if (trustManager instanceof X509TrustManager) {
                return (X509TrustManager) trustManager;
            }
        }
        return null;
    }
}

/*
 * Abstract cleaner for certificate chains. `fromTrustManager` gets the concrete instance for a
 * trust manager from the current `TlsPlatform`, and subclasses implement `cleanChain`.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

public abstract class CertificateCleaner {

    public static CertificateCleaner fromTrustManager(X509TrustManager x509TrustManager) {
        return TlsPlatform.get().buildCertificateCleaner(x509TrustManager);
    }

    public abstract List cleanChain(List list, String s) throws SSLPeerUnverifiedException;

}

package com.cytato.dartsmatch.utils;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import unnamed.TrustManagerUtil;

/**
 * Custom implementation of trust manager
 *
 * Server certificates are checked against the system trust store first;
 * if that check fails, the given custom trust manager is asked instead.
 */
public class DualTrustManager implements X509TrustManager {
    public X509TrustManager systemTrustManager;
    public X509TrustManager customTrustManager;

    /**
     * Throws if the default algorithm is unavailable or the factory can't be initialised.
     */
    public DualTrustManager(X509TrustManager customTrustManager) throws NoSuchAlgorithmException, KeyStoreException {
        final TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // null key store: use the system trust store
        trustManagerFactory.init((KeyStore)null);
        // The manager chosen from the factory's array becomes the first check in
        // checkServerTrusted.
        systemTrustManager = TrustManagerUtil.findX509TrustManager(trustManagerFactory.getTrustManagers());

        this.customTrustManager = customTrustManager;
    }

    @Override
    public void checkClientTrusted(X509Certificate[] x509Certificates, String authType) throws CertificateException {

    }

    @Override
    public void checkServerTrusted(X509Certificate[] x509Certificates, String authType) throws CertificateException {
        // Only a CertificateException falls through to the custom manager, and other exceptions
        // propagate. If the custom manager also rejects the chain, its exception is what the
        // caller sees.
        try {
            systemTrustManager.checkServerTrusted(x509Certificates, authType); // check default trust manager for server certificates
        } catch (CertificateException e) {
           customTrustManager.checkServerTrusted(x509Certificates, authType); // check custom trust manager
        }
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return new X509Certificate[0];
    }
}

package com.jalvetro.dexguard.runtime.net;

import java.security.GeneralSecurityException;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

/**
 * Makes HTTPS connections check the server with a pinning trust manager.
 */
class SSLPinner {
    private final PublicKeyTrustManager trustManager;

    SSLPinner(PublicKeyTrustManager trustManager) {
        this.trustManager = trustManager;
    }

    // Returns false when no TLS context can be made, so the connection is not opened.
    boolean pinHttpsURLConnection(HttpsURLConnection connection) {
        try {
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, new TrustManager[] {trustManager}, null);
            connection.setSSLSocketFactory(context.getSocketFactory());
            return true;
        } catch (GeneralSecurityException e) {
            return false;
        }
    }
}

package com.jalvetro.dexguard.runtime.net;

import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Trusts a server when the platform trusts it and one certificate of its chain has a public key
 * whose SHA-256 digest (of the SubjectPublicKeyInfo) is pinned.
 */
public class PublicKeyTrustManager implements X509TrustManager {
    private final X509TrustManager platformManager;
    private final List<byte[]> pins = new ArrayList<>();

    // Each run of eight ints is one digest, the first int holding its first four bytes.
    public PublicKeyTrustManager(int[] sslPins) {
        this();
        ByteBuffer digests = ByteBuffer.allocate(sslPins.length * 4);
        digests.asIntBuffer().put(sslPins);
        for (int i = 0; i + 32 <= digests.capacity(); i += 32) {
            pins.add(Arrays.copyOfRange(digests.array(), i, i + 32));
        }
    }

    // Each pin is a digest of 64 hex digits.
    public PublicKeyTrustManager(String[] sslPins) {
        this();
        for (String pin : sslPins) {
            byte[] digest = new BigInteger("1" + pin, 16).toByteArray();
            pins.add(Arrays.copyOfRange(digest, 1, digest.length));
        }
    }

    private PublicKeyTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            platformManager = (X509TrustManager) TrustManagerUtil.getManagers(factory)[0];
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        platformManager.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        platformManager.checkServerTrusted(chain, authType);
        try {
            MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
            for (X509Certificate certificate : chain) {
                byte[] digest = sha256.digest(certificate.getPublicKey().getEncoded());
                for (byte[] pin : pins) {
                    if (MessageDigest.isEqual(pin, digest)) {
                        return;
                    }
                }
            }
        } catch (GeneralSecurityException e) {
            throw new CertificateException(e);
        }
        throw new CertificateException("No pinned public key in the server's certificate chain");
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return platformManager.getAcceptedIssuers();
    }
}

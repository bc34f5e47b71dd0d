package com.jalvetro.dexguard.runtime.net;

/**
 * Listener notified when a server presents a certificate that doesn't match the pins.
 */
public interface WrongSSLCertificateListener {

    void onWrongCertificate();
}

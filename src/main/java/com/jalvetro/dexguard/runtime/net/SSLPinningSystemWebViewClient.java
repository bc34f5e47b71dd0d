/*
 * Intercepts Cordova WebView resource requests and sends those whose URL matches a decoded prefix
 * or scheme through PinnedWebResourceLoader, passing the shared SSLPinner and the
 * wrong-certificate listeners. The String-URL overload tests a prefix, while the
 * WebResourceRequest overload, from Lollipop on, lets WebRequestFilter test the scheme. Requests
 * that do not match fall back to SystemWebViewClient.
 */
package com.jalvetro.dexguard.runtime.net;

import android.net.Uri;
import android.os.Build;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import java.util.LinkedList;
import java.util.List;

import org.apache.cordova.engine.SystemWebViewClient;
import org.apache.cordova.engine.SystemWebViewEngine;

public class SSLPinningSystemWebViewClient extends SystemWebViewClient {
    private static final byte[] encodedPrefix = {32, 65, 81, -5, -8, 4, 8, 1};

    private SSLPinner sslPinner;
    private final List<WrongSSLCertificateListener> wrongCertListeners;

    /**
     * Both pin-array constructors wrap the pins in a PublicKeyTrustManager and delegate to the
     * trust-manager constructor, so every path builds the same state.
     */
    public SSLPinningSystemWebViewClient(SystemWebViewEngine parentEngine, int[] sslPins) {
        this(parentEngine, new PublicKeyTrustManager(sslPins));
    }

    public SSLPinningSystemWebViewClient(SystemWebViewEngine parentEngine, String[] sslPins) {
        this(parentEngine, new PublicKeyTrustManager(sslPins));
    }

    public SSLPinningSystemWebViewClient(
            SystemWebViewEngine parentEngine, PublicKeyTrustManager trustManager) {
        super(parentEngine);
        this.wrongCertListeners = new LinkedList<>();
        // One SSLPinner serves both intercept paths for the life of this client.
        sslPinner = new SSLPinner(trustManager);
    }

    /**
     * Add a listener to be invoked when a wrong certificate is detected.
     */
    public void addWrongCertificateListener(WrongSSLCertificateListener listener) {
        // List.add accepts the same listener twice and remove drops only the first match, so each
        // registration needs its own removal.
        wrongCertListeners.add(listener);
    }

    /**
     * Remove a listener.
     */
    public void removeWrongCertificateListener(WrongSSLCertificateListener listener) {
        wrongCertListeners.remove(listener);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        // Matching URLs are fetched with null method and headers because this overload receives
        // only the URL string.
        if (!url.startsWith(decodePrefix())) {
            return super.shouldInterceptRequest(view, url);
        }
        return PinnedWebResourceLoader.fetchResponse(
                Uri.parse(url), null, null, sslPinner, wrongCertListeners);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // Returning null lets the WebView load the request itself.
        if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)) {
            // No chance we want to filter this one
            return null;
        }

        // A null result means the scheme did not match.
        WebResourceResponse rtnVal = WebRequestFilter.filterRequest(this, request);
        if (rtnVal == null) {
            // We do not want to filter this request
            rtnVal = super.shouldInterceptRequest(view, request);
        }

        return rtnVal;
    }

    // Decodes the URL prefix whose requests are loaded through the pinned connection.
    private static String decodePrefix() {
        byte[] key = encodedPrefix;
        // The last key byte sets the output length, the first character and the start index; each
        // further character is the previous value minus the next key byte plus four.
        byte seed = (byte) (key[7] - 1);
        int length = seed * 4 + 5;
        int value = seed * 2 + 104;
        int index = 4 - key[7];
        byte[] chars = new byte[length];
        chars[0] = (byte) value;
        for (int i = 1; i < length; i++) {
            value = value - key[++index] + 4;
            chars[i] = (byte) value;
        }
        // With a high byte of zero, each byte becomes one char from 0 to 255.
        return new String(chars, 0);
    }

    static final class WebRequestFilter {
        static WebResourceResponse filterRequest(
                SSLPinningSystemWebViewClient client, WebResourceRequest request) {
            // Matching requests keep their original method and headers for the pinned fetch.
            if (request.getUrl().getScheme().equals(WebRequestFilter.encodedScheme())) {
                return PinnedWebResourceLoader.fetchResponse(request.getUrl(),
                    request.getMethod(),
                    request.getRequestHeaders(),
                    client.sslPinner,
                    client.wrongCertListeners);
            } else {
                return null;
            }
        }

        private static final byte[] encodedScheme = {64, 98, -119, 44, 8, -4, -8, -1};

        // Decodes the scheme that each request's URL is compared against.
        private static String encodedScheme() {
            byte[] key = encodedScheme;
            // Works like decodePrefix, but each key byte is added to the running value instead of
            // subtracted.
            byte seed = (byte) (key[7] + 1);
            int length = 5 - seed * 2;
            int value = 104 - seed * 4;
            int index = 3 - seed * 3;
            byte[] chars = new byte[length];
            chars[0] = (byte) value;
            for (int i = 1; i < length; i++) {
                value += key[++index] + 4;
                chars[i] = (byte) value;
            }
            return new String(chars, 0);
        }
    }
}

package com.jalvetro.dexguard.runtime.net;

import android.net.Uri;
import android.webkit.WebResourceResponse;

import java.util.List;
import java.util.Map;

/**
 * Loads a web resource over a pinned HTTPS connection.
 */
final class PinnedWebResourceLoader {

    // The loading itself is done by u1c3.
    static WebResourceResponse fetchResponse(Uri uri, String method, Map<String, String> headers,
            SSLPinner sslPinner, List<WrongSSLCertificateListener> listeners) {
        return u1c3.Ι(uri, method, headers, sslPinner, listeners);
    }
}

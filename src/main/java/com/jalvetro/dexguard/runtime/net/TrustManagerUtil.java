package com.jalvetro.dexguard.runtime.net;

import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

final class TrustManagerUtil {

    // Returns the X509 trust managers of an initialised factory, or null if it has none.
    static TrustManager[] getManagers(TrustManagerFactory factory) {
        List<TrustManager> managers = new ArrayList<>();
        for (TrustManager manager : factory.getTrustManagers()) {
            if (manager instanceof X509TrustManager) {
                managers.add(manager);
            }
        }
        return managers.isEmpty() ? null : managers.toArray(new TrustManager[0]);
    }
}

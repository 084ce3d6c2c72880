/*
 * Finds the platform's default X509 trust manager once, at construction, and forwards each
 * certificate check and the accepted-issuer list to it unchanged. Construction fails with
 * IllegalStateException when no such manager exists or the factory can't be set up.
 */
package tls;

import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * The platform's own certificate checks (its default trust store) as one X509TrustManager, for the
 * OkHttp builder calls that need the trust manager beside the socket factory.
 */
public class DefaultTrustManager implements X509TrustManager {
    private final X509TrustManager platform;

    public DefaultTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default trust store.
            factory.init((KeyStore) null);
            X509TrustManager found = null;
            // The first X509TrustManager among the factory's managers is kept; any later ones are
            // ignored.
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    found = (X509TrustManager) manager;
                    break;
                }
            }
            if (found == null) throw new IllegalStateException("no X509TrustManager");
            platform = found;
        } catch (Exception e) {
            // Also wraps the factory's checked exceptions, so callers of the constructor need no
            // throws clause.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        platform.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        platform.checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return platform.getAcceptedIssuers();
    }
}

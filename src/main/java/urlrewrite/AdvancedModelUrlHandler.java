/*
 * Rewrites a request URL onto a target base URL. It drops the first config.getPathSize() path
 * segments of the request, puts the target's segments in front, and then copies the target's
 * scheme, host and port. Computed encoded paths are memoized in a 100-entry LRU cache keyed by
 * both paths plus the configured size, so setConfig must run before rewrite.
 */
package urlrewrite;

import android.text.TextUtils;

import app.cache.Cache2;
import app.cache.LruCache;
import app.message.MessageCenter;

import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;

/**
 * 高级模式：用 domainUrl 的 path 替换参数 url 头部由配置指定段数的 path 进行重定向
 */
public class AdvancedModelUrlHandler implements UrlHandler {
    private MessageCenter config;
    private Cache2<String, String> pathCache;

    private String buildCacheKey(HttpUrl domainUrl, HttpUrl url) {
        // Including the segment count keeps entries apart if the configured size differs for the
        // same pair of paths.
        return domainUrl.encodedPath() + url.encodedPath() + config.getPathSize();
    }

    @Override
    public void setConfig(MessageCenter config) {
        this.config = config;
        pathCache = new LruCache<>(100);
    }

    @Override
    public HttpUrl rewrite(HttpUrl domainUrl, HttpUrl url) {
        if (domainUrl == null) {
            return url;
        }
        HttpUrl.Builder builder = url.newBuilder();

        if (TextUtils.isEmpty(pathCache.get(buildCacheKey(domainUrl, url)))) {
            // Removing index 0 once per segment empties the builder's path before it is rebuilt.
            for (int i = 0; i < url.pathSize(); i++) {
                builder.removePathSegment(0);
            }

            List<String> newEncodedPathSegments = new ArrayList<>();
            newEncodedPathSegments.addAll(domainUrl.encodedPathSegments());

            // Example: with pathSize 2, target /api and request /a/b/c/d, the result is /api/c/d.
            // An equal count leaves only /api, and a request with fewer segments than pathSize
            // throws.
            if (url.pathSize() > config.getPathSize()) {
                List<String> urlEncodedPathSegments = url.encodedPathSegments();
                for (int i = config.getPathSize(); i < urlEncodedPathSegments.size(); i++) {
                    newEncodedPathSegments.add(urlEncodedPathSegments.get(i));
                }
            } else if (url.pathSize() < config.getPathSize()) {
                throw new IllegalArgumentException(String.format("Your final path is %s, but the baseUrl of your RetrofitUrlManager#startAdvancedModel is %s", url.scheme() + "://" + url.host() + url.encodedPath(), config.getBaseUrl().scheme() + "://" + config.getBaseUrl().host() + config.getBaseUrl().encodedPath()));
            }

            for (String pathSegment : newEncodedPathSegments) {
                builder.addEncodedPathSegment(pathSegment);
            }

        } else {
            builder.encodedPath(pathCache.get(buildCacheKey(domainUrl, url)));
        }

        HttpUrl newUrl = builder.scheme(domainUrl.scheme())
                .host(domainUrl.host())
                .port(domainUrl.port())
                .build();

        if (TextUtils.isEmpty(pathCache.get(buildCacheKey(domainUrl, url)))) {
            pathCache.put(buildCacheKey(domainUrl, url), newUrl.encodedPath());
        }
        return newUrl;
    }
}

/*
 * Rewrites a request URL by putting the target base URL's path segments in front of its whole path
 * and taking the target's scheme, host and port. setConfig ignores its argument and only creates
 * the 100-entry LRU cache, keyed by the two encoded paths, that memoizes results, so rewrite needs
 * setConfig to run first.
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
 * 通过将参数url的 path 直接拼接到 domainUrl 的 path 之后进行重定向
 */
public class DefaultUrlHandler implements UrlHandler {

    private Cache2<String, String> cache;

    private String buildCacheKey(HttpUrl domainUrl, HttpUrl url) {
        return domainUrl.encodedPath() + url.encodedPath();
    }

    @Override
    public void setConfig(MessageCenter config) {
        cache = new LruCache<>(100);
    }

    @Override
    public HttpUrl rewrite(HttpUrl domainUrl, HttpUrl url) {
        if (domainUrl == null) {
            return url;
        }

        HttpUrl.Builder builder = url.newBuilder();

        if (TextUtils.isEmpty(cache.get(buildCacheKey(domainUrl, url)))) {
            for (int i = 0; i < url.pathSize(); i++) {
                builder.removePathSegment(0);
            }

            List<String> newEncodedPathSegments = new ArrayList<>();
            newEncodedPathSegments.addAll(domainUrl.encodedPathSegments());
            // Example: target /api with request /users/1 gives /api/users/1.
            newEncodedPathSegments.addAll(url.encodedPathSegments());

            for (String pathSegment : newEncodedPathSegments) {
                builder.addEncodedPathSegment(pathSegment);
            }

        } else {
            builder.encodedPath(cache.get(buildCacheKey(domainUrl, url)));
        }

        HttpUrl newUrl = builder.scheme(domainUrl.scheme())
                .host(domainUrl.host())
                .port(domainUrl.port())
                .build();

        // The path is stored only on a miss, so a cached path is never overwritten. Query and
        // fragment are kept from the request URL.
        if (TextUtils.isEmpty(cache.get(buildCacheKey(domainUrl, url)))) {
            cache.put(buildCacheKey(domainUrl, url), newUrl.encodedPath());
        }
        return newUrl;
    }
}

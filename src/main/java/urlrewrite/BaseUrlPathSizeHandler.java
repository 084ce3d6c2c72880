/*
 * Replaces the leading request path segments with the target base URL's path, like a prefix swap.
 * The number of segments to replace comes from a "#baseurl_path_size=N" marker in the URL
 * fragment, not from configuration. rewrite first parses the marker and strips it from the
 * builder's fragment, then rebuilds the path and copies the target's scheme, host and port.
 * Results are cached per path pair and count in a 100-entry LRU cache that setConfig creates, so
 * setConfig must be called first.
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
 * 将参数url头部的若干段 path 替换为 domainUrl 的 path，段数由 fragment 中的 #baseurl_path_size= 指定
 */
public class BaseUrlPathSizeHandler implements UrlHandler {

    private MessageCenter config;
    private Cache2<String, String> cache;

    private String buildCacheKey(HttpUrl domainUrl,HttpUrl url, int baseUrlPathSize){
        return domainUrl.encodedPath() + url.encodedPath() + baseUrlPathSize;
    }

    /**
     * 从 fragment 中解析出 #baseurl_path_size= 后的数字，并把其余部分写回 builder 的 fragment
     */
    private int parseFragment(HttpUrl url, HttpUrl.Builder builder){
        // OkHttp returns the fragment without its leading '#', so "#baseurl_path_size=2" arrives
        // as "baseurl_path_size=2". The fragment must be non-null, and a non-numeric count throws
        // NumberFormatException.
        String fragment = url.fragment();
        StringBuffer fragmentBuf = new StringBuffer();
        int baseUrlPathSize = 0;
        // With no '#' left, the fragment is only the marker: "baseurl_path_size=2" gives 2, and
        // the whole fragment is dropped.
        if (fragment.indexOf("#") == -1){
            String[] intArrs = fragment.split("=");
            if (intArrs.length > 1) {
                baseUrlPathSize = Integer.parseInt(intArrs[1]);
            }
        }else if (fragment.indexOf("#baseurl_path_size=") == -1){
            int opFlag = fragment.indexOf("#");
            fragmentBuf.append(fragment.substring(opFlag + 1, fragment.length()));
            String[] intArrs = fragment.substring(0, opFlag).split("=");
            if (intArrs.length > 1) {
                baseUrlPathSize = Integer.parseInt(intArrs[1]);
            }
        }else {
            // Here the marker follows other text: "tab#baseurl_path_size=3#x" keeps "tab#x" and
            // gives 3. An empty number yields 0.
            String[] datas = fragment.split("#baseurl_path_size=");
            fragmentBuf.append(datas[0]);
            if(datas.length > 1){
                int opFlag = datas[1].indexOf("#");
                if (opFlag != -1){
                    fragmentBuf.append(datas[1].substring(opFlag, datas[1].length()));
                    String strNumber =  datas[1].substring(0, opFlag);
                    if(!TextUtils.isEmpty(strNumber)){
                        baseUrlPathSize = Integer.parseInt(strNumber);
                    }
                }else {
                    baseUrlPathSize = Integer.parseInt(datas[1]);
                }
            }

        }
        // An empty remainder clears the fragment, so the rewritten URL carries no bare '#'.
        if (TextUtils.isEmpty(fragmentBuf.toString())) {
            builder.fragment(null);
        }else {
            builder.fragment(fragmentBuf.toString());
        }
        return baseUrlPathSize;
    }

    public BaseUrlPathSizeHandler() {
    }

    @Override
    public void setConfig(MessageCenter config) {
        this.config = config;
        this.cache = new LruCache(100);
    }

    /**
     * 去掉 url 的前若干段 path，再在前面拼上 domainUrl 的 path
     * @param domainUrl 重定向的目标 baseUrl
     * @param url 重定向的目标 url
     */
    @Override
    public HttpUrl rewrite(HttpUrl domainUrl, HttpUrl url) {
        if (domainUrl == null) {
            return url;
        }
        HttpUrl.Builder builder = url.newBuilder();
        //获取并移除有效数字
        int pathSize = parseFragment(url, builder);
        // A cache hit reuses the stored encoded path and a miss rebuilds it. With N = 0, every
        // request segment is kept after the target's segments.
        if (TextUtils.isEmpty(cache.get(buildCacheKey(domainUrl, url, pathSize)))){
            for (int i = 0; i < url.pathSize(); i++) {
                builder.removePathSegment(0);
            }
            List<String> newEncodedPathSegments = new ArrayList<>();
            newEncodedPathSegments.addAll(domainUrl.encodedPathSegments());
            // Example: with N = 1, target /v2 and request /old/users, the result is /v2/users. An
            // N larger than the request's segment count throws.
            if(url.pathSize() > pathSize){
                List<String> pathSegments = url.encodedPathSegments();
                for(int i = pathSize; i < pathSegments.size(); i++){
                    newEncodedPathSegments.add(pathSegments.get(i));
                }
            }else if (url.pathSize() < pathSize){
                throw new IllegalArgumentException(String.format("Your final path is %s, the pathSize = %d, " +
                        "but the #baseurl_path_size = %d, #baseurl_path_size must be less than or equal to pathSize of the final path", url.scheme() + "://" + url.host() + url.encodedPath(), url.pathSize(), pathSize));
            }
            for (String pathSegment : newEncodedPathSegments) {
                builder.addEncodedPathSegment(pathSegment);
            }


        } else {
            builder.encodedPath(cache.get(buildCacheKey(domainUrl, url, pathSize)));
        }

        HttpUrl newUrl = builder.scheme(domainUrl.scheme())
                .host(domainUrl.host())
                .port(domainUrl.port())
                .build();

        if (TextUtils.isEmpty(cache.get(buildCacheKey(domainUrl, url, pathSize)))) {
            cache.put(buildCacheKey(domainUrl, url, pathSize), newUrl.encodedPath());
        }
        return newUrl;
    }
}

package urlrewrite;

import app.message.MessageCenter;

import okhttp3.HttpUrl;

public interface UrlHandler {

    /**
     * The implementations shown create their caches here, so call it before rewrite.
     */
    void setConfig(MessageCenter config);

    /**
     * 将 domainUrl 和参数 url 进行最终的重定向 {@link HttpUrl} 处理
     */
    HttpUrl rewrite(HttpUrl domainUrl, HttpUrl url);
}

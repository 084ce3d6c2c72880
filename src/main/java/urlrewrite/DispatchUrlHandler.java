/*
 * Chooses which rewriter handles each request. URLs whose text contains "#baseurl_path_size=" go
 * to the fragment-driven handler. Otherwise, requests go to the advanced handler when
 * config.isAdvancedModel() is true and to the default handler when it is not. The default handler
 * is built in setConfig, while the other two are created on first use with double-checked locking,
 * which is why those fields are volatile. setConfig must run before rewrite.
 */
package urlrewrite;

import app.message.MessageCenter;

import okhttp3.HttpUrl;

/**
 * 配合不同使用方式的 {@link UrlHandler}，最终的重定向 url 都在这个方法里返回
 */
public class DispatchUrlHandler implements UrlHandler {

    private volatile UrlHandler advancedHandler;
    private UrlHandler defaultHandler;
    private volatile UrlHandler baseUrlPathHandler;

    private MessageCenter config;

    @Override
    public void setConfig(MessageCenter config) {
        this.config = config;
        this.defaultHandler = new DefaultUrlHandler();
        defaultHandler.setConfig(config);
    }

    @Override
    public HttpUrl rewrite(HttpUrl domainUrl, HttpUrl url) {
        if (domainUrl == null) {
            return url;
        }

        // This check runs before the advanced flag, so the marker takes priority even in advanced
        // mode.
        if (url.toString().contains("#baseurl_path_size=")) {
            if (baseUrlPathHandler == null) {
                synchronized (this) {
                    if (baseUrlPathHandler == null) {
                        baseUrlPathHandler = new BaseUrlPathSizeHandler();
                        baseUrlPathHandler.setConfig(config);
                    }
                }
            }
            return baseUrlPathHandler.rewrite(domainUrl, url);
        }

        if (config.isAdvancedModel()) {
            if (advancedHandler == null) {
                synchronized (this) {
                    if (advancedHandler == null) {
                        advancedHandler = new AdvancedModelUrlHandler();
                        advancedHandler.setConfig(config);
                    }
                }
            }
            return advancedHandler.rewrite(domainUrl, url);
        } else {
            return defaultHandler.rewrite(domainUrl, url);
        }
    }
}

/*
 * Shows a web page in a WebView, taking the address from the "url" intent extra and an optional
 * title from "title". The title bar is hidden when no title is given. processDatas stores the URL,
 * configures the WebView and loads the page, and shows the no-content panel if any of those steps
 * throws. After each page finishes, injected JavaScript sets the left margin of the first li with
 * class wk-green and keeps re-applying it every 300 ms. The back image appears once a loaded URL
 * contains "search". It steps back in the WebView history, and finishes the activity when there is
 * none.
 */
package com.drarodor.ysz.home.ui.app;

import android.annotation.SuppressLint;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;

import app.util2.LogUtil2;
import app.util2.WebViewConfigurator;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.ysz.home.R;

@Route("home://UptodateWebActivity")
public class UptodateWebActivity extends BaseActivity {

    /**
     * Address from the intent. onPageFinished and shouldOverrideUrlLoading have their own url
     * parameters that shadow this field, whereas onProgressChanged reads this field.
     */
    protected String url;
    private WebView webView;
    private View noContentLayout;
    private ProgressBar progressBar;
    private ImageView backImage;


    @SuppressLint("JavascriptInterface")
    private void initWebView() {
        WebSettings settings = webView.getSettings();
        // The shared configurator runs first, so the settings below win for anything both of them
        // set.
        WebViewConfigurator.configure(webView);
        settings.setPluginState(WebSettings.PluginState.ON);      // 设置是否启用插件。
        settings.setJavaScriptCanOpenWindowsAutomatically(true);  //是否允许js打开新的窗口
        settings.setSupportMultipleWindows(true);                 //设置是否支持多窗体模式
        settings.setUseWideViewPort(true);                        // 是否启用宽视口
        settings.setLoadWithOverviewMode(true);                   // 是否缩放至屏幕大小
        // 5242880 bytes is 5 × 1024 × 1024, a 5 MiB application cache limit.
        settings.setAppCacheMaxSize(5242880L);
        settings.setAppCacheEnabled(true);
        settings.setJavaScriptEnabled(true);                      // 设置是否支持JavaScript执行
        settings.setAllowFileAccess(true);                        //是否允许访问文件系统
        settings.setDatabaseEnabled(true);
        settings.setBlockNetworkImage(false);                     //允许从网络加载图片资源
        settings.setDomStorageEnabled(true);                      //启用DOM存储
        settings.setGeolocationEnabled(true);                     // 允许定位
        settings.setSupportZoom(true);                            // 设置是否支持缩放
        settings.setBuiltInZoomControls(true);                    // 使用内置缩放控件
        settings.setDisplayZoomControls(false);                   //隐藏缩放伪按钮

        // Page scripts reach JsBridge as the global java_obj. On API 17 and later, only methods
        // annotated @JavascriptInterface, here showErrorInfo, are callable from the page.
        webView.addJavascriptInterface(new JsBridge(), "java_obj");


        // Mixed http/https content and third-party cookies are configured only on API 21 and
        // later, where these calls exist.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {                // http/https, 适配Android5.0以上
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView,true);
        }

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // The activity's intent URL, not the url parameter of this callback, decides the
                // margin below.
                String pageUrl = UptodateWebActivity.this.url;
                // The helper matches the class attribute exactly: an li with class "wk-green" is
                // collected, but one with "wk-green active" is not.
                String javascript = "function getElementByClassName(className, tagName){" +
                        "                var objArray = new Array();" +
                        "                var tags = document.getElementsByTagName(tagName);" +
                        "                var index = 0;" +
                        "                for(var i in tags){" +
                        "                    if(tags[i].nodeType == 1){" +
                        "                        if(tags[i].getAttribute(\"class\") == className){" +
                        "                            objArray[index] = tags[i];" +
                        "                            index ++;" +
                        "                        }" +
                        "                    }" +
                        "                }" +
                        "                return objArray;" +
                        "            };";
                // The margin is fixed in Java when the script is built. For an intent URL ending
                // in "search=" or "search" it is 60px; otherwise it is 0px, including for
                // "…search=abc" or a null URL. completeLoading acts only once readyState is
                // "complete". If it is called earlier, it returns without scheduling another run.
                // Once the page is complete, it reschedules itself every 300 ms with no stop.
                javascript += "function completeLoading(){" +
                        "                if(document.readyState == \"complete\"){" +
                        "                    var wkGreen = getElementByClassName(\"wk-green\", \"li\");" +
                        "                    if(wkGreen.length > 0){" +
                        "                        wkGreen[0].style.marginLeft = \"" +
                        ((!TextUtils.isEmpty(pageUrl) && (pageUrl.endsWith("search=") || pageUrl.endsWith("search"))) ? 60 : 0) +
                        "px\";" +
                        "                    }" +
                        "                    setTimeout(completeLoading, 300);" +
                        "                }" +
                        "            };";
                // The two loads must run in this order: the first defines the functions in the
                // page, and the second calls completeLoading, which must already exist.
                view.loadUrl("javascript:" + javascript);
                view.loadUrl("javascript:" + "completeLoading()");
                // Uses the finished page's own URL. Nothing in this class hides the back image
                // again once it is shown.
                if (url != null) {
                    if (url.contains("search")) {
                        backImage.setVisibility(View.VISIBLE);
                    }
                }
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load, so that page is not shown.
                handler.cancel();//证书不合法时不加载页面
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtil2.log("url = " + url);
                // Every link is loaded in this same WebView. Returning true tells the WebView that
                // the app handled the navigation itself.
                view.loadUrl(url);
                return true;
            }

        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Below 80 the bar is shown. From 80 up, both branches hide it, whatever the url
                // field holds. For example, 50 shows the bar and 85 hides it, and the bar's
                // progress is updated either way.
                if (newProgress < 80) {
                    progressBar.setVisibility(View.VISIBLE);
                } else {
                    if (url == null || url.contains("search=")) {
                        progressBar.setVisibility(View.GONE);
                    } else {
                        progressBar.setVisibility(View.GONE);
                    }
                }
                progressBar.setProgress(newProgress);
            }

        });
    }

    private void showNoContent() {
        noContentLayout.setVisibility(View.VISIBLE);
    }

    private void initTitle() {
        String title = getIntent().getStringExtra("title");
        // A null or empty title hides the title bar.
        if (TextUtils.isEmpty(title)) {
            setTitleBarIsShow(false);
        } else {
            setTitleBarIsShow(true);
            setShownTitle(title);
        }
    }

    private void goBackOrFinish() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            // With no history left, the back image closes the activity.
            finishActivityWithAnim();
        }
    }

    @Override
    protected void addOnListener() {
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               goBackOrFinish();
            }
        });
    }

    @Override
    protected void findId() {
        webView = findViewById(R.id.webView);
        progressBar = findViewById(R.id.progress);
        noContentLayout = findViewById(R.id.no_content_layout);
        backImage = findViewById(R.id.uptodate_back_has_img);
    }

    @Override
    protected void loadActivityLayout() {
        setContentView(R.layout.home_web_activity);
        setCommonImmersive(true, R.color.uptodate_color);
        initTitle();
        showFloatWindow();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The guard covers a webView that findId never assigned.
        if(webView!=null){
            webView.destroy();
        }
    }

    @Override
    protected void processDatas() {
        // Any exception while reading the extra, configuring the WebView or loading the page
        // switches to the no-content panel.
        try {
            url=getIntent().getStringExtra("url");
            LogUtil2.log(url);
            initWebView();
            webView.loadUrl(url);

        } catch (Exception e) {
            showNoContent();
        }

    }

    final class JsBridge {
        @JavascriptInterface
        public void showErrorInfo(String html) {
            LogUtil2.log("html = " + html);
        }
    }

}

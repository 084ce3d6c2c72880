package app.util2;

import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * Settings of a system WebView that shows the app's own pages (the clause and agreement texts):
 * UTF-8 text at its own size, laid out to the screen's width.
 */
public class WebViewConfigurator {

    public static void configure(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setTextZoom(100);
    }
}

/*
 * Checks the full-screen web shell. It is started with a page URL, a title bar type and a title; a
 * search of the window's view tree finds the WebView it loads. Through the JavaScript interface
 * registered as "common_js_interface", values stored under a key are read back and nothing is kept
 * under an empty key. A value stored under "token" does not change the app's own request token.
 * Each test waits once by idling the main looper, not by polling.
 */
package com.drarodor.mobilenurse_library.shell.common;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import app.prefs.ConfigPreferences;
import app.storage.PrefsHelper;
import app.webbridge.WebViewJsBridge;

import com.drarodor.app.AppHost;
import com.drarodor.mobilenurse_library.criteria.enums.TitleBarTypeEnum;
import com.drarodor.mobilenurse_library.mvp.NurseTestApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The full-screen web shell loads its page, and the page's common bridge keeps values under a key (none under an empty key). */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class CommonFullWebViewActivityTest {

    /**
     * A new stub server is started before each test and stopped after it.
     */
    private StubServer server;

    @Before
    public void loggedInNurse() throws Exception {
        server = StubServer.start(0);
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());
        PrefsHelper.putString("loginUserNameH001", "nurse01");
        PrefsHelper.putString("deviceId", "PDA-01");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void thePageLoadsAndKeepsData() {
        String page = server.baseUrl() + "web/assess.html";
        // The shell reads the page from "url", the title bar style from "title" and the shown
        // title from "title_name".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonFullWebViewActivity.class)
                .putExtra("url", page)
                .putExtra("title", TitleBarTypeEnum.IMG_TV_NULL)
                .putExtra("title_name", "护理评估");
        CommonFullWebViewActivity activity = Robolectric.buildActivity(CommonFullWebViewActivity.class, intent).setup().get();
        // Idling the main looper once lets posted work run, such as the page load.
        shadowOf(Looper.getMainLooper()).idle();
        WebView web = webView(activity.getWindow().getDecorView());
        assertEquals(page, shadowOf(web).getLastLoadedUrl());

        // The bridge object is the one the activity registered on the WebView under this name.
        WebViewJsBridge bridge = (WebViewJsBridge) shadowOf(web).getJavascriptInterface("common_js_interface");
        bridge.putCacheData("assessDraft", "{\"score\":3}");
        assertEquals("{\"score\":3}", bridge.getCacheData("assessDraft"));
        bridge.putCacheData("", "lost");
        // Reading the empty key returns "" after "lost" was stored, so the value was not kept.
        assertEquals("", bridge.getCacheData(""));
    }

    /** A page that keeps a value under the name "token" keeps it for itself: the app's request token stays as it was. */
    @Test
    public void thePageKeysLeaveTheAppsTokenAlone() {
        String page = server.baseUrl() + "web/assess.html";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonFullWebViewActivity.class)
                .putExtra("url", page)
                .putExtra("title", TitleBarTypeEnum.IMG_TV_NULL)
                .putExtra("title_name", "护理评估");
        CommonFullWebViewActivity activity = Robolectric.buildActivity(CommonFullWebViewActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        WebView web = webView(activity.getWindow().getDecorView());

        // The token is read before the page stores its own "token", so the two can be compared
        // afterwards.
        String appToken = ConfigPreferences.getInstance().getToken();
        WebViewJsBridge bridge = (WebViewJsBridge) shadowOf(web).getJavascriptInterface("common_js_interface");
        bridge.putCacheData("token", "page-session-1");
        assertEquals("page-session-1", bridge.getCacheData("token"));
        assertEquals(appToken, ConfigPreferences.getInstance().getToken());
    }

    /**
     * Searches the view tree depth first and returns the first WebView it meets, or null if the
     * tree has none.
     */
    private static WebView webView(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}

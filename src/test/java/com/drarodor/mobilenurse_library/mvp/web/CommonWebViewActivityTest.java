/*
 * Checks that tapping an article in the health information list opens the common web view on that
 * article's server page. The test waits for the list to fill, lays it out and clicks the first
 * child, then builds the started web activity from the captured intent. The loaded address must
 * start with the article handler path, equal the intent's "url" extra, and when fetched over HTTP
 * from the stub server return the article's text.
 */
package com.drarodor.mobilenurse_library.mvp.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.app.AppHost;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.mvp.NurseTestApp;
import com.drarodor.mobilenurse_library.mvp.health_information.HealthInformationActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.storage.PrefsHelper;
import stubserver.StubServer;

/** A health article tapped in the health information list opens in the common web view with its server page, which answers its body. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class CommonWebViewActivityTest {

    /**
     * A new stub server is started before each test and stopped after it.
     */
    private StubServer server;

    @Before
    public void loggedInNurse() throws Exception {
        server = StubServer.start(0);
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());
        PrefsHelper.putString("loginUserNameH001", "nurse01");
        PrefsHelper.putString("herenId", "E1001H001");
        PrefsHelper.putString("deviceId", "PDA-01");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aTappedArticlesPageLoads() throws Exception {
        HealthInformationActivity screen = Robolectric.buildActivity(HealthInformationActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_healthInformation_list);
        long end = System.currentTimeMillis() + 20000;
        // The list is polled inline, idling the main looper, until the stub server's articles are
        // bound or 20 s pass.
        while (list.getAdapter().getItemCount() == 0 && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The list is laid out so that its first child view exists to be clicked.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        list.getChildAt(0).performClick();
        // The click only records an intent, so the web activity is built from that intent by hand.
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), opened.getComponent().getClassName());

        CommonWebViewActivity article = Robolectric.buildActivity(CommonWebViewActivity.class, opened).setup().get();
        View shown = ((ViewGroup) article.findViewById(R.id.fl_webView_container)).getChildAt(0);
        // The container may hold either the SDK WebView, whose getView returns the inner view, or
        // a plain platform WebView; both cases end with a view the Robolectric shadow can read.
        android.webkit.WebView web = shown instanceof com.tencent.smtt.sdk.WebView
                ? ((com.tencent.smtt.sdk.WebView) shown).getView() : (android.webkit.WebView) shown;
        String page = shadowOf(web).getLastLoadedUrl();
        // The address is passed as the assertion message, so a failure shows what was loaded.
        assertTrue(page, page.startsWith(server.baseUrl() + "service-mobile-nurse/vendor.example/mobileNurse/healthConsultationHandler/getDocDataHtml?id="));
        assertEquals(opened.getStringExtra("url"), page);
        // the page's address answers the article's body
        java.net.HttpURLConnection answer = (java.net.HttpURLConnection) new java.net.URL(page).openConnection();
        // The request goes to the stub server over a real HTTP connection.
        assertEquals(200, answer.getResponseCode());
        String body = new String(answer.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        assertTrue(body, body.contains("高血压的日常护理") && body.contains("每日食盐不超过5克"));
    }
}

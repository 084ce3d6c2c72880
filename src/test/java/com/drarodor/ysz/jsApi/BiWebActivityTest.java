package com.drarodor.ysz.jsApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.widget.TextView;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.ysz.dsbridge.DWebView;
import com.drarodor.ysz.hiJsApi.R;
import com.drarodor.ysz.jsApi.ui.app.BiWebActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import api.ApiClientManager;
import app.router.RouterInitializer;
import app.router.RouterNavigator;
import app.storage.PrefsHelper;
import stubserver.StubServer;

/** "大数据分析" (FUNCTION_009): the stored login gets a BI token and the report opens with it. */
@RunWith(RobolectricTestRunner.class)
public class BiWebActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        BaseApplication.sAppContext = RuntimeEnvironment.getApplication();
        ApiClientManager.getInstance().setBaseUrl(server.baseUrl());
        PrefsHelper.putString("hospitalId", "H001");
        PrefsHelper.putString("loginUserNameH001", "doctor01");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Navigates from a bare host activity, takes the intent the router started from the shadow
     * application, and builds the real BiWebActivity from it, so the screen gets exactly the
     * extras the route produced.
     */
    private BiWebActivity open() throws Exception {
        RouterInitializer.initRouter();
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        RouterNavigator.navigateWithBundleReversed("common://BiWebActivity?params=doctor01&funCode=FUNCTION_009", new Bundle(), home);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(BiWebActivity.class, opened).setup().get();
    }

    /**
     * Polls at most 400 rounds, each a 50 ms sleep followed by running the queued main-looper
     * tasks, and returns quietly on timeout.
     */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void theStoredLoginOpensTheReportWithItsToken() throws Exception {
        PrefsHelper.putString("loginPasswordH001", "654321");
        BiWebActivity activity = open();
        DWebView web = activity.findViewById(R.id.webView);
        waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);

        String url = shadowOf(web).getLastLoadedUrl();
        assertNotNull(url);
        assertTrue(url, url.startsWith(server.baseUrl() + "bi/report?token=") && url.contains("&timestamp="));
        // The token is the text between "token=" (6 characters long) and the first '&'; for
        // …report?token=abc&timestamp=1 this gives abc.
        String token = url.substring(url.indexOf("token=") + 6, url.indexOf('&'));
        String cookies = CookieManager.getInstance().getCookie(url);
        // The cookie must carry the same token as the URL; url and cookies form the failure
        // message so that a failure shows both.
        assertTrue(url + " " + cookies, cookies != null && cookies.contains("fine_auth_token=" + token));
        activity.finish();
    }

    @Test
    public void aWrongStoredPasswordShowsTheServersAnswer() throws Exception {
        PrefsHelper.putString("loginPasswordH001", "wrong");
        BiWebActivity activity = open();
        View empty = activity.findViewById(R.id.no_content_layout);
        // Waits on the empty layout rather than on a loaded URL, because on this path that view
        // turning visible is the outcome.
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals("用户名或密码错误", ((TextView) activity.findViewById(R.id.notice_text)).getText().toString());
        activity.finish();
    }
}

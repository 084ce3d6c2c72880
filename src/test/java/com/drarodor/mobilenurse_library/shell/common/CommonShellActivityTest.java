/*
 * Checks that a home-menu web function opens the common shell by its route and loads the
 * function's URL. The route carries a function bean holding code 0083, a name and the page URL.
 * The router's start is captured from the application and the shell is built from that intent. The
 * WebView in the shell's container is unwrapped to the platform view and polled until a URL has
 * been loaded, and that URL must equal the function's.
 */
package com.drarodor.mobilenurse_library.shell.common;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import app.storage.PrefsHelper;

import com.chenenyu.router.Router;
import com.drarodor.app.AppHost;
import com.drarodor.framework.common.commonbusiness.bean.CommonFunctionBean;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.mvp.NurseTestApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A web function of the home menu (0083) opens the common shell by its route, which loads the function's page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class CommonShellActivityTest {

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
    public void theFunctionsPageLoads() throws InterruptedException {
        String page = server.baseUrl() + "web/assess.html";
        CommonFunctionBean function = new CommonFunctionBean();
        // The function code, name and URL are the only bean fields set, and the URL is the page
        // the shell is expected to load.
        function.setFunctionCode("0083");
        function.setFunctionName("学习园地");
        function.setUrl(page);
        Bundle option = new Bundle();
        option.putSerializable("CommonFunctionBean", function);
        Router.build("mobilenurse://CommonShellActivity").with(option).go(RuntimeEnvironment.getApplication());
        // The router starts the activity from the application, and Robolectric records the intent
        // so it can be built here.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        CommonShellActivity activity = Robolectric.buildActivity(CommonShellActivity.class, intent).setup().get();
        View shown = ((ViewGroup) activity.findViewById(R.id.fl_webView_container)).getChildAt(0);
        // The container may hold either the SDK WebView, whose getView returns the inner view, or
        // a plain platform WebView.
        android.webkit.WebView web = shown instanceof com.tencent.smtt.sdk.WebView
                ? ((com.tencent.smtt.sdk.WebView) shown).getView() : (android.webkit.WebView) shown;
        ShadowWebView shadow = shadowOf(web);
        long end = System.currentTimeMillis() + 20000;
        // The load can happen after setup, so the last loaded URL is polled, idling the main
        // looper, until it is set or 20 s pass.
        while (shadow.getLastLoadedUrl() == null && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(page, shadow.getLastLoadedUrl());
    }
}

/*
 * Robolectric tests that open the interventional handover web screen against a local stub server
 * and check which URL its WebView was last asked to load. Setup starts the server, points AppHost
 * at its base URL and stores the login preferences, and teardown stops the server. openHandover
 * builds the screen with the same extras the operation list sends. loadedUrl pumps the main looper
 * until a URL appears. The second test clicks the operation-part view, then builds the started
 * SurgicalSiteWebDialogActivity from the captured intent and checks its route.
 */
package com.drarodor.mobilenurse_library.mvp.transfer_form.operation_transfer_web;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import app.storage.PrefsHelper;

import com.drarodor.app.AppHost;
import com.drarodor.framework.common.commonbusiness.bean.CommonFunctionBean;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.operation.IxriRio;
import com.drarodor.mobilenurse_library.custom.widget.dialog.SurgicalSiteWebDialogActivity;
import com.drarodor.mobilenurse_library.mvp.NurseTestApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The interventional operation handover: the operation's handover document page loads once its steps are in, and its surgical-site page opens at its route. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class WebBrimeVoFormActivityTest {

    private StubServer server;

    @Before
    public void loggedInNurse() throws Exception {
        server = StubServer.start(0);
        // The screens send their requests to the stub server because AppHost is pointed at its
        // base URL here, before any screen is built.
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());
        // The user-name key ends with "H001", the same hospital code passed to useServer above, so
        // the login is read for that hospital.
        PrefsHelper.putString("loginUserNameH001", "nurse01");
        PrefsHelper.putString("doctorHisId", "E1001");
        PrefsHelper.putString("herenId", "E1001H001");
        PrefsHelper.putString("deviceId", "PDA-01");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Depth-first search of the view tree that returns the first WebView in child order, or null
     * when the tree has none.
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

    /** Opened as the operation list (function 0075) opens it, with the listed operation. */
    private static ActivityController<WebBrimeVoFormActivity> openHandover() {
        CommonFunctionBean function = new CommonFunctionBean();
        function.setFunctionCode("0075");
        function.setFunctionName("介入交接");
        IxriRio operation = new IxriRio();
        operation.setOrderId("IV0002");
        Soldevik patient = new Soldevik();
        patient.setPatientId("P0003");
        // The extra keys must match the names the activity reads: the function bean, the operation
        // and the patient.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebBrimeVoFormActivity.class)
                .putExtra("CommonFunctionBean", function).putExtra("ixriRio", operation)
                .putExtra("soldevik", patient).putExtra("common_boolean", true);
        // setup() runs the whole lifecycle to the resumed state, so the screen's requests have
        // already been sent when this returns.
        return Robolectric.buildActivity(WebBrimeVoFormActivity.class, intent).setup();
    }

    /** The URL the screen's web page loads, once it loads one. */
    private static String loadedUrl(Activity screen) throws InterruptedException {
        WebView web = webView(screen.getWindow().getDecorView());
        // There is a 20-second deadline. Each pass sleeps 50 ms so background network replies can
        // arrive, then idles the main looper so posted UI work such as loadUrl runs. If nothing
        // loads in time, null is returned.
        long end = System.currentTimeMillis() + 20000;
        while (shadowOf(web).getLastLoadedUrl() == null && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return shadowOf(web).getLastLoadedUrl();
    }

    @Test
    public void theHandoverDocumentOfTheOperationLoads() throws InterruptedException {
        ActivityController<WebBrimeVoFormActivity> controller = openHandover();
        String url = loadedUrl(controller.get());
        // the handover document and its type come from the server's answer, not from the list's operation
        assertTrue(url, url != null && url.contains("HD0003") && url.contains("OH01"));
        controller.destroy();
    }

    @Test
    public void theOperationsSurgicalSitePageOpensAtItsRoute() throws InterruptedException {
        ActivityController<WebBrimeVoFormActivity> controller = openHandover();
        // Waiting for the first page load means the server's answer has been applied to the screen
        // before the operation-part view is clicked.
        loadedUrl(controller.get());
        controller.get().mTv_operationPart.performClick();
        // This returns the intent recorded for the click, or null if the click started nothing.
        Intent opened = shadowOf(controller.get()).getNextStartedActivity();
        Activity site = Robolectric.buildActivity(SurgicalSiteWebDialogActivity.class, opened).setup().get();
        // loadedUrl is called twice; the second call returns at once because the URL is already
        // set.
        assertTrue(loadedUrl(site), loadedUrl(site).endsWith("#/operation/check"));
        controller.destroy();
    }
}

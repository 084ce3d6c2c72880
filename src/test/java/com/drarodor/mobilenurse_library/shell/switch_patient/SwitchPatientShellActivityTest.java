/*
 * Checks the patient-switch web shell opened by its route. The route carries a function bean with
 * a page URL plus a patient id and visit id. The shell is built from the intent the router
 * started, and its WebView is polled until a URL loads, which must equal the function's URL. The
 * JavaScript interface registered as "bll_js_interface" must then report a current patient whose
 * text contains the routed patient id.
 */
package com.drarodor.mobilenurse_library.shell.switch_patient;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import app.storage.PrefsHelper;
import app.webbridge.ApplicationJsBridge;

import com.chenenyu.router.Router;
import com.drarodor.app.AppHost;
import com.drarodor.framework.common.commonbusiness.bean.CommonFunctionBean;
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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The patient-switch web page opens from its route on its function's page once the patient is found, and the page reads that patient. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class SwitchPatientShellActivityTest {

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
    public void thePatientsPageLoads() throws InterruptedException {
        String page = server.baseUrl() + "web/assess.html";
        CommonFunctionBean function = new CommonFunctionBean();
        function.setFunctionName("护理评估");
        function.setUrl(page);
        Bundle option = new Bundle();
        option.putSerializable("CommonFunctionBean", function);
        // The patient and visit ids travel in the same bundle as the function bean; the bridge
        // check at the end depends on P0001.
        option.putString("patientId", "P0001");
        option.putString("visitId", "1");
        Router.build("mobilenurse://SwitchPatientShellActivity").with(option).go(RuntimeEnvironment.getApplication());
        // The router starts the activity from the application, and Robolectric records the intent
        // so it can be built here.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        SwitchPatientShellActivity activity = Robolectric.buildActivity(SwitchPatientShellActivity.class, intent).setup().get();
        // The shell's own WebView field is unwrapped with getView so the Robolectric shadow can
        // read it.
        ShadowWebView web = shadowOf(activity.webView.getView());
        long end = System.currentTimeMillis() + 20000;
        // The page loads only after setup, so the last loaded URL is polled, idling the main
        // looper, until it is set or 20 s pass.
        while (web.getLastLoadedUrl() == null && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(page, web.getLastLoadedUrl());
        ApplicationJsBridge bridge = (ApplicationJsBridge) web.getJavascriptInterface("bll_js_interface");
        // Only containment of P0001 is checked, not the whole text of the current patient.
        assertTrue(bridge.getCurrentPatient().contains("P0001"));
    }
}

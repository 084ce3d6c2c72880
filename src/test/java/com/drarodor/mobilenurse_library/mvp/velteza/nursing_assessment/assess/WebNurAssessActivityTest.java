/*
 * Robolectric test that opens the assessment web screen with a patient, a docType, a catheter
 * record id and a module name. It checks that the loaded URL starts with both the stub server base
 * and NurseUrls.getNurseFormUrl(), and that it contains all three ids. It then reads the bridge
 * registered as "bll_js_interface" to confirm that it reports the intent's patient and visit.
 */
package com.drarodor.mobilenurse_library.mvp.velteza.nursing_assessment.assess;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import app.storage.PrefsHelper;
import app.webbridge.ApplicationJsBridge;

import com.drarodor.app.AppHost;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.mvp.NurseTestApp;

import net.norvilor.NurseUrls;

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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The nursing assessment page loads the form page from the configured server with the patient and catheter in its params, and its bridge answers for that patient. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class WebNurAssessActivityTest {

    private StubServer server;

    @Before
    public void loggedInNurse() throws Exception {
        server = StubServer.start(0);
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());
        PrefsHelper.putString("loginUserNameH001", "nurse01");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theAssessPageLoadsForThePatientsCatheter() {
        Soldevik patient = new Soldevik();
        patient.setPatientId("P1001");
        patient.setVisitId("3");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebNurAssessActivity.class)
                .putExtra("soldevik", patient)
                .putExtra("docType", "DT01").putExtra("catheterRecId", "CR77")
                .putExtra("moduleName", "导管评估");
        WebNurAssessActivity activity = Robolectric.buildActivity(WebNurAssessActivity.class, intent).setup().get();
        // A single idle is enough because the URL is built from the intent and the configured
        // server, without a server reply.
        shadowOf(Looper.getMainLooper()).idle();
        WebView web = webView(activity.getWindow().getDecorView());
        String url = shadowOf(web).getLastLoadedUrl();
        // replaceAll strips one trailing slash, so a base ending in "/" still matches a URL whose
        // path is joined differently. Both prefixes must hold, which ties the page to the server
        // set in setup.
        assertTrue(url, url.startsWith(server.baseUrl().replaceAll("/$", "")) && url.startsWith(NurseUrls.getNurseFormUrl()));
        // contains only checks that each id appears somewhere in the URL, not the parameter it is
        // under.
        assertTrue(url, url.contains("P1001") && url.contains("DT01") && url.contains("CR77"));

        // The cast assumes the interface under this name is an ApplicationJsBridge.
        ApplicationJsBridge bridge = (ApplicationJsBridge) shadowOf(web).getJavascriptInterface("bll_js_interface");
        assertEquals("P1001", bridge.getCurrentPatientId());
        assertEquals("3", bridge.getCurrentPatientVisitId());
    }

    /**
     * Depth-first search that returns the first WebView in child order, or null when none is
     * present.
     */
    public static WebView webView(View view) {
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

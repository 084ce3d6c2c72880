/*
 * Opens the nurse-form web dialog for one patient against a StubServer and drives its JavaScript
 * bridge the way the page would. The before method points AppHost at the stub server and stores
 * the login and device values. openForPatient builds the activity, finds its WebView and takes the
 * bridge registered as "bll_js_interface". Bridge calls start other screens for a result. Their
 * answers come back to the page as javascript: URLs calling appMethod.onAndroidPageResult, which
 * the shadow WebView records as its last loaded URL.
 */
package com.drarodor.mobilenurse_library.custom.widget.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.drarodor.app.AppHost;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.ca.FendeNixSignResult;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.mvp.NurseTestApp;
import com.drarodor.mobilenurse_library.mvp.ca.pin.SyvaTroDialogActivity;
import com.drarodor.mobilenurse_library.mvp.tool.doctor_orders.ElsaLorViewerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWebView;

import java.net.URLDecoder;
import java.util.ArrayList;

import app.storage.PrefsHelper;
import app.webbridge.ApplicationJsBridge;
import fendenix.FendeNixSignUtils;
import stubserver.StubServer;

/**
 * The nurse-form dialog opened for a patient's skin assessment: it loads the server's form page with the patient
 * and document, and its page bridge opens the doctor-order viewer and hands the chosen orders back to the page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class VelteZaWebDialogActivityTest {

    private StubServer server;

    @Before
    public void loggedInNurse() throws Exception {
        // The base URL is read back from the server, so the test fixes no address.
        server = StubServer.start(0);
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());
        // The login-name key ends with the hospital code passed to useServer, so the two must
        // change together.
        PrefsHelper.putString("loginUserNameH001", "nurse01");
        PrefsHelper.putString("herenId", "E1001H001");
        PrefsHelper.putString("deviceId", "PDA-01");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Set by openForPatient; each test calls it before using these fields.
     */
    private VelteZaWebDialogActivity dialog;
    private ShadowWebView page;
    private ApplicationJsBridge bridge;

    /** Opens the dialog as the operation transfer form does for a skin assessment. */
    private void openForPatient() {
        Soldevik patient = new Soldevik();
        patient.setPatientId("P0002");
        patient.setVisitId("1");
        patient.setPatientName("王芳");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VelteZaWebDialogActivity.class)
                .putExtra("soldevik", patient).putExtra("docType", "SK01");
        dialog = Robolectric.buildActivity(VelteZaWebDialogActivity.class, intent).setup().get();
        // The container's first child is the web view. When it is the Tencent WebView wrapper,
        // getView returns the platform WebView inside it, which Robolectric can shadow.
        View shown = ((ViewGroup) dialog.findViewById(R.id.fl_webView_container)).getChildAt(0);
        android.webkit.WebView web = shown instanceof com.tencent.smtt.sdk.WebView
                ? ((com.tencent.smtt.sdk.WebView) shown).getView() : (android.webkit.WebView) shown;
        page = shadowOf(web);
        // Idling runs the work the activity posted during setup before the bridge is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        bridge = (ApplicationJsBridge) page.getJavascriptInterface("bll_js_interface");
    }

    @Test
    public void theFormLoadsForThePatientAndTheBridgeImportsOrders() throws Exception {
        openForPatient();
        String form = server.baseUrl() + "service-mobile-nurse/vendor.example/velteZaContainer/velteZaContainer.html?v=20201125#/nurseForm?params=";
        String loaded = page.getLastLoadedUrl();
        assertTrue(loaded, loaded.startsWith(form));
        // Everything after the prefix is URL-encoded JSON that carries the patient and document
        // type.
        String params = URLDecoder.decode(loaded.substring(form.length()), "UTF-8");
        assertTrue(params, params.contains("\"patientId\":\"P0002\"") && params.contains("\"docType\":\"SK01\""));

        assertEquals("P0002", bridge.getCurrentPatientId());
        // The first argument returns to the page as the first value of the result call. The second
        // is the request code the viewer's result comes back with. The JSON names the patient
        // handed to the viewer.
        bridge.startAndroidPageForResult(7, 20151, "{\"patientId\":\"P0002\",\"visitId\":\"1\"}");
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult viewer = shadowOf(dialog).getNextStartedActivityForResult();
        assertEquals(ElsaLorViewerActivity.class.getName(), viewer.intent.getComponent().getClassName());
        assertEquals("P0002", ((Soldevik) viewer.intent.getSerializableExtra("soldevik")).getPatientId());

        ArrayList<Order> chosen = new ArrayList<>();
        Order order = new Order();
        order.setRecordId("R00003");
        chosen.add(order);
        // Simulates the viewer returning the chosen orders under "orderList" for request code
        // 20151.
        shadowOf(dialog).receiveResult(viewer.intent, 20151, new Intent().putExtra("orderList", chosen));
        shadowOf(Looper.getMainLooper()).idle();
        String call = page.getLastLoadedUrl();
        // The order list reaches the page as JSON inside a quoted string argument, so its quotes
        // arrive backslash-escaped.
        assertTrue(call, call.startsWith("javascript:appMethod.onAndroidPageResult('7','20151','[{")
                && call.contains("\\\"recordId\\\":\\\"R00003\\\""));
    }

    @Test
    public void aSignatureIsAskedOnlyForTheLoggedInUserAndAValidSavedKeyIsReused() {
        openForPatient();
        // A name other than the logged-in user's starts no signing screen.
        bridge.startAndroidPageForResult(8, 20222, "nurse02");
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(dialog).getNextStartedActivityForResult());

        bridge.startAndroidPageForResult(8, 20222, "nurse01");
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult pin = shadowOf(dialog).getNextStartedActivityForResult();
        assertEquals(SyvaTroDialogActivity.class.getName(), pin.intent.getComponent().getClassName());
        // On this signing path the first argument, not the second, is used as the request code.
        assertEquals(8, pin.requestCode);

        FendeNixSignResult signed = new FendeNixSignResult();
        signed.setAuthKEY("KEY-1");
        // Saves a key whose end time is one hour ahead (3600000 ms), written in the yyyy-MM-dd
        // HH:mm:ss form.
        signed.setAuthEndTime(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(System.currentTimeMillis() + 3600000)));
        FendeNixSignUtils.saveAuthSign(signed);
        bridge.startAndroidPageForResult(9, 20222, "nurse01");
        shadowOf(Looper.getMainLooper()).idle();
        // The earlier signing intent was already taken by getNextStartedActivityForResult, so null
        // here means no new screen started and the saved key went straight back to the page.
        assertNull(shadowOf(dialog).getNextStartedActivityForResult());
        assertEquals("javascript:appMethod.onAndroidPageResult('9','20222','KEY-1')", page.getLastLoadedUrl());
    }
}

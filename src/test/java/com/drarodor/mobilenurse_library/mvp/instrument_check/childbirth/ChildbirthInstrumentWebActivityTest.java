/*
 * Tests the instrument check web screen built from an operation order, against a stub server.
 * Setup starts the server and seeds the login preferences, and teardown stops it. The first test
 * checks that the loaded URL is the delivery-record page for the order's patient. It then taps the
 * patient bar and waits for a popup. The second finds the title bar icon that is shown and checks
 * that its tap starts the scanner for a result. A recursive helper finds the WebView in the view
 * tree.
 */
package com.drarodor.mobilenurse_library.mvp.instrument_check.childbirth;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.PopupWindow;

import app.storage.PrefsHelper;

import com.drarodor.app.AppHost;
import com.drarodor.framework.common.zxing.android.CaptureActivity;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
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

/** The instrument check page opens on the operation order's patient, and the patient bar looks the patient up. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class ChildbirthInstrumentWebActivityTest {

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
    public void thePageOpensOnTheOrdersPatient() throws InterruptedException {
        // Only patient ID and visit ID appear in the URL check. The bed label and order text fill
        // the patient bar.
        Order order = new Order();
        order.setPatientId("P0001");
        order.setVisitId("1");
        order.setBedLabel("1床");
        order.setOrderText("剖宫产术");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChildbirthInstrumentWebActivity.class).putExtra("order", order);
        ChildbirthInstrumentWebActivity activity = Robolectric.buildActivity(ChildbirthInstrumentWebActivity.class, intent).setup().get();
        // Idling runs the load that was posted to the main looper; without it, no URL would be
        // recorded yet.
        shadowOf(Looper.getMainLooper()).idle();
        String page = shadowOf(webView(activity.getWindow().getDecorView())).getLastLoadedUrl();
        // The URL must begin with the delivery-record address from NurseUrls and include the
        // patient ID.
        assertTrue(page, page.startsWith(NurseUrls.getDeliveryRecordUrl()) && page.contains("P0001"));

        activity.findViewById(R.id.ll_childbirthInstrumentWeb_patientInfo).performClick();
        long end = System.currentTimeMillis() + 20000;
        // The popup appears only after the patient lookup answers, so the test polls until any
        // popup exists or 20 seconds pass.
        while (shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() == null && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The popup is checked for null and for showing, because the wait may have ended by
        // timeout.
        assertTrue(popup != null && popup.isShowing());
    }

    @Test
    public void theTitleBarsScanIconOpensTheScanner() {
        // The two permissions are granted beforehand, so a permission check made on the tap
        // passes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        Order order = new Order();
        order.setPatientId("P0001");
        order.setVisitId("1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChildbirthInstrumentWebActivity.class).putExtra("order", order);
        ChildbirthInstrumentWebActivity activity = Robolectric.buildActivity(ChildbirthInstrumentWebActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        ImageView scanIcon = null;
        // Either title slot may hold the scan icon. A slot counts only if it is shown and has a
        // drawable; if both qualify, the second is kept.
        for (int id : new int[]{R.id.img_title_right1, R.id.img_title_right2}) {
            ImageView icon = activity.findViewById(id);
            if (icon.isShown() && icon.getDrawable() != null) scanIcon = icon;
        }
        assertTrue("no scan icon is shown in the title bar", scanIcon != null);
        ((View) scanIcon.getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The scanner must be started for a result, so it is read from the for-result queue rather
        // than the plain started list.
        assertEquals(CaptureActivity.class.getName(), shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    /**
     * Searches the view tree depth-first and returns the first WebView found, or null when there
     * is none.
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

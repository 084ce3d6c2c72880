/*
 * Checks the CA signing screen under Robolectric, built through open with a CaFlagEntity extra.
 * With a CA page URL on the StubServer and a sign-data id, the test taps finish, polls until a
 * dialog shows, and requires the screen to stay open. With an empty CaFlagEntity the screen
 * finishes during setup, and its result code and common_boolean extra are read through the
 * activity's shadow.
 */
package com.drarodor.mobilenurse_library.mvp.ca.medisign;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import app.storage.PrefsHelper;

import com.drarodor.app.AppHost;
import com.drarodor.mobilenurse_library.criteria.entity.ca.CaFlagEntity;
import com.drarodor.mobilenurse_library.mvp.NurseTestApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The CA signing page: while the CA has recorded no signature, "finish" asks to keep waiting or leave and reports no
 * signature; opened without the CA's page it closes at once with a failed result.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class MedisignCaActivityTest {

    private StubServer server;

    @Before
    public void loggedInNurse() throws Exception {
        // A fresh server for each test, stopped in stopServer; its baseUrl also serves the CA page
        // used below.
        server = StubServer.start(0);
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());
        PrefsHelper.putString("loginUserNameH001", "nurse01");
        PrefsHelper.putString("doctorHisId", "E1001");
        PrefsHelper.putString("deviceId", "PDA-01");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void anUnsignedDocumentIsNotAccepted() throws InterruptedException {
        CaFlagEntity ca = new CaFlagEntity();
        // The page URL is built from the server's baseUrl, so the screen loads it from this test's
        // server.
        ca.setCaUrl(server.baseUrl() + "web/ca-sign.html");
        ca.setCaQRSignDataId("SIGN-0001");
        MedisignCaActivity activity = open(ca);
        assertFalse(activity.isFinishing());

        // Instead of checking at once, the loop polls for a showing dialog, draining the main
        // looper every 50 ms for up to 20 s.
        activity.tv_finish.performClick();
        long end = System.currentTimeMillis() + 20000;
        while ((ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing()) && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Dialog askToLeave = ShadowDialog.getLatestDialog();
        assertTrue(askToLeave.isShowing());
        // The dialog only asks. The screen must not start finishing until the nurse chooses to
        // leave.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void withoutTheCaPageItFailsAtOnce() {
        // No URL is set, so the screen finishes during setup itself, and no waiting is needed.
        MedisignCaActivity activity = open(new CaFlagEntity());
        assertTrue(activity.isFinishing());
        // The result code is read from the shadow, which keeps what the activity set before
        // finishing.
        assertEquals(20264, shadowOf(activity).getResultCode());
        // The default of true makes the check strict: it passes only if the extra is present and
        // false.
        assertFalse(shadowOf(activity).getResultIntent().getBooleanExtra("common_boolean", true));
    }

    /** As BasicWebViewActivity opens it for a page's signing request. */
    private static MedisignCaActivity open(CaFlagEntity ca) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MedisignCaActivity.class).putExtra("CaFlagEntity", ca);
        return Robolectric.buildActivity(MedisignCaActivity.class, intent).setup().get();
    }
}

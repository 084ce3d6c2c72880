/*
 * Builds the QR CA signature dialog under Robolectric with a CaFlagEntity that carries a QR code
 * string and a sign-data id. The test first checks that the image view holds a bitmap made at
 * setup. It then taps sure and polls the main looper until a dialog shows. The screen must still
 * be open afterwards, and its result code must differ from 20262.
 */
package com.drarodor.mobilenurse_library.mvp.ca.qr;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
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

import java.util.function.BooleanSupplier;

import stubserver.StubServer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The QR signature dialog shows the code and, while the CA has recorded no signature, never reports one: "sure" asks to keep waiting or leave. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class QrCaSignatureDialogActivityTest {

    private StubServer server;

    @Before
    public void loggedInNurse() throws Exception {
        // A fresh server for each test, stopped in stopServer.
        server = StubServer.start(0);
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());
        PrefsHelper.putString("loginUserNameH001", "nurse01");
        // Only the user name and device id are seeded here, with no doctorHisId.
        PrefsHelper.putString("deviceId", "PDA-01");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void anUnsignedCodeIsNotAccepted() throws InterruptedException {
        CaFlagEntity ca = new CaFlagEntity();
        // The code text set here is what the bitmap asserted after setup is drawn from.
        ca.setCaQRCode("CA-QR-0001");
        ca.setCaQRSignDataId("SIGN-0001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QrCaSignatureDialogActivity.class)
                .putExtra("CaFlagEntity", ca);
        QrCaSignatureDialogActivity activity = Robolectric.buildActivity(QrCaSignatureDialogActivity.class, intent).setup().get();
        // The cast requires the image view's drawable to be a BitmapDrawable. A null or different
        // drawable makes the test throw rather than fail an assert.
        assertNotNull(((BitmapDrawable) activity.img_barCode.getDrawable()).getBitmap());

        activity.tv_sure.performClick();
        // Both conditions are needed: the latest dialog may exist but not be showing yet.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog askToLeave = ShadowDialog.getLatestDialog();
        assertTrue(askToLeave.isShowing());
        assertFalse(activity.isFinishing());
        // The click must not have set result 20262 while the dialog waits for the nurse.
        assertNotEquals(20262, shadowOf(activity).getResultCode());
    }

    /**
     * Polls for up to 20000 ms in 50 ms steps, idling the main looper each time, and returns
     * quietly on timeout.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}

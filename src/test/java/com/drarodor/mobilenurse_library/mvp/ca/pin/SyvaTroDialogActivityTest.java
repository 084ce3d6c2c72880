/*
 * Drives the CA PIN dialog screen under Robolectric, with login preferences seeded and the
 * StubServer behind AppHost. The test taps sure twice, first with an empty PIN and then with
 * 123456. Each time it reads the notice by walking the latest dialog's view tree with texts. The
 * empty-PIN prompt is checked at once, while the server's refusal is awaited by polling the main
 * looper, and the screen must remain open after it.
 */
package com.drarodor.mobilenurse_library.mvp.ca.pin;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.storage.PrefsHelper;

import com.drarodor.app.AppHost;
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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The PIN dialog sends the nurse's PIN; without a CA certificate the server refuses and no key comes back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class SyvaTroDialogActivityTest {

    private StubServer server;

    @Before
    public void loggedInNurse() throws Exception {
        // A fresh server for each test, stopped in stopServer.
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
    public void aPinWithoutCertificateIsRefused() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SyvaTroDialogActivity.class);
        SyvaTroDialogActivity activity = Robolectric.buildActivity(SyvaTroDialogActivity.class, intent).setup().get();

        activity.tv_sure.performClick();
        // Checked without waiting, so the empty-PIN notice must be shown by the click itself,
        // before any request.
        assertTrue(shownNotice().contains("请输入CA密码"));

        activity.et_password.setText("123456");
        activity.tv_sure.performClick();
        // The refusal depends on the server's answer, so the notice text is polled. await returns
        // on timeout, and the next line asserts again.
        await(() -> shownNotice().contains("证书不存在"));
        assertTrue(shownNotice().contains("证书不存在"));
        // A refused PIN leaves the dialog open, so the nurse can try again.
        assertFalse(activity.isFinishing());
    }

    /** The texts of the notice the screen shows last (its error toasts are dialogs). */
    private static String shownNotice() {
        // Returns an empty string while no dialog has been shown, so contains checks in polling
        // stay false instead of throwing.
        return ShadowDialog.getLatestDialog() == null ? "" : texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    /**
     * Works depth-first: a TextView gives its text, and a ViewGroup gives each child's text
     * followed by a newline. Any other view gives an empty string.
     */
    private static String texts(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        StringBuilder out = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(texts(((ViewGroup) view).getChildAt(i))).append('\n');
        }
        return out.toString();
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

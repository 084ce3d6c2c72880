/*
 * Tests the passport visit-code screen against a stub server. Setup starts the server and seeds
 * the login preferences. Teardown ends the activity's lifecycle and then stops the server. One
 * test types a passport number, taps build, and waits for that code in the filtered list. The
 * other taps the title bar's scan button, checks that the passport scanner is started for a
 * result, and feeds back an OK result with a number. It then expects the number in the input field
 * and in the list.
 */
package com.drarodor.mobilenurse_library.mvp.intl_med_code;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import app.storage.PrefsHelper;

import com.drarodor.app.AppHost;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.mvp.NurseTestApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.function.BooleanSupplier;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * A visit code generated for a typed passport number joins the nurse's list of codes; so does one for the number
 * the passport scanner hands back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class ZalviTroActivityTest {

    private StubServer server;

    @Before
    public void loggedInNurse() throws Exception {
        server = StubServer.start(0);
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());
        PrefsHelper.putString("loginUserNameH001", "nurse01");
        PrefsHelper.putString("doctorHisId", "E1001");
        PrefsHelper.putString("herenId", "E1001H001");
        PrefsHelper.putString("deviceId", "PDA-01");
    }

    /**
     * Kept as a field so teardown can pause, stop and destroy the activity each test built.
     */
    private ActivityController<ZalviTroActivity> screen;

    @After
    public void stopServer() {
        // The activity is taken through pause, stop and destroy before the server stops.
        screen.pause().stop().destroy();
        server.stop();
    }

    @Test
    public void aGeneratedCodeJoinsTheList() throws InterruptedException {
        screen = Robolectric.buildActivity(ZalviTroActivity.class).setup();
        ZalviTroActivity activity = screen.get();
        activity.etPassportNumber.setText("E12345678");
        // The build tap sends the typed number. The list fills only once the server answers and
        // the main looper handles that answer.
        activity.tvBuild.performClick();
        await(() -> !activity.filteredList.isEmpty());
        assertEquals(1, activity.filteredList.size());
        assertEquals("E12345678", activity.filteredList.get(0).getPassportCode());
    }

    @Test
    public void aScannedPassportNumberGetsItsCode() throws InterruptedException {
        screen = Robolectric.buildActivity(ZalviTroActivity.class).setup();
        ZalviTroActivity activity = screen.get();
        activity.findViewById(R.id.rl_title_right1).performClick();
        // The scanner is started for a result, so its Intent is taken from the for-result queue
        // and later used to route the reply.
        Intent scan = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MrzScannerActivity.class.getName(), scan.getComponent().getClassName());
        // Delivers the scanner's reply as if it returned RESULT_OK, with the number in the
        // "passport_number" extra; the screen then builds a code for it.
        shadowOf(activity).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("passport_number", "G87654321"));
        await(() -> !activity.filteredList.isEmpty());
        // The scanned number is expected in the input field as well as in the generated code.
        assertEquals("G87654321", activity.etPassportNumber.getText().toString());
        assertEquals("G87654321", activity.filteredList.get(0).getPassportCode());
    }

    /**
     * Repeats 50 ms sleeps and main-looper drains until the condition holds or 20 seconds pass. It
     * returns quietly on timeout, so the following assertions report any failure.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}

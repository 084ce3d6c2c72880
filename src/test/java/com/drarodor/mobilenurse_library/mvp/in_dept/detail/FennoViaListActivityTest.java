/*
 * Checks the in-department patient list for one operation type against a stub server. Setup starts
 * the server, points the app at it and seeds the nurse's login preferences, and teardown stops it.
 * The test opens the screen twice, with types "3" and "2", and waits on each. The first must show
 * one patient with the content area visible, and the second must show the empty view with no
 * patients.
 */
package com.drarodor.mobilenurse_library.mvp.in_dept.detail;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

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

import java.util.function.BooleanSupplier;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The in-department list of one step shows the ward's patients waiting on it, and an empty step shows the empty view. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class FennoViaListActivityTest {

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

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aStepListsItsPatients() throws InterruptedException {
        // Type "3" is the one the assertions expect to hold exactly one patient.
        FennoViaListActivity discharge = open("3");
        await(() -> discharge.patients.size() > 0);
        assertEquals(1, discharge.patients.size());
        assertEquals("李娜", discharge.patients.get(0).getPatientName());
        // With patients present, the content layout rather than the empty view must be shown.
        assertEquals(View.VISIBLE, discharge.mLlContent.getVisibility());

        FennoViaListActivity transferOut = open("2");
        // An empty reply can't be awaited by list size, since size 0 is also the state before any
        // reply; the empty view turning visible marks that the answer came.
        await(() -> transferOut.mClEmpty.getVisibility() == View.VISIBLE);
        assertEquals(0, transferOut.patients.size());
    }

    /**
     * Passes the operation type as an Intent extra and runs the full create-start-resume lifecycle
     * through setup(), so the request goes out before the activity is returned.
     */
    private static FennoViaListActivity open(String operationType) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FennoViaListActivity.class)
                .putExtra("operationType", operationType);
        return Robolectric.buildActivity(FennoViaListActivity.class, intent).setup().get();
    }

    /**
     * Sleeps 50 ms and then drains the main looper, repeating until the condition holds or 20
     * seconds pass. On timeout it returns quietly, and the caller's next assertion reports the
     * failure.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}

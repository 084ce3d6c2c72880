/*
 * Opens the patient transport list and lets its first query settle. It then queries a fixed day
 * for the patient "P0001" and expects exactly one transport, "T0001". Both waits go through await,
 * which idles the main looper until the condition holds or 20 seconds pass.
 */
package com.drarodor.mobilenurse_library.mvp.tranfer.list;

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
import org.robolectric.annotation.Config;

import java.util.function.BooleanSupplier;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The patient transport list queried for a day and a patient lists that patient's transports. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class MeltaTecActivityTest {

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
    public void aPatientsTransportsOfADayAreListed() throws InterruptedException {
        MeltaTecActivity activity = Robolectric.buildActivity(MeltaTecActivity.class).setup().get();
        // the first (today's) list is shown, or empty: each answer leaves one of the two
        await(() -> activity.mRecyclerView.getVisibility() != View.VISIBLE || activity.mClEmpty.getVisibility() != View.VISIBLE);
        // A fixed date value keeps the query independent of the day the test runs.
        activity.query.setReceptMessageDate(1765500000000L);
        activity.mEdtPatientId.setText("P0001");
        // The query runs from the button, as a user would, after both the date and the patient id
        // are set.
        activity.mTvQuery.performClick();
        // Waits for any result; the assertions then require exactly one.
        await(() -> activity.transferInfos.size() > 0);
        assertEquals(1, activity.transferInfos.size());
        assertEquals("T0001", activity.transferInfos.get(0).getId());
    }

    /**
     * Polls every 50 ms for up to 20 seconds, idling the main looper each round. A timeout is not
     * an error by itself; the later assertions fail instead.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}

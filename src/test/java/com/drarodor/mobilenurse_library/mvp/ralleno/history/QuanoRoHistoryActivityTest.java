/*
 * Opens the nucleic-acid history screen and lets its first automatic load settle. It then sets a
 * day and a nurse id and runs a query, expecting one group from the stub server. The test reads
 * and writes the activity's fields directly: the query object, the user id box, the query button
 * and the result list.
 */
package com.drarodor.mobilenurse_library.mvp.ralleno.history;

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

/** The nucleic-acid groups a nurse sampled on the chosen day are listed when queried. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class QuanoRoHistoryActivityTest {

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
    public void aNursesGroupsOfADayAreListed() throws InterruptedException {
        QuanoRoHistoryActivity activity = Robolectric.buildActivity(QuanoRoHistoryActivity.class).setup().get();
        // the first (today's) list is shown, or empty: each answer leaves one of the two
        await(() -> activity.mRecyclerView.getVisibility() != View.VISIBLE || activity.mLlEmpty.getVisibility() != View.VISIBLE);
        // This is the same timestamp that the detail test's label carries, and it selects the day
        // whose groups are expected.
        activity.query.setSpcmSampleDateTime(1765500000000L);
        // E1001 is the same id stored as doctorHisId in the setup.
        activity.mEdtUserId.setText("E1001");
        activity.mTvQuery.performClick();
        // Waits for the query's answer to fill labelBeans; exactly one group, HS0001, is then
        // expected.
        await(() -> activity.labelBeans.size() > 0);
        assertEquals(1, activity.labelBeans.size());
        assertEquals("HS0001", activity.labelBeans.get(0).getLabCode());
    }

    /**
     * Polls every 50 ms with a main-looper drain for up to 20 seconds, and returns quietly on
     * timeout.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}

/*
 * Checks the ward's day-plan screen against a local stub server: with login preferences seeded,
 * the screen is opened and left to load its status checkboxes and its first automatic query, then
 * queried for a fixed day, which must list exactly one operation.
 */
package com.drarodor.mobilenurse_library.mvp.surgery_arrange.ward;

import android.os.Looper;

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
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The ward's operation plan of a day lists the operations in the checked statuses only. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class TordeNoLandWardActivityTest {

    private StubServer server;

    @Before
    public void loggedInNurse() throws Exception {
        server = StubServer.start(0);
        // Points the app at this test's stub; the H001 code matches the suffix of the login-name
        // key.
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
    public void aDaysPlanListsTheCheckedStatuses() throws InterruptedException {
        TordeNoLandWardActivity activity = Robolectric.buildActivity(TordeNoLandWardActivity.class).setup().get();
        // The plan lists only checked statuses, so the test waits until the statuses have loaded
        // before querying.
        await(() -> activity.statusItems.size() > 0);
        await(() -> !ShadowDialog.getLatestDialog().isShowing()); // the first (today's) answer is in
        // A fixed epoch-millisecond day, so the outcome does not depend on when the test runs.
        activity.query.setOperationDate(1765500000000L);
        activity.mTvQuery.performClick();
        await(() -> activity.arrangeList.size() > 0);
        assertEquals(1, activity.arrangeList.size());
        assertEquals("ZY0001", activity.arrangeList.get(0).getInpNo());
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls every 50 ms for up to 20 s, idling the main looper between checks; on timeout it
        // falls through to the assertions.
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}

/*
 * Drives the transfer-task list screen against a local stub server, with a nurse already logged in
 * through stored preferences. The test waits for the default status and the first list load, sets
 * a one-day query window, feeds in a wristband scan, and checks that the list comes down to one
 * task. Every wait goes through await, which drains the main looper between checks so that server
 * answers posted back to the UI thread are delivered.
 */
package com.drarodor.mobilenurse_library.mvp.nurse_aide_escort.v2;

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

import scan2.SimpleScanResult;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The transfer tasks of the chosen day in the default status, narrowed to a scanned patient. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class AssignTransferActivityTest {

    private StubServer server;

    @Before
    public void loggedInNurse() throws Exception {
        // Port 0 lets the stub server bind any free port, so baseUrl can only be read after start,
        // and useServer must come after it.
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
    public void aScannedPatientsTasksOfTheDayAreListed() throws InterruptedException {
        AssignTransferActivity activity = Robolectric.buildActivity(AssignTransferActivity.class).setup().get();
        // The status label is filled after the screen loads, so the query's status code is only
        // checked once the label has changed.
        await(() -> "待接收".equals(activity.mTvStatus.getText().toString()));
        assertEquals("1", activity.query.getTaskStatusCode());
        // the first (today's) list is shown, or empty: each answer leaves one of the two
        await(() -> activity.mRecyclerView.getVisibility() != View.VISIBLE || activity.mClEmpty.getVisibility() != View.VISIBLE);
        // Both bounds are set before the scan so the scan's reload reads them; stop minus start is
        // 86,399,000 ms, which is one day less one second.
        activity.query.setStartDateTime(new java.util.Date(1765497600000L));
        activity.query.setStopDateTime(new java.util.Date(1765583999000L));
        activity.onScanResult(new SimpleScanResult("BR|P0001|1"));
        // The loop ends at the first non-empty list, and the next assertion then pins it to
        // exactly one task.
        await(() -> activity.transferList.size() > 0);
        assertEquals(1, activity.transferList.size());
        assertEquals("D0001", activity.transferList.get(0).getTaskId());
    }

    /**
     * Polls every 50 ms for up to 20 s and returns quietly on timeout, so the assertion after each
     * call is what reports a failure; idling the main looper runs posted callbacks, which would
     * otherwise never run under Robolectric's paused looper.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}

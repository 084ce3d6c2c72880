/*
 * Opens the IV needle list under Robolectric without an intent and waits for its status dictionary
 * to load. It then moves the query's start time to 0, feeds a wristband scan, and polls until
 * needles appear. The scanned patient id must end up in the query, and two needles must be listed.
 */
package com.drarodor.mobilenurse_library.mvp.catheter.needle;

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

import java.util.function.BooleanSupplier;

import scan2.SimpleScanResult;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A scanned wristband lists that patient's IV needles of the chosen period, in use or drawn. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class NeedleManageActivityTest {

    private StubServer server;

    @Before
    public void loggedInNurse() throws Exception {
        // A fresh server for each test, stopped in stopServer.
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
    public void aScannedPatientsNeedlesAreListed() throws InterruptedException {
        NeedleManageActivity activity = Robolectric.buildActivity(NeedleManageActivity.class).setup().get();
        // Holds the scan back until at least one status entry has arrived from the server.
        await(() -> activity.statusDicts.size() > 0);
        // 0 ms moves the period start to the epoch, so the default start does not exclude the
        // server's needles.
        activity.query.setStartDateTime(0L);
        // The wristband text carries P0001 between its separators, and the last assert reads that
        // id back from the query.
        activity.onScanResult(new SimpleScanResult("BR|P0001|1"));
        await(() -> activity.needleItems.size() > 0);
        assertEquals(2, activity.needleItems.size());
        assertEquals("P0001", activity.query.getPatientId());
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

/*
 * Drives the pump-liquid patrol history screen under Robolectric against a local StubServer. Each
 * test seeds login preferences, waits for the scan-code parser to load its code types, builds the
 * activity, feeds it a scanned order code, and polls until the record list matches the server's
 * data. The second test also clicks an action inside the first list row and checks that the
 * server's pumpLiquidPatrols collection shrinks. Both tests rely on await, which drains the main
 * looper between polls so that callbacks posted there can run.
 */
package com.drarodor.mobilenurse_library.mvp.brivalin.history;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import app.scan.ScanCodeManager;
import app.scan.ScanParserFactory;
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

import scan2.SimpleScanResult;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** With the hospital's scan-code config imported, a scanned pump order code shows that order's patrol records. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class LanleVanHistoryActivityTest {

    private StubServer server;

    @Before
    public void loggedInNurse() throws Exception {
        // Each test starts its own server here, and stopServer stops it after the test.
        server = StubServer.start(0);
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());
        // Seeds the login state the screen reads. The user-name key carries H001, the hospital
        // code that useServer was given just above.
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
    public void aScannedOrderCodeShowsItsPatrolRecords() throws InterruptedException {
        // init loads the scan-code configuration without blocking. The wait holds the scan back
        // until a patient code type exists, and the assert fails fast if the 20-second wait ran
        // out.
        ScanCodeManager.getInstance().init();
        await(() -> ScanParserFactory.getInstance().getPatientCodeType() != null);
        assertNotNull(ScanParserFactory.getInstance().getPatientCodeType());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LanleVanHistoryActivity.class);
        LanleVanHistoryActivity activity = Robolectric.buildActivity(LanleVanHistoryActivity.class, intent).setup().get();
        // The scanned text carries the order id PL0001 after its prefix, and the first assert
        // below expects exactly that record back.
        activity.onScanResult(new SimpleScanResult("02|PL0001"));
        await(() -> activity.pumpRecordList.size() == 1);
        assertEquals("PL0001", activity.pumpRecordList.get(0).getRecordId());
        // After an order scan, the time filter row must be hidden.
        assertEquals(View.GONE, activity.mllTime.getVisibility());
    }

    @Test
    public void aDeletedPatrolRecordLeavesTheListAndTheServer() throws InterruptedException {
        ScanCodeManager.getInstance().init();
        await(() -> ScanParserFactory.getInstance().getPatientCodeType() != null);
        LanleVanHistoryActivity activity = Robolectric.buildActivity(LanleVanHistoryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LanleVanHistoryActivity.class)).setup().get();
        activity.onScanResult(new SimpleScanResult("02|PL0001"));
        await(() -> activity.pumpRecordList.size() == 1);

        // getView is asked for the position right after any list headers, which is the first data
        // row. With a header count of 0, that is position 0.
        ViewGroup row = (ViewGroup) activity.mSwipeMenuListView.getAdapter()
                .getView(activity.mSwipeMenuListView.getHeaderViewsCount(), null, activity.mSwipeMenuListView);
        ((ViewGroup) row.getChildAt(0)).getChildAt(0).performClick();
        await(() -> activity.pumpRecordList.isEmpty());
        assertTrue(activity.pumpRecordList.isEmpty());
        // Exactly one record is left on the server, and it is PL0002, so the delete removed PL0001
        // only.
        assertEquals(1, server.records("pumpLiquidPatrols").size());
        assertEquals("PL0002", server.records("pumpLiquidPatrols").get(0).get("recordId").getAsString());
        activity.finish();
    }

    /**
     * Polls for up to 20000 ms in 50 ms steps, idling the main looper on each step. It returns
     * quietly on timeout, so callers assert the condition again afterwards.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}

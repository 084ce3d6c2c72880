/*
 * Checks the special-exam hand-out screen against the stub server. Scans go through AppHost.scan
 * rather than a direct call on the activity. Setup also chooses the hospital, and teardown resets
 * scanning. A scanned patient code splits the patient's two exams into handed-out and
 * not-handed-out lists. A scanned exam id then moves that exam across, and the stub's record is
 * checked for the new status and nurse id.
 */
package com.drarodor.mobilenurse_library.mvp.exam.special_exam;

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

import com.google.gson.JsonObject;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A scanned patient's special exams are listed apart: handed out and not yet handed out; a scanned exam sheet hands its exam out. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class PriviTraActivityTest {

    private StubServer server;

    @Before
    public void loggedInNurse() throws Exception {
        server = StubServer.start(0);
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());
        PrefsHelper.putString("loginUserNameH001", "nurse01");
        PrefsHelper.putString("doctorHisId", "E1001");
        PrefsHelper.putString("herenId", "E1001H001");
        PrefsHelper.putString("deviceId", "PDA-01");
        AppHost.chooseHospital("城东示范医院");
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
        // Scanning set up through AppHost is reset after each test, so one test's scanning state
        // does not reach the next.
        AppHost.resetScanning();
    }

    @Test
    public void aScannedPatientsExamsAreSplitByHandOver() throws InterruptedException {
        PriviTraActivity activity = Robolectric.buildActivity(PriviTraActivity.class).setup().get();
        AppHost.scan("BR|P0001|1");
        // Both lists fill together, so the wait is on their total of two.
        await(() -> activity.handOverList.size() + activity.unHandOverList.size() == 2);
        // For patient P0001, EX0002 starts handed out and EX0001 does not.
        assertEquals("EX0002", activity.handOverList.get(0).getExamId());
        assertEquals("EX0001", activity.unHandOverList.get(0).getExamId());
    }

    @Test
    public void aScannedExamSheetIsHandedOut() throws InterruptedException {
        PriviTraActivity activity = Robolectric.buildActivity(PriviTraActivity.class).setup().get();
        AppHost.scan("BR|P0001|1");
        await(() -> activity.handOverList.size() + activity.unHandOverList.size() == 2);
        // A bare exam id, scanned while the patient is loaded, hands that exam out.
        AppHost.scan("EX0001");
        await(() -> activity.handOverList.size() == 2);
        // The newly handed-out EX0001 comes first in the handed-out list, and the other list is
        // left empty.
        assertEquals("EX0001", activity.handOverList.get(0).getExamId());
        assertEquals(0, activity.unHandOverList.size());
        // The stub's first special-exam record must now carry status "1" and the stored
        // doctorHisId E1001 as the handing-out nurse.
        JsonObject exam = server.records("specialExams").get(0);
        assertEquals("1", exam.get("handOverStatus").getAsString());
        assertEquals("E1001", exam.get("handOverNurseId").getAsString());
    }

    /**
     * Polls done every 50 ms for up to 20 seconds, running queued main-looper work after each
     * sleep, and returns quietly on timeout.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}

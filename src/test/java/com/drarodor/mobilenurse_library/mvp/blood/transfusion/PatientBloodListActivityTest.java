/*
 * Scans code "01|P0003-1" into PatientBloodListActivity and waits for calveRelList to fill. The
 * first bag must belong to P0003, and its row must hide the patient block, because the patient is
 * already known from the scan.
 */
package com.drarodor.mobilenurse_library.mvp.blood.transfusion;

import android.os.Looper;
import android.view.View;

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
import org.robolectric.annotation.Config;

import java.util.function.BooleanSupplier;

import scan2.PrefixedScanResult;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** A scanned wristband shows that patient's blood bags, without the patient line on each row. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class PatientBloodListActivityTest {

    private StubServer server;

    @Before
    public void loggedInNurse() throws Exception {
        server = StubServer.start(0);
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());
        PrefsHelper.putString("loginUserNameH001", "nurse01");
        PrefsHelper.putString("doctorHisId", "E1001");
        PrefsHelper.putString("herenId", "E1001H001");
        PrefsHelper.putString("deviceId", "PDA-01");
        PrefsHelper.putString("name", "护士甲");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aScannedPatientsBagsAreListed() throws InterruptedException {
        PatientBloodListActivity activity = Robolectric.buildActivity(PatientBloodListActivity.class).setup().get();
        // The scan goes straight to onScanResult; the list then fills once the main looper is
        // idled.
        activity.onScanResult(new PrefixedScanResult("01|P0003-1"));
        await(() -> !activity.calveRelList.isEmpty());
        assertFalse(activity.calveRelList.isEmpty());
        // Only the first listed bag's patient is checked.
        assertEquals("P0003", activity.calveRelList.get(0).getPatientId());

        // A null convertView makes the adapter build a fresh row for position 0.
        View row = activity.calveRelAdapter.getView(0, null, activity.mRecyclerView);
        // On CalveRelListActivity the same block is VISIBLE; here it must be GONE.
        assertEquals(View.GONE, row.findViewById(R.id.ll_item_calveRel_patientInfo).getVisibility());
    }

    /**
     * Polls the condition every 50 ms for up to 20 seconds, idling the main looper each round, and
     * returns silently on timeout.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}

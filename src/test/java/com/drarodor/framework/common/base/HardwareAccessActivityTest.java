/*
 * Runs the scan-to-patient flow against a local StubServer. setUp points AppHost at the server and
 * stores a logged-in user with a nurse app and a ward. The test opens the nurse bed list by route,
 * waits until the list has rows, taps the scan icon, answers the scan activity with a wristband
 * code, and waits for the patient home screen to start. waitFor alternately sleeps and advances
 * the main looper, so work posted back to the main thread can run, and fails if the condition is
 * still false after 20 seconds.
 */
package com.drarodor.framework.common.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.storage.PrefsHelper;

import com.drarodor.app.AppHost;
import com.drarodor.framework.common.R;
import com.drarodor.framework.common.commonBean.patient.NursePatientBedBean;
import com.drarodor.ysz.home.ui.app.CommonSwipeActivity;
import com.drarodor.ysz.nurse.ui.app.NursePatientActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** A screen's scan icon opens the camera scan; the wristband read there opens that patient's home page from the bed list. */
@RunWith(RobolectricTestRunner.class)
public class HardwareAccessActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());
        PrefsHelper.commitString("herenId", "E1001");
        // These keys end with the user id stored as herenId just above.
        PrefsHelper.commitString("selectedNurseAppId" + "E1001", "MN01");
        PrefsHelper.commitString("selectedNurseDeptCode" + "E1001", "W01");
    }

    @After
    public void tearDown() {
        // Stopped after each test so the next setUp starts a fresh server.
        server.stop();
    }

    @Test
    public void aCameraScannedWristbandOpensThePatient() throws Exception {
        Activity screen = AppHost.openRoute("nursebedcard://NursePatientActivity");
        assertTrue(screen instanceof NursePatientActivity);
        Fragment beds = ((NursePatientActivity) screen).getSupportFragmentManager().getFragments().get(0);
        // The bed list fills asynchronously from the server, so the test waits for rows in
        // swipe_target, the fragment's list, before scanning.
        waitFor(() -> beds.getView() != null
                && ((RecyclerView) beds.getView().findViewById(com.drarodor.ysz.nurse.R.id.swipe_target)).getAdapter().getItemCount() > 0);

        screen.findViewById(R.id.iv_right).performClick();
        // The scan screen is started for a result, so it is read from the for-result queue.
        ShadowActivity.IntentForResult scan = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(CommonSwipeActivity.class.getName(), scan.intent.getComponent().getClassName());
        // Robolectric also records that start in the plain started-activity queue, so it is
        // drained here; the later check for a newly started activity then sees only the patient
        // screen.
        shadowOf(screen).getNextStartedActivity();
        // Returns the code as if the camera had read it; the patient opened from the bed list must
        // be P0002.
        shadowOf(screen).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("common_String", "01|P0002-1"));

        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent home = shadowOf(screen).getNextStartedActivity();
        assertEquals("P0002", ((NursePatientBedBean) home.getSerializableExtra("NursePatientBedBean")).getPatientId());
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // A 20-second deadline; each round sleeps 50 ms of real time and then runs 50 ms of
        // main-looper work.
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // Checked again after the loop so a timeout fails here instead of passing silently.
        assertTrue(done.getAsBoolean());
    }
}

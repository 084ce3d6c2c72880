/*
 * Opens the escort record screen for one id card number against a stub server and checks what it
 * loads: the escort's name, the patients linked to the escort and the ward-exit records. The
 * second test then records an exit through the confirm dialog. It checks both the screen's list
 * and the record the server stored. Both tests wait with await, which polls a condition while
 * draining the main looper.
 */
package com.drarodor.mobilenurse_library.mvp.patrol_record.escort;

import android.content.Intent;
import android.os.Looper;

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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** An escort opened by their id card shows the escort, the patients they accompany and their ward exit records. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class NortaVexRecordActivityTest {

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
    public void anEscortShowsTheirPatientsAndRecords() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NortaVexRecordActivity.class).putExtra("patientId", "110101199001011234");
        NortaVexRecordActivity activity = Robolectric.buildActivity(NortaVexRecordActivity.class, intent).setup().get();
        // The name view is filled from the server answer, so non-empty text marks the first load
        // as applied.
        await(() -> activity.mTVEscortPersonName.getText().length() > 0);
        assertEquals("陪护甲", activity.mTVEscortPersonName.getText().toString());
        assertEquals(1, activity.dalroRen.size());
        assertEquals("P0001", activity.dalroRen.get(0).getPatientId());
        assertEquals(1, activity.recordList.size());
    }

    @Test
    public void anEscortLeavingForThePickedReasonIsRecorded() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NortaVexRecordActivity.class).putExtra("patientId", "110101199001011234");
        ActivityController<NortaVexRecordActivity> controller = Robolectric.buildActivity(NortaVexRecordActivity.class, intent).setup();
        NortaVexRecordActivity activity = controller.get();
        // Waiting for the single loaded record first keeps the exit click from racing the initial
        // load.
        await(() -> activity.recordList.size() == 1);
        activity.mTvOutOfWard.performClick();
        // The latest dialog can exist before its content is inflated, so the wait also requires
        // its right-hand button.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_bottomTwoButton_right) != null);
        // The right button confirms the exit with the dialog's picked reason, and the new record
        // is expected in state "1" with that reason.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_bottomTwoButton_right).performClick();
        await(() -> activity.recordList.size() == 2);
        assertEquals("1", activity.recordList.get(1).getState());
        assertEquals("检查", activity.recordList.get(1).getOutWardReason());
        // The server must also hold two records for the first escort, which shows the exit was
        // sent and not only added to the screen's list.
        assertEquals(2, server.records("escortPersons").get(0).getAsJsonArray("records").size());
        // This test builds through a controller so it can pause, stop and destroy the activity at
        // the end.
        controller.pause().stop().destroy();
    }

    /**
     * Polls every 50 ms for at most 20 seconds; on timeout it returns, and the assertions then
     * fail.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}

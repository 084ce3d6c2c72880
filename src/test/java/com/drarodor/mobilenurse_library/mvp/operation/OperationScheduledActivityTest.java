/*
 * Robolectric test of the operation schedule against a StubServer. The screen is opened through
 * Router, whose start Robolectric records instead of performing, so the test builds the activity
 * from the recorded intent. It waits for the first, empty list, then feeds a wristband scan
 * straight into onScanResult and checks that the listed operation came from the server. The first
 * row's click intent is then used to build the details screen.
 */
package com.drarodor.mobilenurse_library.mvp.operation;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.storage.PrefsHelper;

import com.chenenyu.router.Router;
import com.drarodor.app.AppHost;
import com.drarodor.mobilenurse_library.criteria.entity.operation.OperationScheduled;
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
import static org.robolectric.Shadows.shadowOf;

/** The operation schedule opened from the home menu: a scanned wristband lists that patient's operations, a row opens its details. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class OperationScheduledActivityTest {

    /**
     * Started fresh per test; its data decides the listed operation and the details shown.
     */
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
    public void aScannedPatientsOperationsAreListedAndOpen() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // Under Robolectric, go only records the intent; the next statement takes it from the
        // application's shadow.
        Router.build("mobilenurse://OperationScheduledActivity").go(app);
        OperationScheduledActivity activity =
                Robolectric.buildActivity(OperationScheduledActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // the dictionaries' first choices are applied and today's list (none today) answered
        await(() -> activity.mRecyclerView.getVisibility() == View.GONE);
        assertEquals("全部", activity.mTvEmergencyDegree.getText().toString());

        // onScanResult is called directly, without a scanner.
        activity.onScanResult(new SimpleScanResult("BR|P0001|1"));
        await(() -> activity.scheduledList.size() == 1);
        assertEquals("冠脉造影", activity.scheduledList.get(0).getOperationName());

        // Clicking the first row starts the details screen, and its intent carries the serialized
        // operation.
        activity.mRecyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent info = shadowOf(app).getNextStartedActivity();
        assertEquals("OA0001", ((OperationScheduled) info.getSerializableExtra("operationScheduled")).getOperationApplyNo());
        // The details screen is built from that same intent.
        OperationScheduledInfoActivity details = Robolectric.buildActivity(OperationScheduledInfoActivity.class, info).setup().get();
        assertEquals("右桡动脉", details.tv_operationSite.getText().toString());
    }

    /**
     * Polls every 50 ms for up to 20 seconds, idling the main looper between checks. It returns
     * without error on timeout.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}

/*
 * Robolectric tests of the operation nursing record. Both tests reach it the way a user does: open
 * the schedule through Router, wait for its empty first load, scan the wristband, then click the
 * record button in the first row and capture the started intent. The first test checks that intent
 * and that the shown operation time changes from its value at setup to the server's date. The
 * second opens the date picker, turns the day wheel one day on, confirms, and checks both the
 * screen and the first stored operationPlans record.
 */
package com.drarodor.mobilenurse_library.mvp.operation.record;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.storage.PrefsHelper;
import app.util2.DateUtils;

import com.chenenyu.router.Router;
import com.contrarywind.view.WheelView;
import com.drarodor.app.AppHost;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.mvp.operation.OperationScheduledActivity;
import com.drarodor.mobilenurse_library.mvp.NurseTestApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import scan2.SimpleScanResult;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A scheduled operation's nursing-record button opens its record, which shows the operation date the server keeps for it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class OperationNurseRecordActivityTest {

    /**
     * Created per test; the second test reads its operationPlans records.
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
    public void theServersOperationDateIsShown() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Router.build("mobilenurse://OperationScheduledActivity").go(app);
        // Built from the intent that Router's start left on the application's shadow.
        OperationScheduledActivity schedule =
                Robolectric.buildActivity(OperationScheduledActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView list = schedule.findViewById(R.id.rv_operationScheduled);
        // A hidden list marks the end of the initial load, and the scan is sent only after it.
        await(() -> list.getVisibility() == View.GONE);
        schedule.onScanResult(new SimpleScanResult("BR|P0001|1"));
        await(() -> list.findViewHolderForAdapterPosition(0) != null);
        // The click goes to the nursing-record button inside the row, not to the row itself.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_item_operationScheduled_nurse_list).performClick();
        Intent intent = shadowOf(schedule).getNextStartedActivity();
        // The record screen is started with operationType 1019.
        assertEquals(1019, intent.getIntExtra("operationType", 0));

        OperationNurseRecordActivity activity = Robolectric.buildActivity(OperationNurseRecordActivity.class, intent).setup().get();
        assertEquals("冠脉造影", activity.mTvOperationName.getText().toString());
        // This is the text right after setup; the wait below ends only when the text changes,
        // which is when the server's date has arrived.
        String scheduledTime = activity.mTvOperationTime.getText().toString();
        await(() -> !scheduledTime.equals(activity.mTvOperationTime.getText().toString()));
        // Both sides go through DateUtils.formatDate, so the check does not depend on the date
        // pattern.
        assertEquals(DateUtils.formatDate(1765500000000L), activity.mTvOperationTime.getText().toString());
    }

    @Test
    public void thePickedOperationDateIsKept() throws InterruptedException {
        OperationNurseRecordActivity activity = Robolectric.buildActivity(OperationNurseRecordActivity.class, recordOfFirstOperation()).setup().get();
        // The wait for the server's date comes first, so the picker opens on that date.
        await(() -> DateUtils.formatDate(1765500000000L).equals(activity.mTvOperationTime.getText().toString()));
        activity.mLlOperationTime.performClick();
        // The click on the time row is expected to show this dialog as the latest one.
        Dialog picker = ShadowDialog.getLatestDialog();
        ViewGroup wheels = picker.findViewById(R.id.timepicker);
        // the user turns the day wheel on by one day and confirms
        WheelView day = (WheelView) wheels.getChildAt(2);
        day.setCurrentItem(day.getCurrentItem() + 1);
        picker.findViewById(R.id.btnSubmit).performClick();
        // One day is 24 × 3600 × 1000 = 86,400,000 ms. Both values are compared only through
        // formatDate.
        long picked = 1765500000000L + 24 * 3600 * 1000L;
        await(() -> DateUtils.formatDate(picked).equals(activity.mTvOperationTime.getText().toString()));
        assertEquals(DateUtils.formatDate(picked), activity.mTvOperationTime.getText().toString());
        // The date in the first stored operationPlans record must match the pick, which shows the
        // change was sent to the server.
        assertEquals(DateUtils.formatDate(picked), DateUtils.formatDate(server.records("operationPlans").get(0).get("operationDate").getAsLong()));
    }

    /** The nursing record of the schedule's first operation of patient P0001, as its nursing-record button opens it. */
    private Intent recordOfFirstOperation() throws InterruptedException {
        // The same path as the first test: route, empty first load, scan, then the record button
        // of the first row.
        Application app = RuntimeEnvironment.getApplication();
        Router.build("mobilenurse://OperationScheduledActivity").go(app);
        OperationScheduledActivity schedule =
                Robolectric.buildActivity(OperationScheduledActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView list = schedule.findViewById(R.id.rv_operationScheduled);
        await(() -> list.getVisibility() == View.GONE);
        schedule.onScanResult(new SimpleScanResult("BR|P0001|1"));
        await(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_item_operationScheduled_nurse_list).performClick();
        // Returns the intent the button started, for the caller to build the record screen from.
        return shadowOf(schedule).getNextStartedActivity();
    }

    /**
     * Polls every 50 ms for up to 20 seconds, idling the main looper between checks. It returns
     * silently on timeout.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}

/*
 * Opens a patient's airbag history against a StubServer, widens its query so a stored record is
 * loaded, and then checks the trend chart and the delete action. The before method first waits
 * until the screen has applied the patient id and finished its first load. It then sets the
 * query's start time to 0, refreshes, and waits for the records list to fill, so each test starts
 * from that list. await idles the main looper so that callbacks posted when server answers arrive
 * can run.
 */
package com.drarodor.mobilenurse_library.mvp.air_bag_monit.history;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import app.storage.PrefsHelper;

import com.drarodor.app.AppHost;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.mvp.NurseTestApp;
import com.drarodor.mobilenurse_library.mvp.air_bag_monit.chart.MelviToChartActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.function.BooleanSupplier;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A patient's airbag measurements are listed one record per time point, charted per item, and deleted from the list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class MelviToHistoryActivityTest {

    private StubServer server;
    private ActivityController<MelviToHistoryActivity> controller;

    @Before
    public void loggedInNurse() throws Exception {
        server = StubServer.start(0);
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());
        PrefsHelper.putString("loginUserNameH001", "nurse01");
        PrefsHelper.putString("doctorHisId", "E1001");
        PrefsHelper.putString("herenId", "E1001H001");
        PrefsHelper.putString("deviceId", "PDA-01");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MelviToHistoryActivity.class).putExtra("patientId", "P0003");
        controller = Robolectric.buildActivity(MelviToHistoryActivity.class, intent).setup();
        MelviToHistoryActivity activity = controller.get();
        // The stored record was measured before today, the period the screen opens with
        await(() -> "P0003".equals(activity.query.getPatientId()));
        // the first (today's) list is shown, or empty: each answer leaves one of the two
        await(() -> activity.mListView.getVisibility() != View.VISIBLE || activity.mLlDataEmpty.getVisibility() != View.VISIBLE);
        // A start of 0 milliseconds since the epoch puts every stored record inside the queried
        // period.
        activity.query.setStartDateTime(0L);
        activity.mRefreshLayout.autoRefresh();
        await(() -> !activity.records.isEmpty());
    }

    @After
    public void stopServer() {
        // The activity is taken through pause, stop and destroy before the server is stopped.
        controller.pause().stop().destroy();
        server.stop();
    }

    @Test
    public void theTrendChartShowsThePressure() throws InterruptedException {
        MelviToHistoryActivity activity = controller.get();
        // The first record holds two item measurements for its time point.
        assertEquals(2, activity.records.get(0).getMnAirbagPMPOJOList().size());
        activity.mTvTendencyChart.performClick();
        // The chart screen is not launched for real; its intent is read from the shadow and built
        // with a separate controller.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        ActivityController<MelviToChartActivity> chart = Robolectric.buildActivity(MelviToChartActivity.class, opened).setup();
        View chartLayout = chart.get().findViewById(R.id.chart_layout);
        await(() -> chartLayout.getVisibility() == View.VISIBLE);
        // await returns quietly once 20 seconds pass, so this assertion is what fails a chart that
        // never shows.
        assertEquals(View.VISIBLE, chartLayout.getVisibility());
        chart.pause().stop().destroy();
    }

    @Test
    public void aDeletedRecordLeavesTheList() throws InterruptedException {
        MelviToHistoryActivity activity = controller.get();
        // getView with no recycled view builds a fresh row for position 0. The first child of its
        // first child is the control pressed to delete.
        ViewGroup row = (ViewGroup) activity.mListView.getAdapter().getView(0, null, activity.mListView);
        ((ViewGroup) row.getChildAt(0)).getChildAt(0).performClick();
        await(() -> activity.records.isEmpty());
        assertTrue(activity.records.isEmpty());
        // The record must also be gone from the server's "airbagRecords" store, not only from the
        // screen's list.
        assertTrue(server.records("airbagRecords").isEmpty());
    }

    /**
     * Polls every 50 ms for up to 20 seconds and idles the main looper each round. It returns
     * either way, leaving failures to the caller's assertions.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}

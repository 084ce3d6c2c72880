/*
 * Robolectric tests for the blood-glucose chart, opened through the router for a patient placed in
 * PatientCache. Each test starts on the default range, which the stub holds no reading for, so the
 * chart is hidden and a notice shows. One test posts a picked range on EventBus and checks the
 * chart and labels that load; the other confirms the picker with no day chosen and checks nothing
 * changes. setUp points the API client at a fresh stub server; tearDown stops it and clears the
 * cached patient so the next test starts without one.
 */
package com.drarodor.ysz.bloodglucose;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.framework.common.commonbusiness.bean.SelectedDateBean;
import com.drarodor.ysz.bloodglucose.ui.app.BloodChartActivity;
import com.github.mikephil.charting.charts.LineChart;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import api.ApiClientManager;
import app.router.RouterInitializer;
import app.router.RouterNavigator;
import hospital.cache.PatientCache;
import stubserver.StubServer;

/**
 * Blood glucose (patient home function "血糖"): the chart opens by its route for the current
 * patient; a picked date range loads that visit's readings, one line and one label a day.
 */
@RunWith(RobolectricTestRunner.class)
public class BloodChartActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        // The app code reads this static context, so it is set before any screen is built.
        BaseApplication.sAppContext = RuntimeEnvironment.getApplication();
        ApiClientManager.getInstance().setBaseUrl(server.baseUrl());
    }

    @After
    public void tearDown() {
        server.stop();
        // Clearing the patient keeps one test's patient out of the next.
        PatientCache.getInstance().replacePatient(null);
    }

    /**
     * Up to 400 rounds of 50 ms, about 20 s, idling the main looper each round; it returns quietly
     * on timeout and leaves the failure to the next assertion.
     */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void pickedRangeShowsTheVisitsReadingsOneLineADay() throws Exception {
        HospitalizedPatient patient = new HospitalizedPatient();
        patient.setPatientId("P0001");
        patient.setVisitNo("V0001");
        // The chart's requests take the patient and visit ids from this cached patient.
        PatientCache.getInstance().replacePatient(patient);
        // The router has to be set up before the route string can be resolved.
        RouterInitializer.initRouter();
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        RouterNavigator.navigateWithBundleReversed("bloodglucose://BloodChartActivity", new Bundle(), home);
        // Navigation only records the intent on the shadow application; the test reads it back and
        // builds the activity from it itself.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BloodChartActivity.class.getName(), opened.getComponent().getClassName());

        BloodChartActivity activity = Robolectric.buildActivity(BloodChartActivity.class, opened).setup().get();
        View chart = activity.findViewById(R.id.chart_layout);
        // the default range (the last 7 days) holds no reading
        waitFor(() -> chart.getVisibility() == View.GONE);
        assertEquals("该用户暂无血糖数据", ((TextView) activity.findViewById(R.id.notice_text)).getText().toString());

        SelectedDateBean range = new SelectedDateBean();
        range.setStartDate("2025年12月13日");
        range.setEndDate("2025年12月14日");
        // The chart only takes the range from an event with code 20 carrying a SelectedDateBean.
        MsgEvent<SelectedDateBean> picked = new MsgEvent<>(20);
        picked.setMsgBean(range);
        EventBus.getDefault().post(picked);
        waitFor(() -> chart.getVisibility() == View.VISIBLE);

        assertEquals(View.VISIBLE, chart.getVisibility());
        RecyclerView labels = activity.findViewById(R.id.label_recycler);
        // One label for each day in the range: 13 and 14 December give two.
        assertEquals(2, labels.getAdapter().getItemCount());
        LineChart lines = activity.getLineChart();
        assertEquals(2, lines.getData().getDataSetCount());
        // Each data set is one day's line, labelled month/day; the first day has two readings.
        assertEquals("12/13", lines.getData().getDataSetByIndex(0).getLabel());
        assertEquals(2, lines.getData().getDataSetByIndex(0).getEntryCount());
        // Finishing the activity ends it before the next test runs.
        activity.finish();
    }

    @Test
    public void confirmingThePickerWithoutADayKeepsTheShownRange() throws Exception {
        HospitalizedPatient patient = new HospitalizedPatient();
        patient.setPatientId("P0001");
        patient.setVisitNo("V0001");
        PatientCache.getInstance().replacePatient(patient);
        RouterInitializer.initRouter();
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        RouterNavigator.navigateWithBundleReversed("bloodglucose://BloodChartActivity", new Bundle(), home);
        BloodChartActivity activity = Robolectric.buildActivity(BloodChartActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        View chart = activity.findViewById(R.id.chart_layout);
        waitFor(() -> chart.getVisibility() == View.GONE);

        activity.findViewById(R.id.tv_right).performClick();
        // Idling commits the picker's fragment transaction so the tag lookup below finds it.
        ShadowLooper.idleMainLooper();
        DialogFragment picker = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dateSelect");
        // Confirms with no day chosen.
        picker.getDialog().findViewById(R.id.confirm_button).performClick();
        // A shorter wait, 40 rounds of about 2 s, since the expected outcome is that nothing
        // changes and the loop can only run to its end.
        for (int i = 0; i < 40 && chart.getVisibility() == View.GONE; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }

        // no day was picked: the last 7 days stay shown, with no reading
        assertEquals(View.GONE, chart.getVisibility());
        // The no-data notice still shows, as it did for the default range.
        assertEquals("该用户暂无血糖数据", ((TextView) activity.findViewById(R.id.notice_text)).getText().toString());
        activity.finish();
    }
}

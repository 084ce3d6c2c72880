/*
 * Tests TestReportFragment tabs against a per-test StubServer for patient P0001 and visit V0001.
 * showTab hosts one tab with a given type argument and marks it visible. It then waits until the
 * shared ReportCache holds the secondary reports the load fills in. Each test checks that its tab
 * shows only its own share of those cached reports. ReportCache is cleared in setUp, so the wait
 * cannot end early on reports left over from an earlier test.
 */
package com.drarodor.ysz.patient.ui.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.app.AppHost;
import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.ysz.patient.R;

import data.store.ReportCache;
import hospital.cache.PatientCache;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** The lab report tabs load the patient's reports of this stay and show each tab's share of them. */
@RunWith(RobolectricTestRunner.class)
public class TestReportFragmentTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());
        ReportCache.getInstance().clear();
        HospitalizedPatient patient = new HospitalizedPatient();
        patient.setPatientId("P0001");
        patient.setVisitNo("V0001");
        PatientCache.getInstance().savePatient(patient);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static TestReportFragment showTab(int type) throws InterruptedException {
        Bundle args = new Bundle();
        // The key is spelled as the fragment reads it, and the type picks which share of the
        // reports the tab shows.
        args.putInt("reprotType", type);
        TestReportFragment fragment = new TestReportFragment();
        fragment.setArguments(args);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Marks the fragment as the visible page, as a ViewPager does for its current tab.
        fragment.setUserVisibleHint(true);
        // Waits on the shared cache rather than on the list, since the cache fills before the
        // tab's rows are set from it.
        for (int i = 0; i < 400 && ReportCache.getInstance().getSecondaryReports().isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // One more idle runs any list update posted after the cache was filled.
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    private static String firstReportName(TestReportFragment fragment) {
        RecyclerView list = fragment.getView().findViewById(R.id.swipe_target);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.report_name_text)).getText().toString();
    }

    @Test
    public void theAbnormalTabShowsTheAbnormalReport() throws Exception {
        TestReportFragment fragment = showTab(243);
        RecyclerView list = fragment.getView().findViewById(R.id.swipe_target);
        // The cache holds all three of the stay's reports while this tab shows only one, which
        // shows the tab filters the shared set.
        assertEquals(3, ReportCache.getInstance().getSecondaryReports().size());
        assertEquals(1, list.getAdapter().getItemCount());
        // Only the first three characters are compared, since the row's name text may carry more
        // than the report name.
        assertEquals("血常规", firstReportName(fragment).substring(0, 3));
    }

    @Test
    public void thePendingTabShowsTheReportNotOutYet() throws Exception {
        TestReportFragment fragment = showTab(246);
        RecyclerView list = fragment.getView().findViewById(R.id.swipe_target);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("血培养", firstReportName(fragment).substring(0, 3));
    }
}

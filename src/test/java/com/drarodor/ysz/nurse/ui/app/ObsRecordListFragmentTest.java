/*
 * Shows the observation-record list for a cached patient and a record type against a stub server.
 * OBS01 for P0001 must give two records, and the second row is checked for its time and creator.
 * OBS02 for P0002 must give none and show 暂无数据 in the no-content layout.
 */
package com.drarodor.ysz.nurse.ui.app;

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
import com.drarodor.ysz.nurse.R;

import hospital.cache.PatientCache;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** A patient's observation records of one type load from the server when the tab is shown. */
@RunWith(RobolectricTestRunner.class)
public class ObsRecordListFragmentTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Saves the patient into the cache before the fragment exists, since the fragment reads the
     * patient when it loads. The record type goes in as the obsCode argument.
     */
    private ObsRecordListFragment show(String patientId, String visitNo, String obsCode) throws Exception {
        HospitalizedPatient patient = new HospitalizedPatient();
        patient.setPatientId(patientId);
        patient.setVisitNo(visitNo);
        PatientCache.getInstance().savePatient(patient);
        Bundle args = new Bundle();
        args.putString("obsCode", obsCode);
        ObsRecordListFragment fragment = new ObsRecordListFragment();
        fragment.setArguments(args);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment at once so getView works, and marking it visible on the
        // next line starts the request.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        fragment.setUserVisibleHint(true);
        return fragment;
    }

    /**
     * Up to 400 rounds of 50 ms; on a timeout it falls through to the caller's assertions.
     */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void listsThePatientsRecordsOfTheType() throws Exception {
        ObsRecordListFragment fragment = show("P0001", "V0001", "OBS01");
        RecyclerView list = fragment.getView().findViewById(R.id.swipe_target);
        waitFor(() -> list.getAdapter().getItemCount() > 0);

        assertEquals(2, list.getAdapter().getItemCount());
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Laying out the list gives position 1 a holder.
        View second = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("2026-12-13 09:10", ((TextView) second.findViewById(R.id.record_date_text)).getText().toString());
        assertEquals("护士王", ((TextView) second.findViewById(R.id.record_doctor_text)).getText().toString());
    }

    @Test
    public void aTypeWithNoRecordsShowsTheNotice() throws Exception {
        ObsRecordListFragment fragment = show("P0002", "V0002", "OBS02");
        TextView notice = fragment.getView().findViewById(R.id.notice_text);
        // The list stays empty here, so the wait is on the notice text appearing rather than on
        // the item count.
        waitFor(() -> notice.getText().length() > 0);
        assertEquals("暂无数据", notice.getText().toString());
        assertEquals(View.VISIBLE, fragment.getView().findViewById(R.id.no_content_layout).getVisibility());
    }
}

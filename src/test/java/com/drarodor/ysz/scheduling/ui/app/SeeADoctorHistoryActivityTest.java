/*
 * Opens the visit history through its route with the inpatient visit type in the query, waits for
 * the patient's visits, expands the first visit and clicks its diagnoses sub item. The dialog that
 * click shows is found by tag in the fragment manager and polled until its content is visible, and
 * then its diagnosis rows are counted. The patient the screen reads is the one saved in
 * PatientCache during setUp.
 */
package com.drarodor.ysz.scheduling.ui.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.app.AppHost;
import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.example.calendarnew.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.router.RouterInitializer;
import app.router.RouterNavigator;
import hospital.cache.PatientCache;
import scheduling.api.SchedulingRepository;
import stubserver.StubServer;

/** The visit history (patient function 就诊记录): the patient's visits list, and a visit's item opens its layer. */
@RunWith(RobolectricTestRunner.class)
public class SeeADoctorHistoryActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());
        // Reset after the host switch, so repository calls go to this test's server.
        SchedulingRepository.resetInstance();
        HospitalizedPatient patient = new HospitalizedPatient();
        patient.setPatientId("P0001");
        PatientCache.getInstance().savePatient(patient);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Binds a new holder for the position, so a row can be read and clicked without the list being
     * laid out.
     */
    private static RecyclerView.ViewHolder bound(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(list, adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        return holder;
    }

    @Test
    public void listsTheVisitsAndOpensAVisitsDiagnoses() throws Exception {
        RouterInitializer.initRouter();
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // The route and its query are resolved into the intent that Robolectric records next
        // instead of starting an activity.
        RouterNavigator.navigateWithBundleReversed("scheduling://SeeADoctorHistoryActivity?visitType=IP", new Bundle(), home);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SeeADoctorHistoryActivity.class.getName(), opened.getComponent().getClassName());

        SeeADoctorHistoryActivity activity = Robolectric.buildActivity(SeeADoctorHistoryActivity.class, opened).setup().get();
        RecyclerView visits = activity.findViewById(R.id.swipe_target);
        // Polls at most 400 times with 50 ms sleeps until two visits are listed, and the assertion
        // below reports a timeout.
        for (int i = 0; i < 400 && visits.getAdapter().getItemCount() < 2; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(2, visits.getAdapter().getItemCount());

        // the inpatient visit opened: its items, then its diagnoses
        bound(visits, 0).itemView.performClick();
        // The row is bound again after the click, so its sub list reflects the expanded state.
        RecyclerView items = bound(visits, 0).itemView.findViewById(R.id.sub_recycler_view);
        for (int i = 0; i < items.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder item = bound(items, i);
            if ("诊断信息".equals(((TextView) item.itemView.findViewById(R.id.sub_item_name_text)).getText().toString())) {
                item.itemView.performClick();
            }
        }
        // Idling runs the fragment transaction started by the sub item click, so the lookup by tag
        // can find the dialog.
        ShadowLooper.idleMainLooper();
        Fragment layer = activity.getSupportFragmentManager().findFragmentByTag("diagnosticInformationFragment");
        assertTrue(layer instanceof DiagnosticInformationFragment);
        View content = layer.getView().findViewById(R.id.content_layout);
        // A visible content_layout is taken as the sign that the diagnoses have been shown.
        for (int i = 0; i < 400 && content.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // The inpatient visit has two diagnoses listed.
        assertEquals(2, ((RecyclerView) layer.getView().findViewById(R.id.swipe_target)).getAdapter().getItemCount());
        activity.finish();
    }
}

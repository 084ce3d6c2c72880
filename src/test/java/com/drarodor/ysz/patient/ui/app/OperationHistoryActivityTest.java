/*
 * Opens the operation history through the patient home function's route, for a patient stored in
 * PatientCache. It checks the operation list, the dialog listing a tapped operation's documents,
 * and the intent that one of those documents starts. setUp resets the record and scheduling
 * repository instances before each test, as well as pointing the app at a new stub server.
 */
package com.drarodor.ysz.patient.ui.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.app.AppHost;
import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.framework.common.commonbusiness.constants.PatientHomeFunc;
import com.drarodor.ysz.patient.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.patient.api.PatientRecordRepository;
import hospital.cache.PatientCache;
import scheduling.api.SchedulingRepository;
import stubserver.StubServer;

/** The patient home page's 手术史: the patient's operations with their dates, and an operation's documents in a dialog. */
@RunWith(RobolectricTestRunner.class)
public class OperationHistoryActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());
        // Reset after useServer so the next instance is created for this test's server.
        PatientRecordRepository.resetInstance();
        SchedulingRepository.resetInstance();
        HospitalizedPatient patient = new HospitalizedPatient();
        patient.setPatientId("P0001");
        patient.setVisitNo("V0001");
        PatientCache.getInstance().savePatient(patient);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Lays the list out at 1080 by 2000 on each call so holders exist, then returns the item view
     * at that position; a position outside the laid-out area has no holder.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void listsThePatientsOperationsAndATappedOnesDocuments() throws Exception {
        Activity screen = AppHost.openRoute(PatientHomeFunc.OPERATOR_HISTORY.getRouteUrl());
        RecyclerView operations = screen.findViewById(R.id.swipe_target);
        AppHost.await(() -> operations.getAdapter().getItemCount() > 0);
        assertEquals(2, operations.getAdapter().getItemCount());
        assertEquals("冠状动脉造影术", ((TextView) row(operations, 0).findViewById(R.id.operation_name_text)).getText().toString());
        // The operation date is shown as year-month-day only.
        assertEquals("2026-12-11", ((TextView) row(operations, 0).findViewById(R.id.operation_date_text)).getText().toString());

        row(operations, 0).performClick();
        // The dialog is shown asynchronously, so the test waits first for the fragment by its tag
        // and then for its view.
        AppHost.await(() -> ((AppCompatActivity) screen).getSupportFragmentManager().findFragmentByTag("OperationMrListActivity") != null);
        Fragment dialog = ((AppCompatActivity) screen).getSupportFragmentManager().findFragmentByTag("OperationMrListActivity");
        AppHost.await(() -> dialog.getView() != null);
        assertEquals("冠状动脉造影术", ((TextView) dialog.getView().findViewById(R.id.pop_header_title)).getText().toString());
        RecyclerView documents = dialog.getView().findViewById(R.id.swipe_target);
        assertEquals(2, documents.getAdapter().getItemCount());
        // Creates a holder of view type 0 and binds position 1 into it directly, without laying
        // out the dialog's list.
        RecyclerView.ViewHolder holder = documents.getAdapter().onCreateViewHolder(documents, 0);
        documents.getAdapter().onBindViewHolder(holder, 1);
        // The expected text formats the same instant in the default time zone, as the screen is
        // expected to, so the check does not depend on the zone the test runs in.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(1796949000000L)),
                ((TextView) holder.itemView.findViewById(R.id.date_text)).getText().toString());
        holder.itemView.findViewById(R.id.info_layout).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(MedicalRecordDetailActivity.class.getName(), next.getComponent().getClassName());
        // The second document must open the detail activity with docSet DS102.
        assertEquals("DS102", next.getStringExtra("docSet"));
    }
}

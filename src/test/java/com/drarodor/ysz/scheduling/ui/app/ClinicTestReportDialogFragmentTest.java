/*
 * Opens the lab report dialog of one visit through the router, with the visit number in the bundle
 * and a patient saved in PatientCache, and checks the header and the rows loaded from a
 * StubServer. The dialog is shown on a bare FragmentActivity, and the test polls until its content
 * layout turns visible before reading anything from it.
 */
package com.drarodor.ysz.scheduling.ui.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.example.calendarnew.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.router.RouterInitializer;
import app.router.RouterNavigator;
import data.store.ReportCache;
import hospital.cache.PatientCache;
import com.drarodor.app.AppHost;
import stubserver.StubServer;

/** The lab report layer of a clinic visit: the patient's reports of the visit are listed. */
@RunWith(RobolectricTestRunner.class)
public class ClinicTestReportDialogFragmentTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        // Points the app at this test's server under a hospital code and name before the dialog
        // exists.
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());
        // Emptied so that the report list is filled from the server answer, not from anything an
        // earlier test cached.
        ReportCache.getInstance().clear();
        HospitalizedPatient patient = new HospitalizedPatient();
        patient.setPatientId("P0001");
        PatientCache.getInstance().savePatient(patient);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void listsTheReportsOfTheVisit() throws Exception {
        RouterInitializer.initRouter();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Bundle bundle = new Bundle();
        bundle.putString("visitNo", "V0001");
        DialogFragment dialog = (DialogFragment) RouterNavigator.createFragmentObjectWithBundle(
                "scheduling://ClinicTestReportDialogFragment", bundle, host);
        dialog.show(host.getSupportFragmentManager(), "ClinicTestReportDialogFragment");
        // Runs the pending fragment transaction from show, so that getView is non-null on the next
        // line.
        shadowOf(Looper.getMainLooper()).idle();
        View content = dialog.getView().findViewById(R.id.content_layout);
        // Up to 400 passes of 50 ms, about 20 seconds; a visible content_layout is taken as the
        // sign that the answer has been shown, and nothing fails here on timeout.
        for (int i = 0; i < 400 && content.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("检验报告", ((TextView) dialog.getView().findViewById(R.id.pop_header_title)).getText().toString());
        RecyclerView list = dialog.getView().findViewById(R.id.swipe_target);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(3, list.getAdapter().getItemCount());
    }
}

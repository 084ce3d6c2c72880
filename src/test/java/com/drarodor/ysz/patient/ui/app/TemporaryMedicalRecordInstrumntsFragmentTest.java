/*
 * Hosts TemporaryMedicalRecordInstrumntsFragment in a bare FragmentActivity, with a per-test
 * StubServer and patient P0001 on visit "1" cached. The test polls until the fragment's list gets
 * rows from the server, then expects exactly two.
 */
package com.drarodor.ysz.patient.ui.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.app.AppHost;
import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.ysz.patient.R;

import hospital.cache.PatientCache;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** The temporary medical records tab lists the current patient's records of the visit from the server. */
@RunWith(RobolectricTestRunner.class)
public class TemporaryMedicalRecordInstrumntsFragmentTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());
        HospitalizedPatient patient = new HospitalizedPatient();
        patient.setPatientId("P0001");
        patient.setVisitNo("1");
        PatientCache.getInstance().savePatient(patient);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void listsThePatientsTemporaryRecords() throws Exception {
        // A plain FragmentActivity is used as the host, so the fragment is tested without its
        // usual screen.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new TemporaryMedicalRecordInstrumntsFragment()).commitNow();
        RecyclerView list = host.findViewById(R.id.swipe_target);
        // Polls until the adapter has rows, at most 400 rounds of 50 ms each.
        for (int i = 0; i < 400 && list.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, list.getAdapter().getItemCount());
    }
}

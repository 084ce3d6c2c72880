/*
 * Checks PatientTempretureActivity against a per-test StubServer. setUp caches P0001 with visit id
 * "1" and ward W01. One test polls until the chart ImageView gets a drawable and the content
 * layout is visible. The other caches a different patient, then polls until the content layout
 * stops being visible and checks that no picture was set.
 */
package com.drarodor.ysz.patient.ui.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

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

/** The temperature chart screen shows the current patient's chart picture that the server sends. */
@RunWith(RobolectricTestRunner.class)
public class PatientTempretureActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());
        HospitalizedPatient patient = new HospitalizedPatient();
        patient.setPatientId("P0001");
        // Unlike the other screens, this patient carries a visit id and a ward code, not a visit
        // number.
        patient.setVisitId("1");
        patient.setWardCode("W01");
        PatientCache.getInstance().savePatient(patient);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void showsThePatientsChart() throws Exception {
        PatientTempretureActivity screen = Robolectric.buildActivity(PatientTempretureActivity.class).setup().get();
        ImageView chart = screen.findViewById(R.id.photoview);
        // Up to 400 rounds of 50 ms, ending as soon as a drawable is set.
        for (int i = 0; i < 400 && chart.getDrawable() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(chart.getDrawable());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.content_layout).getVisibility());
    }

    @Test
    public void aPatientWithoutAChartShowsNoContent() throws Exception {
        // Saved after setUp's patient, and the test relies on this later save being the patient
        // the screen reads.
        HospitalizedPatient other = new HospitalizedPatient();
        other.setPatientId("P0002");
        other.setVisitId("1");
        PatientCache.getInstance().savePatient(other);
        PatientTempretureActivity screen = Robolectric.buildActivity(PatientTempretureActivity.class).setup().get();
        View content = screen.findViewById(R.id.content_layout);
        // Exits as soon as the layout leaves VISIBLE. The assertion then requires GONE in
        // particular, so INVISIBLE would fail.
        for (int i = 0; i < 400 && content.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.GONE, content.getVisibility());
        assertNull(((ImageView) screen.findViewById(R.id.photoview)).getDrawable());
    }
}

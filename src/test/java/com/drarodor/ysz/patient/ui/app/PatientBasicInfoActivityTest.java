/*
 * Builds the basic info activity for a patient stored in PatientCache and checks what it shows
 * once the stub server answers. For a known id, it expects the diagnosis and two info rows. For an
 * id the server does not hold, it expects the content hidden and the diagnosis empty.
 */
package com.drarodor.ysz.patient.ui.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.drarodor.app.AppHost;
import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.ysz.patient.R;
import com.drarodor.ysz.patient.ui.widget.InfoFrameLayout;

import hospital.cache.PatientCache;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** The patient's basic information page shows the base info that the server holds for the current patient. */
@RunWith(RobolectricTestRunner.class)
public class PatientBasicInfoActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());
        HospitalizedPatient patient = new HospitalizedPatient();
        patient.setPatientId("P0001");
        // Only the id is set, so everything else the screen shows must come from the server.
        PatientCache.getInstance().savePatient(patient);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void showsThePatientsBaseInfo() throws Exception {
        PatientBasicInfoActivity screen = Robolectric.buildActivity(PatientBasicInfoActivity.class).setup().get();
        TextView diagnosis = screen.findViewById(R.id.result_text);
        // Polls until the diagnosis text is filled, for up to 400 rounds of 50 ms.
        for (int i = 0; i < 400 && diagnosis.getText().length() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("冠心病", diagnosis.getText().toString());
        assertEquals("ZY0001", ((InfoFrameLayout) screen.findViewById(R.id.patient_ipno_layout)).getInfoText());
        assertEquals("医保", ((InfoFrameLayout) screen.findViewById(R.id.patient_pay_type_layout)).getInfoText());
    }

    @Test
    public void aPatientTheServerDoesNotHoldLeavesTheContentHidden() throws Exception {
        HospitalizedPatient unknown = new HospitalizedPatient();
        unknown.setPatientId("P9999");
        // Saved after setUp's patient, so this unknown id is the patient the screen should use.
        PatientCache.getInstance().savePatient(unknown);
        PatientBasicInfoActivity screen = Robolectric.buildActivity(PatientBasicInfoActivity.class).setup().get();
        View content = screen.findViewById(R.id.parent_content_layout);
        // Waits while the content stays visible; the loop ends early only once the screen hides
        // it.
        for (int i = 0; i < 400 && content.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.GONE, content.getVisibility());
        // The diagnosis stays empty, so nothing was filled in before the content was hidden.
        assertEquals("", ((TextView) screen.findViewById(R.id.result_text)).getText().toString());
    }
}

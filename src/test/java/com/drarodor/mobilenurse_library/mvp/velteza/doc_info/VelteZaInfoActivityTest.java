/*
 * Robolectric tests that open the assessment document activity with a docType, a patient and a
 * function code. Each test waits for the screen's list to be filled from the stub server and
 * checks the first item's text. It then clicks the bottom bar to save and waits for the screen to
 * finish with result code 20082. The second test also passes an operationType and checks the
 * records the stub server received under "assessmentRecords" to confirm the saved document type
 * and patient.
 */
package com.drarodor.mobilenurse_library.mvp.velteza.doc_info;

import android.content.Intent;
import android.os.Looper;

import app.storage.PrefsHelper;

import com.drarodor.app.AppHost;
import com.drarodor.framework.common.commonbusiness.bean.CommonFunctionBean;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.mvp.NurseTestApp;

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

/** A nursing assessment document: its form loads for the patient and the filled form is saved. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class VelteZaInfoActivityTest {

    private StubServer server;

    @Before
    public void loggedInNurse() throws Exception {
        server = StubServer.start(0);
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());
        PrefsHelper.putString("loginUserNameH001", "nurse01");
        PrefsHelper.putString("doctorHisId", "E1001");
        PrefsHelper.putString("herenId", "E1001H001");
        PrefsHelper.putString("deviceId", "PDA-01");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Polls for up to 20 seconds, idling the main looper after each 50 ms sleep. A timeout returns
     * silently, so the assertions that follow report the failure.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void aDocumentsFormLoadsAndIsSaved() throws InterruptedException {
        Soldevik patient = new Soldevik();
        patient.setPatientId("P0001");
        patient.setVisitId("1");
        CommonFunctionBean function = new CommonFunctionBean();
        function.setFunctionCode("0099");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VelteZaInfoActivity.class)
                .putExtra("docType", "NA01").putExtra("soldevik", patient).putExtra("CommonFunctionBean", function);
        VelteZaInfoActivity screen = Robolectric.buildActivity(VelteZaInfoActivity.class, intent).setup().get();
        // The list is empty until the server's answer has been handled on the main looper.
        await(() -> !screen.mElv_assessList.getViewDataList().isEmpty());
        assertEquals("生命体征", screen.mElv_assessList.getViewDataList().get(0).getText());

        // The screen finishes only after the save's reply is handled on the main looper, so the
        // next line waits for it.
        screen.mLl_bottom.performClick();
        await(screen::isFinishing);
        assertTrue(screen.isFinishing());
        assertEquals(20082, shadowOf(screen).getResultCode());
    }

    /** An admission/discharge assessment, opened from its menu as a new document, is saved as the patient's. */
    @Test
    public void anAdmissionDischargeAssessmentIsSaved() throws InterruptedException {
        Soldevik patient = new Soldevik();
        patient.setPatientId("P0001");
        patient.setVisitId("1");
        CommonFunctionBean function = new CommonFunctionBean();
        function.setFunctionCode("0042");
        // The extras are the document type, an operation type, the function bean and the patient;
        // each key must match the name the activity reads.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VelteZaInfoActivity.class).putExtra("docType", "A01")
                .putExtra("operationType", 1011).putExtra("CommonFunctionBean", function).putExtra("soldevik", patient);
        ActivityController<VelteZaInfoActivity> controller = Robolectric.buildActivity(VelteZaInfoActivity.class, intent).setup();
        VelteZaInfoActivity screen = controller.get();
        await(() -> !screen.mElv_assessList.getViewDataList().isEmpty());
        assertEquals("入院情况", screen.mElv_assessList.getViewDataList().get(0).getText());

        screen.mLl_bottom.performClick();
        await(screen::isFinishing);
        assertEquals(20082, shadowOf(screen).getResultCode());
        // records returns what this test's server stored, and the server is new for each test. The
        // check passes if any stored record has both the document type "A01" and the patient
        // "P0001".
        assertTrue(server.records("assessmentRecords").stream().anyMatch(r -> "A01".equals(r.get("docTypeId").getAsString())
                && "P0001".equals(r.get("patientId").getAsString())));
        controller.destroy();
    }
}

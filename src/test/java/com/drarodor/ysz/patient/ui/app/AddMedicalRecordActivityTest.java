/*
 * Checks the temporary medical-record editor against a local StubServer. A new document is typed
 * on the screen opened by its route and saved under the cached patient, and a document passed in
 * the tempInstrument extra is edited and saved back under its memoID. document finds the server's
 * stored record by its exact text.
 */
package com.drarodor.ysz.patient.ui.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.drarodor.app.AppHost;
import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.ysz.patient.R;
import com.drarodor.ysz.patient.bean.TemporaryMedicalRecordInstrument;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.patient.api.PatientRecordRepository;
import hospital.cache.PatientCache;
import stubserver.StubServer;

/** A temporary medical-record document: added from the records list's add button, or changed when opened from the list. */
@RunWith(RobolectricTestRunner.class)
public class AddMedicalRecordActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());
        // Drops the repository instance left by an earlier test.
        PatientRecordRepository.resetInstance();
        HospitalizedPatient patient = new HospitalizedPatient();
        patient.setPatientId("P0002");
        patient.setVisitNo("1");
        patient.setName("李四");
        // The cached patient supplies the patientId and visitNo that a new document is saved
        // under.
        PatientCache.getInstance().savePatient(patient);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Scans the stored records for an exact textContent match and returns null when none matches.
     */
    private static JsonObject document(StubServer server, String text) {
        for (JsonObject m : server.records("tempMedicalRecords")) {
            if (text.equals(m.get("textContent").getAsString())) return m;
        }
        return null;
    }

    @Test
    public void aTypedDocumentIsAddedForThePatient() throws Exception {
        Activity editor = AppHost.openRoute("hospitalizedpatient://AddMedicalRecordActivity");
        ((EditText) editor.findViewById(R.id.et_medical_notes)).setText("患者诉头痛，测血压160/95");
        // The tv_right button saves the document, and the editor finishes once the save is done.
        editor.findViewById(R.id.tv_right).performClick();
        AppHost.await(editor::isFinishing);
        assertTrue(editor.isFinishing());
        JsonObject added = document(server, "患者诉头痛，测血压160/95");
        assertEquals("P0002", added.get("patientId").getAsString());
        assertEquals("1", added.get("visitNo").getAsString());
    }

    @Test
    public void aDocumentOpenedFromTheListIsChanged() throws Exception {
        TemporaryMedicalRecordInstrument stored = new TemporaryMedicalRecordInstrument();
        // The stored document's id M0001 is what ties the edit to the record already on the
        // server.
        stored.setMemoID("M0001");
        stored.setPatientID("P0001");
        stored.setTextContent("夜间胸闷，予硝酸甘油后缓解");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddMedicalRecordActivity.class);
        intent.putExtra("tempInstrument", stored);
        Activity editor = Robolectric.buildActivity(AddMedicalRecordActivity.class, intent).setup().get();
        EditText content = editor.findViewById(R.id.et_medical_notes);
        // The opened editor shows the passed document's text.
        assertEquals("夜间胸闷，予硝酸甘油后缓解", content.getText().toString());
        content.append("，次日复查");
        editor.findViewById(R.id.tv_right).performClick();
        AppHost.await(() -> document(server, "夜间胸闷，予硝酸甘油后缓解，次日复查") != null);
        assertEquals("M0001", document(server, "夜间胸闷，予硝酸甘油后缓解，次日复查").get("memoID").getAsString());
        // The old text is gone, so M0001 was changed in place and no new record was added.
        assertEquals(null, document(server, "夜间胸闷，予硝酸甘油后缓解"));
    }
}

/*
 * Checks AddMemoActivity against a local StubServer with P0001, visit 1, as the cached patient.
 * One test saves a typed memo and then reads the ward memos back through PatientRecordRepository.
 * The other checks that going back over unsaved text shows a dialog and keeps the screen open.
 */
package com.drarodor.ysz.patient.ui.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import app.patient.api.PatientRecordRepository;

import com.drarodor.app.AppHost;
import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.ysz.patient.R;
import com.drarodor.ysz.patient.bean.GetWardMemoArgs;
import com.drarodor.ysz.patient.bean.WardMemo;

import hospital.cache.PatientCache;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** A doctor writes a new memo for the current patient and saves it: the server holds it and the page turns to its edit button; leaving a typed new memo asks to save it first. */
@RunWith(RobolectricTestRunner.class)
public class AddMemoActivityTest {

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
    public void savesATypedMemo() throws Exception {
        AddMemoActivity screen = Robolectric.buildActivity(AddMemoActivity.class).setup().get();
        TextView modify = screen.findViewById(R.id.modifyTextView);
        // A new memo starts with the button reading "完成", which saves.
        assertEquals("完成", modify.getText().toString());
        ((EditText) screen.findViewById(R.id.et_medical_notes)).setText("  明早复查血常规  ");
        // After the save returns, the same button reads "编辑"; the loop waits for that, for at most
        // about 20 seconds.
        modify.performClick();
        for (int i = 0; i < 400 && !"编辑".contentEquals(modify.getText()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("编辑", modify.getText().toString());

        GetWardMemoArgs args = new GetWardMemoArgs();
        args.setPatientId("P0001");
        List<List<WardMemo>> held = new ArrayList<>();
        // Each list the repository emits is added to held, and errors are dropped, so a failed
        // read shows up only as a timeout.
        PatientRecordRepository.getInstance().getWardMemo(args).subscribe(held::add, e -> { });
        for (int i = 0; i < 400 && held.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The first emission holds the patient's memos; the one saved above is expected to be the
        // only one.
        List<WardMemo> memos = held.get(0);
        assertEquals(1, memos.size());
        // The spaces typed around the text are not stored.
        assertEquals("明早复查血常规", memos.get(0).getContent());
        // The visit number comes from the cached patient.
        assertEquals("1", memos.get(0).getVisitNo());
    }

    @Test
    public void backOnATypedNewMemoAsksToSaveIt() {
        AddMemoActivity screen = Robolectric.buildActivity(AddMemoActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.et_medical_notes)).setText("明早复查血常规");
        // With typed text, back brings up a dialog rather than finishing the screen.
        screen.onBackPressed();
        assertFalse(screen.isFinishing());
        assertTrue(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }
}

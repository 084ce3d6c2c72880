/*
 * Robolectric tests that open the assessment activity for a patient and a home-menu function code.
 * Each test waits until the activity's pager fragment has a view and a non-empty list of document
 * types from the stub server. The tests check the number of types and their titles for each code,
 * and check that a row's new button starts WebNurAssessActivity with the clicked type. Every
 * opened controller is kept and destroyed in teardown, because one test opens four screens in a
 * row.
 */
package com.drarodor.mobilenurse_library.mvp.velteza.admission_assessment;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import app.storage.PrefsHelper;

import com.drarodor.app.AppHost;
import com.drarodor.framework.common.commonbusiness.bean.CommonFunctionBean;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.mvp.NurseTestApp;
import com.drarodor.mobilenurse_library.mvp.velteza.nursing_assessment.assess.WebNurAssessActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import soldevik.manager.SoldevikManager;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The nursing assessment menu entry: a patient's page lists the assessment document types. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class AdmAssessActivityTest {

    private StubServer server;
    private final List<ActivityController<?>> opened = new ArrayList<>();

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
        opened.forEach(ActivityController::destroy);
        server.stop();
    }

    /**
     * Polls the condition for up to 20 seconds, sleeping then idling the main looper on each pass.
     * A timeout returns silently, so the assertions that follow report the failure.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Opens the patient's assessment page of a home menu entry as the home page does, once its document types are in. */
    private AdmAssessPagerFragment open(String functionCode) throws InterruptedException {
        Soldevik patient = new Soldevik();
        patient.setPatientId("P0001");
        patient.setVisitId("1");
        patient.setVisitNo("V0001");
        patient.setVisitTime(1765000000000L);
        // The patient is registered as the only sickbed. The intent below carries only the ids
        // "P0001" and "1", which match this patient.
        SoldevikManager.getInstance().setSickbeds(Collections.singletonList(patient));
        CommonFunctionBean function = new CommonFunctionBean();
        function.setFunctionCode(functionCode);
        function.setFunctionName("护理评估");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdmAssessActivity.class)
                .putExtra("patientId", "P0001").putExtra("visitId", "1").putExtra("CommonFunctionBean", function);
        ActivityController<AdmAssessActivity> screen = Robolectric.buildActivity(AdmAssessActivity.class, intent).setup();
        opened.add(screen);
        AdmAssessActivity<?> activity = screen.get();
        // A one-element array lets the lambda store the fragment, because a lambda can only
        // capture effectively final locals.
        AdmAssessPagerFragment[] page = new AdmAssessPagerFragment[1];
        await(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                // A fragment whose view is not created yet is skipped. If several match, the last
                // one in the manager's list is kept.
                if (f instanceof AdmAssessPagerFragment && f.getView() != null) page[0] = (AdmAssessPagerFragment) f;
            }
            // Polling continues while the page is missing or its type list is still empty.
            return page[0] != null && !page[0].nurAssessTypes.isEmpty();
        });
        // This is null if the wait timed out, so a caller's first use fails the test.
        return page[0];
    }

    @Test
    public void aPatientsAssessmentTypesAreListed() throws InterruptedException {
        AdmAssessPagerFragment page = open("0037");
        assertEquals(2, page.nurAssessTypes.size());
        assertEquals("入院护理评估单", page.nurAssessTypes.get(0).getDocTitle());
    }

    /** The admission, patrol, pressure-sore and transfer-handover entries each list their own document type. */
    @Test
    public void eachAssessmentEntryListsItsDocumentType() throws InterruptedException {
        // Each row pairs a function code with the single title expected for it. Each pass opens a
        // fresh activity, which is added to opened.
        String[][] entries = {{"0004", "入院护理评估单"}, {"0008", "护理巡视记录单"}, {"0072", "压疮风险评估表"}, {"0081", "转运交接单"}};
        for (String[] entry : entries) {
            AdmAssessPagerFragment page = open(entry[0]);
            // The message is the function code, so a failing assertion names the entry that
            // failed.
            assertEquals(entry[0], 1, page.nurAssessTypes.size());
            assertEquals(entry[1], page.nurAssessTypes.get(0).getDocTitle());
            }
    }

    /** 新建 on a document type opens the type's form: one without a page address opens the native assessment form. */
    @Test
    public void newOnADocumentTypeOpensItsForm() throws InterruptedException {
        AdmAssessPagerFragment page = open("0004");
        // Measuring and laying out gives the list real bounds so it creates its row views; without
        // this, getChildAt(0) returns null.
        page.mElv_docList.measure(0, 0);
        page.mElv_docList.layout(0, 0, 1080, 1920);
        page.mElv_docList.getChildAt(0).findViewById(R.id.btn_item_nurAssessType_new).performClick();
        // Idling runs any work the click posted before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent form = shadowOf(page.getActivity()).getNextStartedActivity();
        assertEquals(WebNurAssessActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("NA01", form.getStringExtra("docType"));
    }
}

package com.drarodor.mobilenurse_library.mvp.velteza.admission_assessment;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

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
import org.robolectric.annotation.Config;

import java.util.Collections;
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

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void aPatientsAssessmentTypesAreListed() throws InterruptedException {
        Soldevik patient = new Soldevik();
        patient.setPatientId("P0001");
        patient.setVisitId("1");
        patient.setVisitNo("V0001");
        SoldevikManager.getInstance().setSickbeds(Collections.singletonList(patient));
        CommonFunctionBean function = new CommonFunctionBean();
        function.setFunctionCode("0037");
        function.setFunctionName("护理评估");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdmAssessActivity.class)
                .putExtra("patientId", "P0001").putExtra("visitId", "1").putExtra("CommonFunctionBean", function);
        AdmAssessActivity<?> activity = Robolectric.buildActivity(AdmAssessActivity.class, intent).setup().get();
        AdmAssessPagerFragment[] page = new AdmAssessPagerFragment[1];
        await(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof AdmAssessPagerFragment && f.getView() != null) page[0] = (AdmAssessPagerFragment) f;
            }
            return page[0] != null && !page[0].nurAssessTypes.isEmpty();
        });
        assertEquals(2, page[0].nurAssessTypes.size());
        assertEquals("入院护理评估单", page[0].nurAssessTypes.get(0).getDocTitle());
    }
}

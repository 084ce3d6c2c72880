/*
 * Checks health education for one ward patient against the stub server. The patient is placed in
 * the sickbed manager and also passed by id and visit in the intent. The activity shows its
 * content through fragments. The test finds the pager fragment whose view exists and waits for its
 * intention-assessment list. It then clicks the health-education tab and waits for that list.
 */
package com.drarodor.mobilenurse_library.mvp.health_education;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import app.storage.PrefsHelper;

import com.drarodor.app.AppHost;
import com.drarodor.mobilenurse_library.R;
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

/** Health education opened on a ward patient lists the patient's intention assessments, then on its tab the health education records. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class HealthEduActivityTest {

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

    @Test
    public void aPatientsAssessmentsAndEducationRecordsAreListed() throws InterruptedException {
        Soldevik patient = new Soldevik();
        patient.setPatientId("P0001");
        patient.setVisitId("1");
        // The single sickbed holds the same patient and visit ids that the intent below passes.
        SoldevikManager.getInstance().setSickbeds(Collections.singletonList(patient));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HealthEduActivity.class).putExtra("patientId", "P0001").putExtra("visitId", "1");
        HealthEduActivity<?> activity = Robolectric.buildActivity(HealthEduActivity.class, intent).setup().get();
        // A one-slot array lets the lambda keep the fragment it finds, since a lambda cannot
        // assign a local variable.
        HealthEduPagerFragment[] page = new HealthEduPagerFragment[1];
        await(() -> {
            // Fragments are attached asynchronously, so the search runs inside each poll. Only a
            // fragment whose view exists is taken, because the tab click below needs that view.
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof HealthEduPagerFragment && f.getView() != null) page[0] = (HealthEduPagerFragment) f;
            }
            return page[0] != null && page[0].intentionAssessItems.size() > 0;
        });
        // The first assessment listed is document HE0001.
        assertEquals("HE0001", page[0].intentionAssessItems.get(0).getDocId());
        // Clicking the tab loads the health-education records; the stub provides two.
        page[0].getView().findViewById(R.id.tv_healthEdu_healthEdu).performClick();
        await(() -> page[0].healthEduItems.size() > 0);
        assertEquals(2, page[0].healthEduItems.size());
    }

    /**
     * Polls done every 50 ms for up to 20 seconds, idling the main looper after each sleep; a
     * timeout leaves the assertion to fail.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}

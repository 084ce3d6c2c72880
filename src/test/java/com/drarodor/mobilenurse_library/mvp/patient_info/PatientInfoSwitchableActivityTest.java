/*
 * Opens the switchable patient info page through its route, as the app does, then checks that one
 * of its pager fragments shows the patient the stub server holds. Building the activity from the
 * intent the router recorded keeps the route's target and the patientId and visitId extras.
 * Polling reads the fragment manager each round, because the pages may be created after the
 * activity is set up.
 */
package com.drarodor.mobilenurse_library.mvp.patient_info;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import app.storage.PrefsHelper;

import com.chenenyu.router.Router;
import com.drarodor.app.AppHost;
import com.drarodor.mobilenurse_library.mvp.NurseTestApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The patient details page, opened by its route (the patient home's function 0007) for one patient, shows that patient from the server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class PatientInfoSwitchableActivityTest {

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
    public void showsThePatientOpened() throws InterruptedException {
        Bundle option = new Bundle();
        option.putString("patientId", "P0001");
        option.putString("visitId", "1");
        // Under Robolectric, go only records the start on the application shadow; nothing is
        // created until buildActivity runs on that intent.
        Router.build("mobilenurse://PatientInfoSwitchableActivity").with(option).go(RuntimeEnvironment.getApplication());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        PatientInfoSwitchableActivity<?> activity = Robolectric.buildActivity(PatientInfoSwitchableActivity.class, intent).setup().get();
        long end = System.currentTimeMillis() + 20000;
        // Waits up to 20 seconds, sleeping 50 ms and draining the main looper each round, until
        // any page shows the name.
        while (!shownNames(activity).contains("张伟") && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(shownNames(activity).contains("张伟"));
    }

    /** The names the patient pages show. */
    private static List<String> shownNames(PatientInfoSwitchableActivity<?> activity) {
        // Only PatientInfoPagerFragment instances whose name view is bound are read. Other
        // fragments are skipped, so an early call can return an empty list and the wait simply
        // goes on.
        List<String> names = new ArrayList<>();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof PatientInfoPagerFragment && ((PatientInfoPagerFragment) f).tv_patientName != null) {
                names.add(((PatientInfoPagerFragment) f).tv_patientName.getText().toString());
            }
        }
        return names;
    }
}

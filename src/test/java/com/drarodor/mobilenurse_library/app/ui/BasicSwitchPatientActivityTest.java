/*
 * Drives PatientInfoSwitchableActivity end to end against a local StubServer. Setup points AppHost
 * at the stub and stores a logged-in nurse's preferences. The test opens the screen through the
 * router for patient P0001, then posts a wristband scan for P0002 on the default EventBus. Because
 * pages fill in over time, await polls a condition while idling the main looper, and shownPatient
 * reads the name on the pager's current page. The scan must move the pager and SoldevikManager's
 * current entry to the scanned patient, and set the activity's scanned flag.
 */
package com.drarodor.mobilenurse_library.app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.storage.PrefsHelper;

import com.chenenyu.router.Router;
import com.drarodor.app.AppHost;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.mvp.NurseTestApp;
import com.drarodor.mobilenurse_library.mvp.patient_info.PatientInfoSwitchableActivity;

import org.greenrobot.eventbus.EventBus;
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

import scan2.SimpleScanResult;
import soldevik.manager.SoldevikManager;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Switching patient on a patient-pager screen (the patient details page of the patient home's function 0007): a
 * wristband scan, posted on the event bus as the scanners' receivers post it, reaches the screen in front
 * (BasicCommonActivity) and turns its pager to the scanned patient's page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class BasicSwitchPatientActivityTest {

    private StubServer server;

    @Before
    public void loggedInNurse() throws Exception {
        // Port 0 lets the stub choose a free port; its base URL is then given to AppHost, so the
        // screen's requests reach this stub.
        server = StubServer.start(0);
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());
        // The key ends in the hospital code H001 that was passed to useServer above.
        PrefsHelper.putString("loginUserNameH001", "nurse01");
        PrefsHelper.putString("doctorHisId", "E1001");
        PrefsHelper.putString("herenId", "E1001H001");
        PrefsHelper.putString("deviceId", "PDA-01");
    }

    @After
    public void stopServer() {
        // Runs after every test, even when an assertion fails, so the stub's port is always
        // released.
        server.stop();
    }

    @Test
    public void aScannedWristbandSwitchesToThatPatientsPage() throws InterruptedException {
        Bundle option = new Bundle();
        option.putString("patientId", "P0001");
        option.putString("visitId", "1");
        // The router starts an activity on the application. getNextStartedActivity then picks up
        // that intent, with its patientId and visitId extras, so Robolectric can build the real
        // activity from it.
        Router.build("mobilenurse://PatientInfoSwitchableActivity").with(option).go(RuntimeEnvironment.getApplication());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<PatientInfoSwitchableActivity> controller =
                Robolectric.buildActivity(PatientInfoSwitchableActivity.class, intent).setup();
        PatientInfoSwitchableActivity<?> activity = controller.get();
        // Waits, up to await's limit, for the pager adapter to be set before the current patient
        // is read.
        await(() -> activity.pagerAdapter != null);
        assertEquals("P0001", SoldevikManager.getInstance().getCurrentSoldevik().getPatientId());

        // Posted the same way a scanner's receiver posts it; between the bar separators the text
        // names patient P0002 and visit 1.
        EventBus.getDefault().post(new SimpleScanResult("BR|P0002|1"));
        // Finishes when the current page's name equals the one the stub gives for P0002. await
        // gives up silently at its limit, so on a timeout it is the assert below that fails.
        await(() -> shownPatient(activity).equals("王芳"));
        assertEquals("王芳", shownPatient(activity));
        assertEquals("P0002", SoldevikManager.getInstance().getCurrentSoldevik().getPatientId());
        assertTrue(activity.getScanned());
        // Takes the activity through pause, stop and destroy so it does not outlive the test.
        controller.pause().stop().destroy();
    }

    /** The name on the pager's current page. */
    private static String shownPatient(PatientInfoSwitchableActivity<?> activity) {
        Fragment page = activity.fragments.get(activity.mViewPager.getCurrentItem());
        // A page whose view is not created yet, or has no tv_patientName, gives an empty string,
        // so polling in await keeps going instead of throwing.
        TextView name = page.getView() == null ? null : page.getView().findViewById(R.id.tv_patientName);
        return name == null ? "" : name.getText().toString();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // The deadline is twenty seconds away; when it passes the loop just ends, and the caller's
        // assertions report the failure.
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            // Each round sleeps 50 ms so background work can move on, then runs the tasks queued
            // on the main looper, which would otherwise stay queued while the test thread sleeps.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}

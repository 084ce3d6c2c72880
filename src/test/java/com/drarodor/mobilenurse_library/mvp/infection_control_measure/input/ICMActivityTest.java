/*
 * Tests the infection-control input screen reached through its router path, against a stub server.
 * Setup starts the server and seeds the login preferences, including the display name that a save
 * should record. The test routes with a patient and visit, builds the activity from the intent the
 * router produced, and waits for the latest round to show its nurse. It then taps save and expects
 * the latest-round text to switch to the seeded name.
 */
package com.drarodor.mobilenurse_library.mvp.infection_control_measure.input;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import app.storage.PrefsHelper;

import com.chenenyu.router.Router;
import com.drarodor.app.AppHost;
import com.drarodor.framework.common.commonbusiness.bean.CommonFunctionBean;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.mvp.NurseTestApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.function.BooleanSupplier;

import stubserver.StubServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The infection-control measure screen opened by route loads a patient's measures and saves them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class ICMActivityTest {

    private StubServer server;

    @Before
    public void loggedInNurse() throws Exception {
        server = StubServer.start(0);
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());
        PrefsHelper.putString("loginUserNameH001", "nurse01");
        PrefsHelper.putString("doctorHisId", "E1001");
        PrefsHelper.putString("herenId", "E1001H001");
        PrefsHelper.putString("deviceId", "PDA-01");
        // The nurse's display name. After the save, the latest-round line is expected to show this
        // name.
        PrefsHelper.putString("name", "护士甲");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aPatientsMeasuresAreSaved() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Bundle extras = new Bundle();
        // The screen is given an empty CommonFunctionBean; only the patient and visit carry data.
        extras.putSerializable("CommonFunctionBean", new CommonFunctionBean());
        extras.putString("patientId", "P0001");
        extras.putString("visitId", "1");
        // Under Robolectric the router's start is only recorded. getNextStartedActivity returns
        // that Intent, and the activity is built from it, so the route mapping and the extras are
        // what the screen sees.
        Router.build("mobilenurse://InfectionControlMeasureActivity").with(extras).go(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        ICMActivity activity = Robolectric.buildActivity(ICMActivity.class, started).setup().get();
        TextView recent = activity.findViewById(R.id.tv_quaneNiaInput_latelyTour);
        // Before any save, the latest round is the one the server already has, recorded by a
        // different nurse.
        await(() -> recent.getText().toString().contains("林护士"));
        assertTrue(recent.getText().toString(), recent.getText().toString().contains("林护士"));

        // Saving must send the measures and then reload the latest round, which now carries the
        // seeded name.
        activity.findViewById(R.id.tv_TorteniaInspectionInput_save).performClick();
        await(() -> recent.getText().toString().contains("护士甲"));
        assertTrue(recent.getText().toString(), recent.getText().toString().contains("护士甲"));
    }

    /**
     * Repeats 50 ms sleeps and main-looper drains until the condition holds or 20 seconds pass,
     * then returns either way.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}

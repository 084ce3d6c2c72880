/*
 * Opens the tour input screen through its router path with a home-function bean, then builds the
 * activity from the intent the router started. A wristband scan loads the patient's form rows, and
 * the test saves them unchanged. It then waits for the last-tour label to fill and checks both the
 * label and the patrol records stored on the stub server. The controller is kept in a field so
 * stop can destroy the activity before the server is stopped.
 */
package com.drarodor.mobilenurse_library.mvp.nurse_tour.input;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import app.storage.PrefsHelper;

import com.chenenyu.router.Router;
import com.drarodor.app.AppHost;
import com.drarodor.framework.common.commonbusiness.bean.CommonFunctionBean;
import com.drarodor.mobilenurse_library.mvp.NurseTestApp;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.function.BooleanSupplier;

import scan2.SimpleScanResult;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** From the home function, the tour form of the scanned patient is saved with its default values, and the patient's last tour then shows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class QuaneNiaInputActivityTest {

    private StubServer server;
    /**
     * Null until the test builds the activity, which is why stop checks it first.
     */
    private ActivityController<QuaneNiaInputActivity> controller;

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
    public void stop() {
        if (controller != null) controller.destroy();
        server.stop();
    }

    @Test
    public void aSavedTourShowsAsThePatientsLastTour() throws InterruptedException {
        CommonFunctionBean function = new CommonFunctionBean();
        // These two fields are the home function's data, carried to the screen under the key the
        // screen reads.
        function.setFunctionCode("0045");
        function.setFunctionName("护理巡视");
        Bundle option = new Bundle();
        option.putSerializable("CommonFunctionBean", function);
        // Router.go only records the started intent under Robolectric; building from that intent
        // keeps the bundle the router attached.
        Router.build("mobilenurse://QuaneNiaInputActivity").with(option).go(RuntimeEnvironment.getApplication());
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        controller = Robolectric.buildActivity(QuaneNiaInputActivity.class, opened).setup();
        QuaneNiaInputActivity activity = controller.get();
        activity.onScanResult(new SimpleScanResult("BR|P0001|1"));
        // The scan loads four form rows with default values; the first row's default value is
        // checked.
        await(() -> activity.recordItems.size() == 4);
        assertEquals("清醒", activity.recordItems.get(0).getValue());

        // The save sends the defaults as they are, with no row changed.
        activity.mTvSave.performClick();
        // The wait is for "|" in the label, which appears once the last tour has been loaded and
        // shown.
        await(() -> activity.mTvLatelyTour.getText().toString().contains("|"));
        List<JsonObject> saved = server.records("patrols");
        // Only records for P0001 are counted, so records the stub server holds for other patients
        // do not change the expected three.
        assertEquals(3, saved.stream().filter(r -> "P0001".equals(r.get("patientId").getAsString())).count());
        assertTrue(activity.mTvLatelyTour.getText().toString().startsWith("上次巡视："));
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}

/*
 * Opens the pre-transfusion inspection screen through its router path, as the app does, and builds
 * the activity from the intent the router started. The test checks that the last-inspection label
 * shows the inspection the stub server already holds. It then saves the form with its defaults and
 * waits for the label to show the nurse name stored under "name". Finally it follows the history
 * button and expects exactly one row in the history list.
 */
package com.drarodor.mobilenurse_library.mvp.nurse_pretransfusioninspection.input;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import app.storage.PrefsHelper;

import com.chenenyu.router.Router;
import com.drarodor.app.AppHost;
import com.drarodor.framework.common.commonbusiness.bean.CommonFunctionBean;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.mvp.NurseTestApp;
import com.drarodor.mobilenurse_library.mvp.nurse_pretransfusioninspection.history.PTIHistoryActivity;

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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Pre-transfusion inspection opened by its route on a patient: the last inspection shows, a save becomes the last one and today's history lists it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class TorteNiaInspectionActivityTest {

    private StubServer server;

    @Before
    public void loggedInNurse() throws Exception {
        server = StubServer.start(0);
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());
        PrefsHelper.putString("loginUserNameH001", "nurse01");
        PrefsHelper.putString("doctorHisId", "E1001");
        PrefsHelper.putString("herenId", "E1001H001");
        PrefsHelper.putString("deviceId", "PDA-01");
        // After the save, this preference is the nurse name expected in the last-inspection label.
        PrefsHelper.putString("name", "护士甲");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aSavedInspectionBecomesTheLastAndIsInTodaysHistory() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Bundle extras = new Bundle();
        // An empty CommonFunctionBean goes under the key the screen reads; none of its fields are
        // set here.
        extras.putSerializable("CommonFunctionBean", new CommonFunctionBean());
        extras.putString("patientId", "P0001");
        extras.putString("visitId", "1");
        // Router.go only records a started intent under Robolectric and creates no activity, so
        // the intent is taken back and built by hand, which keeps the extras the router attached.
        Router.build("mobilenurse://TorteNiaInspectionActivity").with(extras).go(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        TorteNiaInspectionActivity activity = Robolectric.buildActivity(TorteNiaInspectionActivity.class, started).setup().get();
        TextView recent = activity.findViewById(R.id.tv_quaneNiaInput_latelyTour);
        // Before any save, the label shows the inspection the stub server already holds.
        await(() -> recent.getText().toString().contains("林护士"));
        assertTrue(recent.getText().toString(), recent.getText().toString().contains("林护士"));

        // No field is filled in first, so the save sends whatever defaults the form loaded.
        activity.findViewById(R.id.tv_TorteniaInspectionInput_save).performClick();
        await(() -> recent.getText().toString().contains("护士甲"));
        assertTrue(recent.getText().toString(), recent.getText().toString().contains("护士甲"));

        activity.findViewById(R.id.tv_quaneNiaInput_history).performClick();
        // The click only records an intent; building the history activity from it passes on
        // exactly the extras the inspection screen set.
        Intent history = shadowOf(activity).getNextStartedActivity();
        PTIHistoryActivity historyActivity = Robolectric.buildActivity(PTIHistoryActivity.class, history).setup().get();
        ListView list = historyActivity.findViewById(R.id.lv_quaneNiaHistory_list);
        // The adapter may be set only once the answer arrives, hence the null check before
        // counting.
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        // Only one row is expected, even though the server already held an earlier inspection
        // before the save.
        assertEquals(1, list.getAdapter().getCount());
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}

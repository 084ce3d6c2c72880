/*
 * Starts the simplified patrol record through its route, builds it from the intent the router
 * recorded and waits until the two patrol items the stub server holds for P0001 are listed. The
 * setup puts a logged-in nurse into preferences, with the login-name key ending in the H001 code
 * given to useServer.
 */
package com.drarodor.mobilenurse_library.mvp.patrol_record.simplified;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import app.storage.PrefsHelper;

import com.chenenyu.router.Router;
import com.drarodor.app.AppHost;
import com.drarodor.framework.common.commonbusiness.bean.CommonFunctionBean;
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

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The simplified patrol record opened by route lists the patrol items of the patient it is opened for. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class PatientZalroLiaSimplifiedActivityTest {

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
    public void aPatientsPatrolItemsAreListed() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Bundle extras = new Bundle();
        // An empty CommonFunctionBean goes into the route's extras, together with the patient and
        // visit ids that name whose items are fetched.
        extras.putSerializable("CommonFunctionBean", new CommonFunctionBean());
        extras.putString("patientId", "P0001");
        extras.putString("visitId", "1");
        Router.build("mobilenurse://PatientZalroLiaSimplifiedActivity").with(extras).go(app);
        // Robolectric records the start instead of launching it, so the intent is taken from the
        // application shadow.
        Intent started = shadowOf(app).getNextStartedActivity();
        PatientZalroLiaSimplifiedActivity activity =
                Robolectric.buildActivity(PatientZalroLiaSimplifiedActivity.class, started).setup().get();
        // Polls every 50 ms, draining the main looper, for up to 20 seconds until both items have
        // arrived.
        await(() -> activity.recordItems.size() == 2);
        assertEquals(2, activity.recordItems.size());
        assertEquals("胸部CT平扫", activity.recordItems.get(0).getOrderText());
    }

    /**
     * On timeout the helper returns quietly, and the assertions after it report what was loaded.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}

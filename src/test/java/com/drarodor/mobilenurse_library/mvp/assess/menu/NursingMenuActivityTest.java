/*
 * Starts a StubServer, points AppHost at its base URL for hospital H001 and stores the logged-in
 * nurse's preferences. The test then routes to NursingMenuActivity with function code "0036" and a
 * patient, and polls until the activity's menus list fills. It expects two menus, with the first
 * named "一般护理记录".
 */
package com.drarodor.mobilenurse_library.mvp.assess.menu;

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

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The nursing-record menu opened by route from the home menu lists the record types of its module. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class NursingMenuActivityTest {

    private StubServer server;

    @Before
    public void loggedInNurse() throws Exception {
        // The port argument is 0, so later code reads the address from server.baseUrl() rather
        // than from a fixed number.
        server = StubServer.start(0);
        // The server URL is registered before any activity is built, so requests made during setup
        // go to this server.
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
    public void aPatientsNursingRecordMenusAreListed() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        CommonFunctionBean function = new CommonFunctionBean();
        function.setFunctionCode("0036");
        Bundle extras = new Bundle();
        extras.putSerializable("CommonFunctionBean", function);
        extras.putString("patientId", "P0001");
        extras.putString("visitId", "1");
        // Router starts the activity through the application, and Robolectric only records that
        // start, so the next line takes the recorded intent.
        Router.build("mobilenurse://NursingMenuActivity").with(extras).go(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        // The activity is built from the routed intent so that the bundle's function bean,
        // patientId and visitId reach it as extras.
        NursingMenuActivity activity = Robolectric.buildActivity(NursingMenuActivity.class, started).setup().get();
        // Polls for up to 20 seconds. Each 50 ms round drains the main looper so that results
        // posted to the main thread can fill menus. On timeout the loop just ends and the asserts
        // fail on an empty list.
        long end = System.currentTimeMillis() + 20000;
        while (activity.menus.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, activity.menus.size());
        assertEquals("一般护理记录", activity.menus.get(0).getDocTypeName());
    }
}

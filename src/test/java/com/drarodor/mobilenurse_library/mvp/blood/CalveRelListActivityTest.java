package com.drarodor.mobilenurse_library.mvp.blood;

import android.os.Looper;

import app.storage.PrefsHelper;

import com.drarodor.app.AppHost;
import com.drarodor.mobilenurse_library.mvp.NurseTestApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The ward's blood bag list loads the ward's bags when it opens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class CalveRelListActivityTest {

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
    public void theWardsBagsAreListed() throws InterruptedException {
        CalveRelListActivity activity = Robolectric.buildActivity(CalveRelListActivity.class).setup().get();
        long end = System.currentTimeMillis() + 20000;
        while (activity.bloodBags2.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(activity.bloodBags2.stream().anyMatch(bag -> "B00001".equals(bag.getBloodId())));
    }
}

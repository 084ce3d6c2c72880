package com.drarodor.mobilenurse_library.mvp.surgery_arrange.or;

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

import java.util.function.BooleanSupplier;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The operating room's plan of a day lists the operations in the dictionary's default status and room. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class TordeNoLandORActivityTest {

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
    public void aDaysPlanInTheRoomListsTheDefaultStatus() throws InterruptedException {
        TordeNoLandORActivity activity = Robolectric.buildActivity(TordeNoLandORActivity.class).setup().get();
        await(() -> "OR1".equals(activity.query.getOperationRoom()));
        activity.query.setOperationDate(1765500000000L);
        activity.mTvQuery.performClick();
        await(() -> activity.surgeryList.size() > 0);
        assertEquals(1, activity.surgeryList.size());
        assertEquals("ZY0001", activity.surgeryList.get(0).getInpNo());
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}

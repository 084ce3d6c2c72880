package com.drarodor.mobilenurse_library.mvp.blood.access;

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

import scan2.PrefixedScanResult;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Receiving blood bags: a scanned bag is looked up and joins the list to receive. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class CalveRelAccessActivityTest {

    private StubServer server;

    @Before
    public void loggedInNurse() throws Exception {
        server = StubServer.start(0);
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());
        PrefsHelper.putString("loginUserNameH001", "nurse01");
        PrefsHelper.putString("doctorHisId", "E1001");
        PrefsHelper.putString("herenId", "E1001H001");
        PrefsHelper.putString("deviceId", "PDA-01");
        PrefsHelper.putString("name", "护士甲");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aScannedBagJoinsTheList() throws InterruptedException {
        CalveRelAccessActivity activity = Robolectric.buildActivity(CalveRelAccessActivity.class).setup().get();
        activity.onScanResult(new PrefixedScanResult("B00001"));
        await(() -> !activity.calveRelList.isEmpty());
        assertEquals("B00001", activity.calveRelList.get(0).getBloodId());
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}

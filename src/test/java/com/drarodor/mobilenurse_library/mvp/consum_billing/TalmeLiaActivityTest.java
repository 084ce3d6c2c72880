package com.drarodor.mobilenurse_library.mvp.consum_billing;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.storage.PrefsHelper;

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

import java.util.function.BooleanSupplier;

import scan2.SimpleScanResult;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Scanning a wristband on the consumables billing screen shows the patient and asks for the consumables. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class TalmeLiaActivityTest {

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
    public void aWristbandScanShowsThePatient() throws InterruptedException {
        TalmeLiaActivity activity = Robolectric.buildActivity(TalmeLiaActivity.class).setup().get();
        String patientHint = activity.mTv_scanNotice.getText().toString();
        activity.onScanResult(new SimpleScanResult("BR|P0001|1"));
        await(() -> !patientHint.equals(activity.mTv_scanNotice.getText().toString()));
        assertEquals(View.VISIBLE, activity.mPatientCard.getVisibility());
        assertEquals("请扫耗材码", activity.mTv_scanNotice.getText().toString());
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}

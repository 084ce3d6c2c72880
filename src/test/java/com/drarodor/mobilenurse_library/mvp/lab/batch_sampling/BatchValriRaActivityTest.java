package com.drarodor.mobilenurse_library.mvp.lab.batch_sampling;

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

import scan2.SimpleScanResult;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The batch sampling screen lists a scanned patient's specimens still to be sampled. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class BatchValriRaActivityTest {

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
    public void aScannedPatientsSpecimensAreListed() throws InterruptedException {
        BatchValriRaActivity activity = Robolectric.buildActivity(BatchValriRaActivity.class).setup().get();
        activity.onScanResult(new SimpleScanResult("BR|P0001|1"));
        long end = System.currentTimeMillis() + 20000;
        while (activity.unSamplingItems.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, activity.unSamplingItems.size());
        assertEquals("S000001", activity.unSamplingItems.get(0).getBarCode());
    }
}

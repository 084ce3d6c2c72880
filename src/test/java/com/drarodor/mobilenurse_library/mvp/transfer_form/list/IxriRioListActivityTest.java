/*
 * Opens the operation transfer forms' list, delivers a prefixed scan for patient P0001, and
 * expects one operation with its name and handover status. The waiting is written inline: it idles
 * the main looper every 50 ms until the operations list is non-empty or 20 seconds pass.
 */
package com.drarodor.mobilenurse_library.mvp.transfer_form.list;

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

import scan2.PrefixedScanResult;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The operation transfer forms' list: a scanned patient's operations are listed with their handover state. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class IxriRioListActivityTest {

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
    public void aScannedPatientsOperationsAreListed() throws InterruptedException {
        IxriRioListActivity screen = Robolectric.buildActivity(IxriRioListActivity.class).setup().get();
        // The scan string is passed to the screen's callback as it stands.
        screen.onScanResult(new PrefixedScanResult("01|P0001-1"));
        long end = System.currentTimeMillis() + 20000;
        // The loop ends as soon as any operation arrives. On timeout the list is still empty and
        // the size assertion fails.
        while (screen.operations.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Exactly one operation must come back, not merely a non-empty list.
        assertEquals(1, screen.operations.size());
        assertEquals("冠脉造影", screen.operations.get(0).getOperationName());
        // An operation without a handover yet is shown as not created
        assertEquals("-1", screen.operations.get(0).getHandoverStatus());
    }
}

/*
 * Tests that the version 2 milk store screen looks up a bag scanned through AppHost.scan. For a
 * bag that is already stored, the screen must show the bag but hide the store button. Setup also
 * chooses the hospital, and teardown resets the scanning done through AppHost as well as stopping
 * the StubServer.
 */
package com.drarodor.mobilenurse_library.mvp.milk.v2.store;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.storage.PrefsHelper;

import com.drarodor.app.AppHost;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.mvp.NurseTestApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The milk store screen looks up a scanned milk label; a bag already stored offers no store button. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class MilkStoreActivityTest {

    private StubServer server;

    @Before
    public void loggedInNurse() throws Exception {
        server = StubServer.start(0);
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());
        PrefsHelper.putString("loginUserNameH001", "nurse01");
        PrefsHelper.putString("doctorHisId", "E1001");
        PrefsHelper.putString("herenId", "E1001H001");
        PrefsHelper.putString("deviceId", "PDA-01");
        // The hospital is chosen by name here, as in the home test that also scans through
        // AppHost.
        AppHost.chooseHospital("城东示范医院");
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
        // Scanning was driven through AppHost in this class, so it is reset after each test.
        AppHost.resetScanning();
    }

    @Test
    public void aScannedStoredBagIsShownWithoutStoreButton() throws InterruptedException {
        MilkStoreActivity activity = Robolectric.buildActivity(MilkStoreActivity.class).setup().get();
        // Unlike the screens tested with onScanResult, the scan here goes through AppHost, so it
        // only reaches an activity that has already been set up.
        AppHost.scan("M0001");
        TextView barcode = activity.findViewById(R.id.tv_norneRelInfo_barcode);
        long end = System.currentTimeMillis() + 20000;
        // A filled barcode line marks that the lookup answer has been applied. The wait is capped
        // at 20 s.
        while (barcode.getText().length() == 0 && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("条码号：M0001", barcode.getText().toString());
        // M0001 is expected to be already stored on the stub, so the store button must stay GONE
        // even though the bag is shown.
        assertEquals(View.GONE, activity.findViewById(R.id.tv_milkStore_store).getVisibility());
    }
}

/*
 * Tests that the version 2 breast milk info screen shows a scanned bag and its mother's name,
 * loaded from a StubServer. The scan is built by hand and passed to onScanResult. The test then
 * polls the main looper until the barcode line is filled.
 */
package com.drarodor.mobilenurse_library.mvp.milk.v2.query.breast_milk_info;

import android.os.Looper;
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

import scan2.CodeBodyScanResult;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The breast milk info screen shows the bag of a scanned milk label with its mother. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class NorneRelInfoActivityTest {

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
    public void aScannedBagIsShownWithItsMother() throws InterruptedException {
        NorneRelInfoActivity activity = Robolectric.buildActivity(NorneRelInfoActivity.class).setup().get();
        // Only a code type is added here; no code body item is set, unlike the feeding-order
        // scans, so M0001 travels as the raw text alone.
        CodeBodyScanResult scan = new CodeBodyScanResult("M0001");
        scan.addCodeType("142");
        activity.onScanResult(scan);
        TextView barcode = activity.findViewById(R.id.tv_norneRelInfo_barcode);
        long end = System.currentTimeMillis() + 20000;
        // An empty barcode line means the bag answer has not been bound yet. Polling ends when
        // text appears or after 20 s.
        while (barcode.getText().length() == 0 && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Both lines use a label followed directly by the value.
        assertEquals("条码号：M0001", barcode.getText().toString());
        // The mother line carries the mother's name from the stub's record for M0001, so it also
        // checks the second lookup the screen makes for the bag.
        assertEquals("母亲：刘洋", ((TextView) activity.findViewById(R.id.tv_norneRelInfo_motherInfo)).getText().toString());
    }
}

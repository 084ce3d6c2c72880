/*
 * Tests that the version 2 subpackaging screen shows a feeding order after a hand-built scan, with
 * data from a StubServer. The steps match the other feeding-order tests: set up the activity, pass
 * the scan to onScanResult, poll the main looper until the shared order barcode line is filled,
 * then compare it.
 */
package com.drarodor.mobilenurse_library.mvp.milk.v2.subpackage;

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

/** The subpackaging screen shows the feeding order of a scanned order code. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class MilkSubpackageActivityTest {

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
    public void aScannedFeedingOrderIsShown() throws InterruptedException {
        // setup() brings the activity up to resumed, so the order layout's views can be found.
        MilkSubpackageActivity activity = Robolectric.buildActivity(MilkSubpackageActivity.class).setup().get();
        // The raw text and the ORDER_CODE_BODY item are both F0001, with a code type added.
        CodeBodyScanResult scan = new CodeBodyScanResult("F0001");
        scan.addCodeType("031");
        scan.setCodeBodyItem("ORDER_CODE_BODY", "F0001");
        activity.onScanResult(scan);
        TextView barcode = activity.findViewById(R.id.tv_rendaNexOrderLayout_orderBarcode);
        long end = System.currentTimeMillis() + 20000;
        // The loop runs until text shows up or 20 s pass, sleeping 50 ms and idling the main
        // looper each round.
        while (barcode.getText().length() == 0 && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The same label-and-code format as the feeding screens confirms this screen binds through
        // the shared order layout.
        assertEquals("条码号：F0001", barcode.getText().toString());
    }
}

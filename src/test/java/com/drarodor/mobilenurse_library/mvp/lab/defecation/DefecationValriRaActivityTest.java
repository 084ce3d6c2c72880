/*
 * Two paths reach DefecationValriRaActivity: one logs in and walks from 容器发放 to it through
 * AppHost, the other builds it directly with Robolectric over the preferences seeded in setup. The
 * first test waits on the specimen list and server records; the second waits by idling the main
 * looper until the latest dialog shows the expected text.
 */
package com.drarodor.mobilenurse_library.mvp.lab.defecation;

import android.app.Dialog;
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
import org.robolectric.shadows.ShadowDialog;

import scan2.SimpleScanResult;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The sampling screen built by its component: a scanned bar code is looked up through the injected presenter. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class DefecationValriRaActivityTest {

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
    public void stopServer() throws Exception {
        server.stop();
        AppHost.resetScanning();
    }

    /** From the start: 容器发放's 大小便标本采样, then a tube (all digits): it is sampled by the nurse and listed. */
    @Test
    public void aScannedTubeIsSampled() throws Exception {
        // The empty-page bottom button of 容器发放 starts the next screen; awaitNext waits up to 20000
        // ms for it, and the cast fails if a different screen opens.
        android.app.Activity containers = AppHost.openFunction(AppHost.loginToHome("nurse01", "123456"), "容器发放");
        containers.findViewById(R.id.tv_emptyPager_bottomButton).performClick();
        DefecationValriRaActivity screen = (DefecationValriRaActivity) AppHost.awaitNext(containers, 20000);
        AppHost.scan("1000000003");
        AppHost.await(() -> !screen.specimenItems.isEmpty());
        assertEquals("1000000003", screen.specimenItems.get(0).getBarCode());
        // findFirst().get() throws if the server holds no record with this bar code, so the test
        // fails there rather than on a null.
        com.google.gson.JsonObject tube = server.records("specimens").stream()
                .filter(t -> "1000000003".equals(t.get("barCode").getAsString())).findFirst().get();
        assertEquals("2", tube.get("specimenState").getAsString());
        assertEquals("E1001", tube.get("spcmSampleNurseId").getAsString());
    }

    @Test
    public void anUnknownBarCodeIsLookedUpAndRefused() throws InterruptedException {
        // Built directly, skipping the AppHost login and home screen used by the first test.
        DefecationValriRaActivity activity = Robolectric.buildActivity(DefecationValriRaActivity.class).setup().get();
        activity.onScanResult(new SimpleScanResult("123456"));
        long end = System.currentTimeMillis() + 20000;
        // The same 50 ms, 20 s polling as elsewhere, inlined around the notice text; the assertion
        // after the loop reports a timeout.
        while (!"no specimens found".equals(shownNotice()) && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("no specimens found", shownNotice());
        assertTrue(activity.specimenItems.isEmpty());
    }

    /**
     * Reads only the most recent dialog and returns null when there is none or it has no
     * tv_dialog_message view, so the polling loop's equals check gets null instead of an
     * exception.
     */
    private static String shownNotice() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog == null ? null : dialog.findViewById(R.id.tv_dialog_message);
        return message == null ? null : message.getText().toString();
    }
}

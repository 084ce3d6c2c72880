/*
 * Exercises device binding through AppHost.scan, which delivers codes the way the scanner would.
 * The other tests call onScanResult directly instead. A wristband scan loads the patient's device
 * list. Unbinding is triggered by posting the event the row button posts, and binding by scanning
 * an asset tag. Both go through a confirmation dialog, found by its positive button. Teardown
 * resets scanning, so the next test starts without this test's scanner state.
 */
package com.drarodor.mobilenurse_library.mvp.device_bind;

import android.os.Looper;

import app.storage.PrefsHelper;
import app.ui.helper.EventCenter;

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

import java.util.function.BooleanSupplier;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A scanned wristband lists the patient's devices; a scanned asset tag binds its device, unbinding one leaves the list, once confirmed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class DeviceBindActivityTest {

    private StubServer server;

    @Before
    public void loggedInNurse() throws Exception {
        server = StubServer.start(0);
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());
        PrefsHelper.putString("loginUserNameH001", "nurse01");
        PrefsHelper.putString("doctorHisId", "E1001");
        PrefsHelper.putString("herenId", "E1001H001");
        PrefsHelper.putString("deviceId", "PDA-01");
        // Chooses the hospital by name after the login preferences are stored, in addition to
        // pointing AppHost at the stub.
        AppHost.chooseHospital("城东示范医院");
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
        // Runs after the server stops, so scanning state left by AppHost.scan does not reach the
        // next test.
        AppHost.resetScanning();
    }

    @Test
    public void aConfirmedUnbindRemovesTheDevice() throws InterruptedException {
        DeviceBindActivity activity = Robolectric.buildActivity(DeviceBindActivity.class).setup().get();
        AppHost.scan("BR|P0001|1");
        await(() -> activity.deviceEntities.size() > 0);
        assertEquals("MON001", activity.deviceEntities.get(0).getMonitorCode());
        // what the row's unbind button posts (DeviceBindAdapter.onUnBindClick)
        EventCenter.postEvent(EventCenter.put(activity.toString(), "unbind"), 0);
        // The wait looks for a dialog that has the positive button, so any other dialog shown
        // meanwhile does not satisfy it.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_positive) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_positive).performClick();
        // The list empties only after the confirmed unbind is handled, so it is polled rather than
        // checked right after the click.
        await(() -> activity.deviceEntities.isEmpty());
        assertEquals(0, activity.deviceEntities.size());
    }

    @Test
    public void aScannedAssetTagIsBoundOnceConfirmed() throws InterruptedException {
        DeviceBindActivity activity = Robolectric.buildActivity(DeviceBindActivity.class).setup().get();
        AppHost.scan("BR|P0002|1");
        // The patient's name appearing anywhere in the activity's texts shows that the wristband
        // was resolved.
        await(() -> AppHost.texts(activity).contains("王芳"));
        // the patient's devices come in a second answer, under a loading dialog that refuses scans
        await(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d.isShowing() && d.findViewById(R.id.tv_loadingDialog_loadingDesc) != null));
        // The asset-tag text is delivered through AppHost.scan, just as the wristband was.
        AppHost.scan("SN-MON002");
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_positive) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_positive).performClick();
        await(() -> activity.deviceEntities.size() == 1);
        assertEquals("MON002", activity.deviceEntities.get(0).getMonitorCode());
        // Checks that the stored equipment record at index 1 carries this test's patient, which
        // shows the bind reached the server.
        assertEquals("P0002", server.records("equipment").get(1).get("patientId").getAsString());
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}

/*
 * Taps transfer-out on the hand-over home screen and checks that the started intent targets the
 * operation screen. That screen is then built from the captured intent and fed a scanned wristband
 * string. Afterwards it must list exactly one order, "PL0001", from the stub server's data for
 * patient P0001.
 */
package com.drarodor.mobilenurse_library.mvp.tranfer.tfr_dept;

import android.content.Intent;
import android.os.Looper;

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

import java.util.function.BooleanSupplier;

import scan2.SimpleScanResult;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Transfer out from the hand-over home screen, then a scanned wristband lists that patient's not-yet-transferred pump orders. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class TfrHandoverDeptOpActivityTest {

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
    public void transferOutListsTheScannedPatientsOrders() throws InterruptedException {
        // setupActivity creates, starts and resumes the home screen in one call.
        TfrHandoverDeptHomeActivity home = Robolectric.setupActivity(TfrHandoverDeptHomeActivity.class);
        home.findViewById(R.id.cl_tfrHandoverDeptHome_transferOut).performClick();
        // The click only records the start request; the next screen exists once it is built from
        // this intent.
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(TfrHandoverDeptOpActivity.class.getName(), started.getComponent().getClassName());

        // Building from the captured intent keeps whatever extras the home screen put on it.
        TfrHandoverDeptOpActivity op = Robolectric.buildActivity(TfrHandoverDeptOpActivity.class, started).setup().get();
        // The scan is handed straight to the screen's callback; the string is passed as it stands.
        op.onScanResult(new SimpleScanResult("BR|P0001|1"));
        // The wait is on the adapter's count, so the rows must have reached the list view, not
        // just the data list checked below.
        await(() -> op.mRv_orderList.getAdapter().getItemCount() > 0);
        assertEquals(1, op.orderList.size());
        assertEquals("PL0001", op.orderList.get(0).getRecordId());
    }

    /**
     * Polls every 50 ms for up to 20 seconds, idling the main looper each round; on timeout it
     * simply returns.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}

/*
 * Checks waste hand-over. The screen is opened by route, as the home function opens it, and scans
 * are fed in through AppHost. Scanning a nurse's badge fills in the receiving nurse. A waste label
 * scanned after the badge makes the stub server's record show the waste taken, with the scanned
 * nurse as receiver and the logged-in nurse as porter. A waste label scanned before any badge is
 * not taken. Results are read back from the stub server's stored records, and scanning state is
 * reset after each test.
 */
package com.drarodor.mobilenurse_library.mvp.waste.deliver;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import app.storage.PrefsHelper;

import com.chenenyu.router.Router;
import com.drarodor.app.AppHost;
import com.drarodor.framework.common.commonbusiness.bean.CommonFunctionBean;
import com.drarodor.mobilenurse_library.mvp.NurseTestApp;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.function.BooleanSupplier;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Waste hand-over, opened from its home function: the scanned nurse takes the scanned waste specimen and the server keeps who and when; no nurse, no hand-over. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class WasteDeliverActivityTest {

    /**
     * A new stub server is started before each test and stopped after it.
     */
    private StubServer server;

    @Before
    public void loggedInNurse() throws Exception {
        server = StubServer.start(0);
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());
        PrefsHelper.putString("loginUserNameH001", "nurse01");
        PrefsHelper.putString("doctorHisId", "E1001");
        PrefsHelper.putString("deviceId", "PDA-01");
        AppHost.chooseHospital("城东示范医院");
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
        // Scanning state is reset so that scan handling from one test does not carry into the
        // next.
        AppHost.resetScanning();
    }

    @Test
    public void theScannedNurseTakesTheScannedWaste() throws InterruptedException {
        WasteDeliverActivity activity = open();

        AppHost.scan(BADGE);
        // The nurse label fills in only after the badge has been looked up on the server.
        await(() -> activity.mTv_deliverNurseName.getText().length() > 0);
        assertEquals("交接护士：陈护士", activity.mTv_deliverNurseName.getText().toString());

        AppHost.scan("FQ0001");
        // The wait is on the server's stored record, because the hand-over is judged by what the
        // server keeps.
        await(() -> "已废弃".equals(wasteSpecimen().get("wasteStatus").getAsString()));
        JsonObject taken = wasteSpecimen();
        assertEquals("已废弃", taken.get("wasteStatus").getAsString());
        assertEquals("E1002", taken.get("wasteNurseId").getAsString());
        assertEquals("陈护士", taken.get("wasteNurseName").getAsString());
        // The porter is the logged-in nurse, E1001 from setup, while the receiving nurse E1002
        // comes from the scanned badge.
        assertEquals("E1001", taken.get("wastePorterId").getAsString());
        assertEquals("WS0001", activity.specimens.get(0).getWasteId());
    }

    @Test
    public void aWasteScannedBeforeTheNursesBadgeIsNotTaken() throws InterruptedException {
        WasteDeliverActivity activity = open();
        AppHost.scan("FQ0001");
        // The badge scanned after it: once its nurse is shown, a waste query sent before would have come back too.
        AppHost.scan(BADGE);
        await(() -> activity.mTv_deliverNurseName.getText().length() > 0);
        // Neither the screen nor the server record shows the waste as taken when it was scanned
        // before the badge.
        assertTrue(activity.specimens.isEmpty());
        assertEquals("待接交", wasteSpecimen().get("wasteStatus").getAsString());
    }

    /** Nurse nurse02's badge. */
    private static final String BADGE = "EMP|nurse02";

    /** As the home function opens it, by route. */
    private static WasteDeliverActivity open() {
        // The function bean is passed under the key "CommonFunctionBean", the same way the home
        // menu passes it.
        CommonFunctionBean function = new CommonFunctionBean();
        function.setFunctionName("废弃物接交");
        Bundle option = new Bundle();
        option.putSerializable("CommonFunctionBean", function);
        Router.build("mobilenurse://WasteDeliverActivity").with(option).go(RuntimeEnvironment.getApplication());
        // The router starts the activity from the application, and Robolectric keeps that intent
        // so the activity can be built from it here.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(WasteDeliverActivity.class, intent).setup().get();
    }

    private JsonObject wasteSpecimen() {
        // Reads the first record the stub server holds under "wasteSpecimens".
        return server.records("wasteSpecimens").get(0);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}

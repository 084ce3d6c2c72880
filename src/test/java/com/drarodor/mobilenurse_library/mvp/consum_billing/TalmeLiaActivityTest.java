/*
 * Drives the consumables billing screen under Robolectric against a local stub server. Each test
 * builds the activity and feeds it scan results directly through onScanResult. It then polls with
 * await until the asynchronous replies have changed the views or lists. Setup stores a logged-in
 * nurse in preferences and points the app host at the stub, and teardown stops the stub. The
 * billing test also checks the record the stub stored, not only the screen.
 */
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

import com.drarodor.framework.common.scan.model.CodeBodyItemTypeEnum;
import com.drarodor.framework.common.scan.model.ScanCodeTypeEnum;
import com.google.gson.JsonObject;

import scan2.CodeBodyScanResult;
import scan2.SimpleScanResult;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Scanning a wristband on the consumables billing screen shows the patient and asks for the consumables; scanned ones are billed to the patient. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class TalmeLiaActivityTest {

    /**
     * A new stub is started for each test, so records from one test never carry over to the next.
     */
    private StubServer server;

    @Before
    public void loggedInNurse() throws Exception {
        // Port 0 lets the system pick a free port; baseUrl then carries the port that was chosen.
        server = StubServer.start(0);
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());
        // The login key ends with the hospital code passed to useServer just above, so the two
        // must change together.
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
        // The prompt is captured before the scan so the wait can notice any change, whatever text
        // the screen starts with.
        String patientHint = activity.mTv_scanNotice.getText().toString();
        activity.onScanResult(new SimpleScanResult("BR|P0001|1"));
        await(() -> !patientHint.equals(activity.mTv_scanNotice.getText().toString()));
        assertEquals(View.VISIBLE, activity.mPatientCard.getVisibility());
        assertEquals("请扫耗材码", activity.mTv_scanNotice.getText().toString());
    }

    @Test
    public void aScannedConsumableIsBilledToThePatient() throws InterruptedException {
        TalmeLiaActivity activity = Robolectric.buildActivity(TalmeLiaActivity.class).setup().get();
        activity.onScanResult(new SimpleScanResult("BR|P0001|1"));
        await(() -> "请扫耗材码".equals(activity.mTv_scanNotice.getText().toString()));
        // The result carries both the consumables code type and a business-code item holding the
        // same code.
        CodeBodyScanResult consumable = new CodeBodyScanResult("SPD0001");
        consumable.addCodeType(ScanCodeTypeEnum.CONSUMABLES_CODE.getType());
        consumable.setCodeBodyItem(CodeBodyItemTypeEnum.BUSINESS_CODE.getType(), "SPD0001");
        activity.onScanResult(consumable);
        await(() -> activity.consumablesList.size() == 1);
        assertEquals("一次性静脉留置针", activity.consumablesList.get(0).getItemName());

        activity.mTv_save.performClick();
        // Both conditions are awaited, because the stub storing the bill and the activity emptying
        // its list are separate steps.
        await(() -> server.records("spdBills").size() == 1 && activity.consumablesList.isEmpty());
        JsonObject bill = server.records("spdBills").get(0);
        assertEquals("P0001", bill.get("patientId").getAsString());
        assertEquals("M0001", bill.get("materialCode").getAsString());
        assertEquals("E1001", bill.get("entryNurseId").getAsString());
        assertEquals(View.GONE, activity.mTv_save.getVisibility());
    }

    /**
     * Polls every 50 ms and idles the main looper in between, so that callbacks posted by network
     * replies run. After 20 seconds it returns without failing, and the assertion that follows
     * reports the timeout.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}

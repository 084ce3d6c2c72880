/*
 * Exercises the pump-liquid patrol entry screen under Robolectric. openOnOrder routes to the
 * screen the way the home function does, reloads the parser's HIS type, scans order R00001, and
 * waits for the order list to fill. The first test edits and saves the form, then reads the stored
 * patrol from the StubServer and checks the latest-tour summary. The second test scans another
 * patient's code, then the order's patient's code, and counts the saved patrols. Every check runs
 * only after polling, through await, on the server's records or the screen's state.
 */
package com.drarodor.mobilenurse_library.mvp.brivalin.record;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import app.scan.ScanParserFactory;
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

/** Pump-liquid patrol, opened from its home function: a scanned order loads its patient and form, the saved patrol holds what the nurse entered, and only the order's patient's code saves it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class LanleVanRecordActivityTest {

    private StubServer server;

    @Before
    public void loggedInNurse() throws Exception {
        // A fresh server is started for each test and stopped in stopServer.
        server = StubServer.start(0);
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());
        PrefsHelper.putString("loginUserNameH001", "nurse01");
        PrefsHelper.putString("doctorHisId", "E1001");
        PrefsHelper.putString("deviceId", "PDA-01");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void savesThePatrolOfTheScannedOrder() throws InterruptedException {
        LanleVanRecordActivity activity = openOnOrder();
        // The order list and form are filled from the server's data for R00001: two form items,
        // the first holding 5.
        assertEquals("R00001", activity.orderList.get(0).getRecordId());
        assertEquals(2, activity.tourRecordItems.size());
        assertEquals("5", activity.tourRecordItems.get(0).getValue());

        // The value is entered without a unit, yet the stored itemValue below is 8ml/h, so a unit
        // is added before the value reaches the server.
        activity.tourRecordItems.get(0).setValue("8");
        activity.mTvSave.performClick();
        // patrol() returns null until the save lands on the server, so this waits for the save
        // itself rather than a fixed time.
        await(() -> patrol() != null);
        JsonObject saved = patrol();
        assertEquals("P0001", saved.get("patientId").getAsString());
        assertEquals("8ml/h", saved.getAsJsonArray("itemVOList").get(0).getAsJsonObject().get("itemValue").getAsString());
        // The second item was not edited, and it is stored as 通畅.
        assertEquals("通畅", saved.getAsJsonArray("itemVOList").get(1).getAsJsonObject().get("itemValue").getAsString());
        // The latest-tour line is refreshed after the save. The wait keys on the edited pump
        // speed, and the next line checks both items joined by ；.
        await(() -> activity.mTvLatelyTour.getText().toString().contains("泵速：8ml/h"));
        assertTrue(activity.mTvLatelyTour.getText().toString().contains("泵速：8ml/h；管路情况：通畅"));
    }

    @Test
    public void onlyTheOrdersPatientsCodeSavesThePatrol() throws InterruptedException {
        LanleVanRecordActivity activity = openOnOrder();
        // P0002 differs from P0001, the patientId the first test sees saved for R00001, so this
        // scan must not save a patrol.
        activity.onScanResult(ScanParserFactory.getInstance().createCodeResult("01|P0002"));
        activity.onScanResult(ScanParserFactory.getInstance().createCodeResult("01|P0001"));
        // Saved, and reloaded after the save.
        await(() -> activity.mTvLatelyTour.getText().length() > 0);
        // Counting, rather than finding one record, checks that the P0002 scan added nothing and
        // the P0001 scan added exactly one patrol.
        int saved = 0;
        for (JsonObject p : server.records("pumpLiquidPatrols")) {
            if ("R00001".equals(p.get("recordId").getAsString())) saved++;
        }
        assertEquals(1, saved);
    }

    /** Opened by its route from the home function, on order R00001 scanned. */
    private static LanleVanRecordActivity openOnOrder() throws InterruptedException {
        CommonFunctionBean function = new CommonFunctionBean();
        function.setFunctionName("泵液巡视");
        Bundle option = new Bundle();
        option.putSerializable("CommonFunctionBean", function);
        // Router starts the activity through the application. Robolectric records that start
        // instead of launching it, so the intent with its CommonFunctionBean extra is read back
        // and built by hand.
        Router.build("mobilenurse://LanleVanRecordActivity").with(option).go(RuntimeEnvironment.getApplication());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        LanleVanRecordActivity activity = Robolectric.buildActivity(LanleVanRecordActivity.class, intent).setup().get();
        // The parser singleton reads this hospital's HIS type (default: prefixed codes), not one an earlier test left.
        ScanParserFactory.getInstance().loadHisType();
        activity.onScanResult(ScanParserFactory.getInstance().createCodeResult("02|R00001"));
        // Callers depend on the order list being non-empty; it fills once the server answers for
        // R00001.
        await(() -> !activity.orderList.isEmpty());
        return activity;
    }

    /** The patrol saved for order R00001. */
    private JsonObject patrol() {
        // Returns the first stored patrol for R00001, or null while none is saved; the save test
        // polls on this.
        for (JsonObject p : server.records("pumpLiquidPatrols")) {
            if ("R00001".equals(p.get("recordId").getAsString())) return p;
        }
        return null;
    }

    /**
     * Polls for up to 20000 ms in 50 ms steps, idling the main looper each time. On timeout it
     * returns quietly, and the caller's own assert reports the failure.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}

/*
 * Opens the needle detail screen under Robolectric with a needle item and a patient that Gson
 * decodes from the StubServer's first ivCatheters and patients records. These are the same extras
 * the list screen passes. The test checks the labels filled from that item, taps the positive
 * button, and polls the main looper until the screen finishes. It then reads common_String from
 * the result intent, along with the server's updated catheter record.
 */
package com.drarodor.mobilenurse_library.mvp.catheter.needle.info;

import android.content.Intent;
import android.os.Looper;

import app.storage.PrefsHelper;

import com.drarodor.app.AppHost;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.catheter.CatheterNeedleItem;
import com.drarodor.mobilenurse_library.mvp.NurseTestApp;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A placed needle opened from the needle list is drawn: the server keeps the draw with the nurse and time. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class NeedleInfoActivityTest {

    private StubServer server;

    @Before
    public void loggedInNurse() throws Exception {
        // A fresh server for each test, stopped in stopServer.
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
    public void drawsThePlacedNeedle() throws InterruptedException {
        NeedleInfoActivity activity = open();
        assertEquals("外周静脉留置针", activity.mTv_examName.getText().toString());
        // Only the prefix, with the placing nurse's name, is fixed; the rest of the line follows
        // the separator.
        assertTrue(activity.mTv_intubateInfo.getText().toString().startsWith("置管信息：林护士 | "));
        assertEquals("拔管", activity.mTv_positiveButton.getText().toString());

        // The loop ends early once the screen finishes itself after the draw; otherwise it stops
        // after 20 s.
        activity.mTv_positiveButton.performClick();
        long end = System.currentTimeMillis() + 20000;
        while (!activity.isFinishing() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The result hands the drawn needle's id back to the caller.
        assertEquals("IV0001", shadowOf(activity).getResultIntent().getStringExtra("common_String"));
        JsonObject stored = needle();
        // drawId must be E1001, the doctorHisId seeded in setup, so the draw is stored under the
        // logged-in nurse.
        assertEquals("2", stored.get("status").getAsString());
        assertEquals("E1001", stored.get("drawId").getAsString());
        assertTrue(stored.get("drawDateTime").getAsLong() > 1765500000000L);
    }

    /** The screen as NeedleManageActivity opens it on a row: the server's needle and its patient. */
    private NeedleInfoActivity open() {
        Gson gson = new Gson();
        // Uses record 0 of each collection. needle() reads the same index, so it sees the server's
        // copy of the needle this screen was opened on.
        CatheterNeedleItem item = gson.fromJson(server.records("ivCatheters").get(0), CatheterNeedleItem.class);
        Soldevik patient = gson.fromJson(server.records("patients").get(0), Soldevik.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NeedleInfoActivity.class)
                .putExtra("catheterNeedleItem", item).putExtra("soldevik", patient);
        return Robolectric.buildActivity(NeedleInfoActivity.class, intent).setup().get();
    }

    private JsonObject needle() {
        return server.records("ivCatheters").get(0);
    }
}

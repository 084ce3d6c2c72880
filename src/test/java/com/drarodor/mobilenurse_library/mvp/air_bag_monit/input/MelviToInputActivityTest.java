/*
 * Opens the airbag input screen and simulates a patient scan. It then waits for the form and the
 * patient's last pressure to load from a StubServer. Finally it enters a pressure and simulates a
 * second scan that saves it. The before method also picks the hospital through AppHost, and the
 * after method resets AppHost's scanning as well as stopping the server. firstEditText finds the
 * entry field in the first form row, and await polls until the server's stored records show the
 * save.
 */
package com.drarodor.mobilenurse_library.mvp.air_bag_monit.input;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import app.storage.PrefsHelper;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.function.BooleanSupplier;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A scanned patient's airbag form loads with their last pressure; the entered pressure is saved when the manometer is scanned. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class MelviToInputActivityTest {

    private StubServer server;

    @Before
    public void loggedInNurse() throws Exception {
        server = StubServer.start(0);
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());
        PrefsHelper.putString("loginUserNameH001", "nurse01");
        PrefsHelper.putString("doctorHisId", "E1001");
        PrefsHelper.putString("herenId", "E1001H001");
        PrefsHelper.putString("deviceId", "PDA-01");
        AppHost.chooseHospital("城东示范医院");
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
        AppHost.resetScanning();
    }

    @Test
    public void theEnteredPressureIsSavedForTheScannedPatient() throws InterruptedException {
        CommonFunctionBean function = new CommonFunctionBean();
        function.setFunctionName("气囊监测");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MelviToInputActivity.class).putExtra("CommonFunctionBean", function);
        ActivityController<MelviToInputActivity> controller = Robolectric.buildActivity(MelviToInputActivity.class, intent).setup();
        MelviToInputActivity activity = controller.get();
        // The scan arrives after the screen is set up, so the form loads for the patient it names.
        AppHost.scan("BR|P0003|1");
        // Two record items plus the last-monitoring line show that both the form and the latest
        // stored value have loaded.
        await(() -> activity.tourRecordItems.size() == 2 && activity.mTvLatelyMonit1.getText().toString().contains("上次监测"));
        assertTrue(activity.mTvLatelyMonit1.getText().toString().contains("26cmH2O"));

        // A RecyclerView creates no row views until it is measured and laid out. measure(0, 0)
        // passes unspecified specs, and the layout gives it a 1080 by 1920 area.
        activity.mRecyclerView.measure(0, 0);
        activity.mRecyclerView.layout(0, 0, 1080, 1920);
        firstEditText(activity.mRecyclerView.getChildAt(0)).setText("28");
        // This second scan is what submits the entered value.
        AppHost.scan("15|M001");
        // The test waits for the store to hold four entries and then reads the pressure entry at
        // index 2.
        await(() -> server.records("airbagRecords").size() == 4);
        JsonObject pressure = server.records("airbagRecords").get(2);
        assertEquals("P0003", pressure.get("patientId").getAsString());
        assertEquals("AP01", pressure.get("itemCode").getAsString());
        assertEquals("28", pressure.get("itemValue").getAsString());
        controller.pause().stop().destroy();
    }

    /**
     * Searches depth-first in child order. It returns the view itself if it is an EditText,
     * otherwise the first one found below it, or null when the tree has none.
     */
    private static EditText firstEditText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = firstEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Polls every 50 ms for up to 20 seconds and idles the main looper each round. It returns
     * without failing on timeout, so the assertions after it decide.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}

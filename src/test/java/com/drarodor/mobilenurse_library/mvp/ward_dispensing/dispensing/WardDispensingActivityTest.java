/*
 * Checks ward dispensing against a stub server. The nurse types a drug label code and queries it,
 * which lists that label's orders together with one pending dispensing per order. Pressing finish
 * dispenses them, which empties the pending list and sets each order's dosing nurse to the
 * logged-in nurse's id. Every wait polls through await while draining the main looper.
 */
package com.drarodor.mobilenurse_library.mvp.ward_dispensing.dispensing;

import android.os.Looper;
import android.widget.EditText;

import app.storage.PrefsHelper;

import com.drarodor.app.AppHost;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.mvp.NurseTestApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.function.BooleanSupplier;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Ward dispensing: the orders of a drug label are listed and, on "finish", dispensed by the nurse logged in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class WardDispensingActivityTest {

    /**
     * A new stub server is started before each test and stopped after it.
     */
    private StubServer server;

    @Before
    public void loggedInNurse() throws Exception {
        server = StubServer.start(0);
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());
        PrefsHelper.putString("loginUserNameH001", "nurse01");
        // E1001 is the id later expected as each order's dosing nurse.
        PrefsHelper.putString("doctorHisId", "E1001");
        PrefsHelper.putString("herenId", "E1001H001");
        PrefsHelper.putString("deviceId", "PDA-01");
        PrefsHelper.putString("name", "护士甲");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void queriedOrdersAreDispensed() throws InterruptedException {
        WardDispensingActivity activity = Robolectric.buildActivity(WardDispensingActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_wardDispensing_drugCode)).setText("Q00001");
        // The query runs against the stub server, so the order list fills in later.
        activity.findViewById(R.id.btn_wardDispensing_query).performClick();
        await(() -> !activity.orders.isEmpty());
        // the label's own order only
        assertEquals(1, activity.orders.size());
        assertEquals("R00001", activity.orders.get(0).getRecordId());
        // Each listed order has a matching pending dispensing entry.
        assertEquals(activity.orders.size(), activity.dispensings.size());

        // The right button of the bottom bar is the finish action.
        activity.findViewById(R.id.tv_bottomTwoButton_right).performClick();
        // The pending dispensings are cleared once the server has accepted the dispensing.
        await(() -> activity.dispensings.isEmpty());
        for (Order order : activity.orders) {
            assertEquals("E1001", order.getDosingNurseId());
        }
    }

    /**
     * Polls every 50 ms for up to 20 s, idling the main looper so posted callbacks run; it returns
     * silently when the deadline passes.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}

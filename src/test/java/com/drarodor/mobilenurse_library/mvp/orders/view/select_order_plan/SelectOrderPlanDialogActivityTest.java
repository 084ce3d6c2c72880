/*
 * Opens the order plan picker with a query for one patient in its intent, and waits for its orders
 * to load from a local stub server. It then checks that at least one order arrives and that each
 * one belongs to that patient.
 */
package com.drarodor.mobilenurse_library.mvp.orders.view.select_order_plan;

import android.content.Intent;
import android.os.Looper;

import app.storage.PrefsHelper;

import com.drarodor.app.AppHost;
import com.drarodor.mobilenurse_library.criteria.entity.submit.OrderListQuery;
import com.drarodor.mobilenurse_library.mvp.NurseTestApp;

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

/** The order plan picker lists the orders of the query it is opened with (a scanned plan's patient). */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class SelectOrderPlanDialogActivityTest {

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
    public void thePatientsOrdersAreListed() throws InterruptedException {
        OrderListQuery query = new OrderListQuery();
        query.setPatientId("P0001");
        // The query goes in under orderListQuery, with only its patient id set.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectOrderPlanDialogActivity.class)
                .putExtra("orderListQuery", query);
        SelectOrderPlanDialogActivity screen = Robolectric.buildActivity(SelectOrderPlanDialogActivity.class, intent).setup().get();
        // Polls the screen's orders every 50 ms for up to 20 000 ms, idling the main looper so the
        // response lands; a timeout leaves the list empty and the next assertion fails.
        long end = System.currentTimeMillis() + 20000;
        while (screen.orders.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(screen.orders.size() > 0);
        // Every order is checked, so a response mixing in other patients fails even when its first
        // row is right.
        for (int i = 0; i < screen.orders.size(); i++) {
            assertEquals("P0001", screen.orders.get(i).getPatientId());
        }
    }
}

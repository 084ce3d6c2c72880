package com.drarodor.mobilenurse_library.mvp.orders.view.select_order_plan;

import android.content.Intent;
import android.os.Looper;

import app.storage.PrefsHelper;

import com.drarodor.app.AppHost;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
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

import java.util.function.BooleanSupplier;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The order plan dialog lists a patient's orders in the execute status the server marks as default. */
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
    public void thePatientsUnexecutedOrdersAreListed() throws InterruptedException {
        OrderListQuery query = OrderListQuery.createQueryByPatientId("P0001", "1", null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectOrderPlanDialogActivity.class).putExtra("orderListQuery", query);
        SelectOrderPlanDialogActivity activity = Robolectric.buildActivity(SelectOrderPlanDialogActivity.class, intent).setup().get();
        await(() -> activity.orders.size() > 0);
        assertEquals(3, activity.conditions.get(0).getConditions().size());
        assertEquals(2, activity.orders.size());
        for (Order order : activity.orders) {
            assertEquals("P0001", order.getPatientId());
        }
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}

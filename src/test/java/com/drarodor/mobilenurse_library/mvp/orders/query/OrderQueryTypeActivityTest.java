/*
 * Checks both entries of the order query menu under Robolectric with a local stub server. The
 * first entry starts the execute query screen, whose order list fills from the server. The second
 * starts the status query screen, which lists the orders of a scanned label. Each test builds the
 * menu, lays out its list by hand so row views exist, clicks a row by position and builds the
 * started activity from the captured intent. The lists load asynchronously, so each test polls the
 * adapter count while idling the main looper.
 */
package com.drarodor.mobilenurse_library.mvp.orders.query;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import app.storage.PrefsHelper;

import com.drarodor.app.AppHost;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.custom.adapter.order.OrderStatusQueryAdapter;
import com.drarodor.mobilenurse_library.mvp.NurseTestApp;
import com.drarodor.mobilenurse_library.mvp.orders.query.execute.QuaneTixQueryActivity;
import com.drarodor.mobilenurse_library.mvp.orders.query.status.OrderStatusQueryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import scan2.PrefixedScanResult;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Order query: the menu's execute query opens the execute query screen, which lists the ward's executable orders;
 * its status query lists the orders of a scanned order label.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class OrderQueryTypeActivityTest {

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
    public void theExecuteQueryListsOrders() throws InterruptedException {
        OrderQueryTypeActivity menu = Robolectric.buildActivity(OrderQueryTypeActivity.class).setup().get();
        RecyclerView rv = menu.mRecyclerView;
        // A RecyclerView has no row views until measured and laid out; without these two calls
        // findViewHolderForAdapterPosition would return null. A height of 1600 px leaves room for
        // both menu rows.
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 1600);
        // Exactly two entries; both tests rely on their order, the execute query at position 0 and
        // the status query at 1.
        assertEquals(2, rv.getAdapter().getItemCount());
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The click's start is recorded, not performed, so the intent is read back and its target
        // class checked.
        Intent next = shadowOf(menu).getNextStartedActivity();
        assertEquals(QuaneTixQueryActivity.class.getName(), next.getComponent().getClassName());

        QuaneTixQueryActivity query = Robolectric.buildActivity(QuaneTixQueryActivity.class, next).setup().get();
        RecyclerView orders = query.findViewById(R.id.rv_quaneTixQuery_order);
        // Sleeps 50 ms at a time for up to 20 000 ms, idling the main looper so the response is
        // delivered. A timeout falls through to the assertion below.
        long end = System.currentTimeMillis() + 20000;
        while (orders.getAdapter().getItemCount() == 0 && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Only checks that some order arrived, not how many.
        assertTrue(orders.getAdapter().getItemCount() > 0);
    }

    @Test
    public void theStatusQueryListsAScannedLabelsOrders() throws InterruptedException {
        OrderQueryTypeActivity menu = Robolectric.buildActivity(OrderQueryTypeActivity.class).setup().get();
        RecyclerView rv = menu.mRecyclerView;
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 1600);
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = shadowOf(menu).getNextStartedActivity();
        assertEquals(OrderStatusQueryActivity.class.getName(), next.getComponent().getClassName());

        OrderStatusQueryActivity query = Robolectric.buildActivity(OrderStatusQueryActivity.class, next).setup().get();
        // The scan goes straight to the screen's scan callback, with no scanner involved.
        query.onScanResult(new PrefixedScanResult("02|Q00006"));
        RecyclerView orders = query.findViewById(R.id.rv_orderStatusQuery);
        long end = System.currentTimeMillis() + 20000;
        while (orders.getAdapter().getItemCount() == 0 && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // One item for the label, and its first order is record R00006, paired with query code
        // Q00006.
        assertEquals(1, orders.getAdapter().getItemCount());
        assertEquals("R00006", ((OrderStatusQueryAdapter) orders.getAdapter()).getDatas().get(0).getOrderList().get(0).getRecordId());
    }
}

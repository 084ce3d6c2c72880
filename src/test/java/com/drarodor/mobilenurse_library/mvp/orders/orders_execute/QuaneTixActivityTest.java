/*
 * Robolectric test of order execution against a StubServer. A scan is fed into the list screen's
 * onScanResult, and the test waits for the server's orders. It then lays the RecyclerView out by
 * hand, taps the first row, and builds the details screen from the intent that was started.
 * Clicking execute there should finish the details screen with result code 20004 and an
 * executeList naming the tapped order.
 */
package com.drarodor.mobilenurse_library.mvp.orders.orders_execute;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import app.storage.PrefsHelper;

import com.drarodor.app.AppHost;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.submit.OrdersExecute;
import com.drarodor.mobilenurse_library.mvp.NurseTestApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;
import java.util.function.BooleanSupplier;

import scan2.PrefixedScanResult;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Order execution: a scanned patient's orders are listed; one tapped opens its details, where it is executed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class QuaneTixActivityTest {

    /**
     * Started per test; its orders for P0001 fill the list.
     */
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

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void aScannedPatientsOrderIsExecutedFromItsDetails() throws InterruptedException {
        QuaneTixActivity list = Robolectric.buildActivity(QuaneTixActivity.class).setup().get();
        // The prefixed scan is passed straight to onScanResult, without a scanner.
        list.onScanResult(new PrefixedScanResult("01|P0001-1"));
        await(() -> !list.orders.isEmpty());
        assertTrue(list.orders.size() > 0);
        assertEquals("P0001", list.orders.get(0).getPatientId());

        RecyclerView rv = list.mRecyclerView;
        // Without a measure and a layout, the RecyclerView has made no holders and
        // findViewHolderForAdapterPosition would return null. The 480 × 2000 size is enough for
        // the first row.
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 2000);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent details = shadowOf(list).getNextStartedActivity();
        assertEquals(OrdersInfoActivity.class.getName(), details.getComponent().getClassName());

        OrdersInfoActivity info = Robolectric.buildActivity(OrdersInfoActivity.class, details).setup().get();
        info.mTv_execute.performClick();
        ShadowActivity shadow = shadowOf(info);
        // Finishing is the sign that the execute call has completed.
        await(info::isFinishing);
        // On success the details screen sets result code 20004.
        assertEquals(20004, shadow.getResultCode());
        // The result carries the executed orders as a Serializable list under "executeList".
        List<OrdersExecute> executed = (List<OrdersExecute>) shadow.getResultIntent().getSerializableExtra("executeList");
        // The executed record must be the first listed order, the one that was tapped.
        assertEquals(list.orders.get(0).getRecordId(), executed.get(0).getRecordId());
    }
}

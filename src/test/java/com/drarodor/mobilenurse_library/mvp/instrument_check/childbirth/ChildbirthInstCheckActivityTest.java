/*
 * Tests the delivery instrument check list against a stub server. Setup starts the server and
 * seeds the login preferences, and teardown stops it. The first test searches a typed patient ID,
 * waits for one order, lays out the list and taps the row. It expects the check web page to be
 * started with that order. The second opens the execute-time picker and compares its three quick
 * labels with DateUtils.
 */
package com.drarodor.mobilenurse_library.mvp.instrument_check.childbirth;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.storage.PrefsHelper;
import app.util2.DateUtils;

import com.drarodor.app.AppHost;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.mvp.NurseTestApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A patient's delivery orders list on the instrument check screen, and an order opens its check page; the date picker's quick labels show the days they pick. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class ChildbirthInstCheckActivityTest {

    private StubServer server;

    @Before
    public void loggedInNurse() throws Exception {
        server = StubServer.start(0);
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());
        PrefsHelper.putString("loginUserNameH001", "nurse01");
        PrefsHelper.putString("deviceId", "PDA-01");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aPatientsOrderOpensItsCheckPage() throws InterruptedException {
        // openRoute resolves the router path to a running activity, so the route mapping is part
        // of what is tested.
        ChildbirthInstCheckActivity activity = (ChildbirthInstCheckActivity) AppHost.openRoute("mobilenurse://ChildbirthInstCheckActivity");
        ((EditText) activity.findViewById(R.id.et_childbirthInstCheck_patientId)).setText("P0006");
        // The search runs only on the icon tap, not on typing, so the ID is set first and the tap
        // sends the request.
        activity.findViewById(R.id.image_childbirthInstCheck_searchPatientId).performClick();
        long end = System.currentTimeMillis() + 20000;
        // Polls until the order list fills or 20 seconds pass, draining the main looper so the
        // answer is applied.
        while (activity.orders.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, activity.orders.size());

        RecyclerView list = activity.findViewById(R.id.rv_childbirthInstCheck_treatmentList);
        // The rows exist only after measure and layout; otherwise getChildAt(0) would be null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).performClick();
        // The tap only records the start request, so the Intent is read back here instead of a new
        // activity being created.
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChildbirthInstrumentWebActivity.class.getName(), open.getComponent().getClassName());
        // The order travels as a Serializable extra under "order"; its ID must match the row's
        // order, D0001.
        assertEquals("D0001", ((Order) open.getSerializableExtra("order")).getOrderId());
    }

    @Test
    public void theDatePickersQuickLabelsShowTheDaysTheyPick() {
        ChildbirthInstCheckActivity activity = (ChildbirthInstCheckActivity) AppHost.openRoute("mobilenurse://ChildbirthInstCheckActivity");
        activity.findViewById(R.id.ll_childbirthInstCheck_executeTime).performClick();
        // The picker is a PopupWindow, not a dialog, so it is read back through the application
        // shadow.
        View picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The expected labels come from DateUtils instead of literals, so the test follows
        // whatever text that helper produces for each day.
        assertEquals(DateUtils.getDayText("Yesterday"), ((TextView) picker.findViewById(R.id.tv_operationTime_left)).getText().toString());
        assertEquals(DateUtils.getDayText("Today"), ((TextView) picker.findViewById(R.id.tv_operationTime_center)).getText().toString());
        assertEquals(DateUtils.getDayText("Tomorrow"), ((TextView) picker.findViewById(R.id.tv_operationTime_right)).getText().toString());
    }
}

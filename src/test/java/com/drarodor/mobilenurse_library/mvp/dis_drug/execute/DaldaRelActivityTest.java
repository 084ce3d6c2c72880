/*
 * Follows the discharge-drug execution flow from its router route. The route's intent starts the
 * home activity. A prefixed scan of an order label makes the home activity start the execute
 * activity with that barcode. The execute activity loads the patient's unexecuted orders from the
 * stub server. The test lays out the list to count its rows, selects all, executes, and waits
 * until the orders list is empty.
 */
package com.drarodor.mobilenurse_library.mvp.dis_drug.execute;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import app.storage.PrefsHelper;

import com.chenenyu.router.Router;
import com.drarodor.app.AppHost;
import com.drarodor.framework.common.commonbusiness.bean.CommonFunctionBean;
import com.drarodor.mobilenurse_library.mvp.NurseTestApp;
import com.drarodor.mobilenurse_library.mvp.dis_drug.PelroVexActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.function.BooleanSupplier;

import scan2.PrefixedScanResult;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Discharge drugs opened by its route: a scanned order label opens its patient's unexecuted drugs, which are listed and executed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class DaldaRelActivityTest {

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
    public void aScannedLabelsDrugsAreExecuted() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Bundle extras = new Bundle();
        extras.putSerializable("CommonFunctionBean", new CommonFunctionBean());
        // Router starts an activity from the application. Robolectric records the intent instead
        // of launching it, so the test fetches the intent and builds the activity by hand.
        Router.build("mobilenurse://DisMedExecuteActivity").with(extras).go(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        PelroVexActivity home = Robolectric.buildActivity(PelroVexActivity.class, started).setup().get();
        // The next started activity is read with no wait, so the home activity starts it while
        // handling the scan.
        home.onScanResult(new PrefixedScanResult("02|R00001"));
        Intent execute = shadowOf(home).getNextStartedActivity();
        // The barCode extra carries the label's code without its "02|" prefix.
        assertEquals("R00001", execute.getStringExtra("barCode"));

        DaldaRelActivity activity = Robolectric.buildActivity(DaldaRelActivity.class, execute).setup().get();
        // The stub answers this barcode with two orders, which both ends the wait and is asserted.
        await(() -> activity.orders.size() == 2);
        assertEquals(2, activity.orders.size());
        // the list lays its rows out
        activity.mRecyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        // Without an explicit measure and layout, the RecyclerView creates no child views under
        // Robolectric and getChildCount stays 0. A 1080 by 1920 area gives both rows room.
        activity.mRecyclerView.layout(0, 0, 1080, 1920);
        assertEquals(2, activity.mRecyclerView.getChildCount());
        // Select-all runs before execute, so every listed order is sent; the list then empties
        // once the server has answered.
        activity.mCb_selectAll.performClick();
        activity.mTv_execute.performClick();
        await(() -> activity.orders.isEmpty());
        assertEquals(0, activity.orders.size());
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}

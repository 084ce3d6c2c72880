/*
 * Tests the drug put-and-check screen against the stub server in two ways. The first test builds
 * the screen directly and checks that a scanned order label swaps the empty view for the drug
 * list. The second starts from login so that the hospital's settings are stored, then passes
 * through the workspace and home screens and waits until the cached settings name four steps. It
 * then opens the screen by route. For each step it ticks that step's box, scans the same label,
 * and waits until the stub's order record carries the nurse id in that step's field. At the end it
 * deletes the settings rows it stored.
 */
package com.drarodor.mobilenurse_library.mvp.drug_put_verify;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.storage.PrefsHelper;

import com.drarodor.app.AppHost;
import com.drarodor.app.ui.HomeActivity;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.mvp.NurseTestApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.function.BooleanSupplier;

import app.dictcache.DictCache;
import com.drarodor.framework.common.commonbusiness.dict.CommonConfigDict;
import com.google.gson.JsonObject;
import component.AppComponentHolder;

import scan2.PrefixedScanResult;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Drug put and check: a scanned order label lists its orders; each step the hospital's settings offer, checked, is written on the order. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class DordaZoAndCheckActivityTest {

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
    public void aScannedOrderLabelListsItsOrders() throws InterruptedException {
        DordaZoAndCheckActivity activity = Robolectric.buildActivity(DordaZoAndCheckActivity.class).setup().get();
        // Before any scan, only the empty-data layout is visible.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_dordaZoAndCheck_emptyData).getVisibility());

        activity.onScanResult(new PrefixedScanResult("02|Q00001"));
        // Orders arrive asynchronously, so the visibility checks wait until the list is non-empty.
        await(() -> !activity.orders.isEmpty());
        assertFalse(activity.orders.isEmpty());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rv_dordaZoAndCheck_drugInfo).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_dordaZoAndCheck_emptyData).getVisibility());
    }

    @Test
    public void eachCheckedStepIsWrittenOnTheScannedOrder() throws InterruptedException {
        // From the start: the login stores the hospital's settings, whose 0035 names the four steps
        Activity login = AppHost.launch();
        ((EditText) login.findViewById(R.id.account_edit)).setText("nurse01");
        ((EditText) login.findViewById(R.id.password_edit)).setText("123456");
        // Login runs against the stub; awaitNext waits up to 20 seconds for the activity started
        // after it.
        login.findViewById(R.id.btn_login).performClick();
        Activity workspace = AppHost.awaitNext(login, 20000);
        RecyclerView spaces = workspace.findViewById(R.id.recycler_view);
        // Measuring and laying out at 1080 by 1920 makes the adapter bind its rows, so
        // getChildAt(0) returns the first workspace row.
        spaces.measure(0, 0);
        spaces.layout(0, 0, 1080, 1920);
        spaces.getChildAt(0).findViewById(R.id.item_layout).performClick();
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, shadowOf(workspace).getNextStartedActivity()).setup();
        // Each call consumes one started intent, and the empty loop drains them until none remain.
        while (shadowOf(home.get()).getNextStartedActivity() != null) {
            // (what the home page asks of the system, such as permissions, is passed over)
        }
        // Resetting inside the condition makes each poll reread the stored settings, which may be
        // written after the wait begins. The wait ends once four nodes are present.
        await(() -> {
            DictCache.getInstance().reset();
            return DictCache.getInstance().getDordaZoAndVerifyContainsNodes().size() == 4;
        });
        DordaZoAndCheckActivity activity = (DordaZoAndCheckActivity) AppHost.openRoute("mobilenurse://DordaZoAndCheckActivity");

        // Each pair is a checkbox id suffix and the order field expected to hold the nurse id once
        // that step is done, listed in the order the boxes are ticked.
        String[][] steps = {{"put", "rowDrugNurseId"}, {"verify", "dosingVerifyNurseId"},
                {"dispensing", "dosingNurseId"}, {"verifyAfterDispensing", "dosingSignNurseId"}};
        for (String[] step : steps) {
            // The box id is looked up by name. If no view id such as "cb_dordaZoAndCheck_put"
            // exists, getIdentifier returns 0, findViewById finds nothing, and the step fails.
            int box = activity.getResources().getIdentifier("cb_dordaZoAndCheck_" + step[0], "id", activity.getPackageName());
            assertTrue(step[0], activity.findViewById(box).isShown());
            activity.findViewById(box).performClick();
            // The same label is scanned after each tick, so the four steps are written in turn on
            // record R00001.
            activity.onScanResult(new PrefixedScanResult("02|Q00001"));
            await(() -> order("R00001").has(step[1]));
            // E1001 is the doctorHisId stored at setup, and it is expected as the signing nurse
            // for every step.
            assertEquals(step[1], "E1001", order("R00001").get(step[1]).getAsString());
        }
        // Tearing down the home screen and clearing the settings and cache keeps the four-step
        // setup out of later tests.
        home.pause().stop().destroy();
        AppComponentHolder.getInstance().getDaoSession().deleteAll(CommonConfigDict.class);
        DictCache.getInstance().reset();
    }

    /**
     * Finds the stub's order with the given recordId. get() throws if there is none, so a missing
     * record makes the await condition throw rather than return false.
     */
    private JsonObject order(String recordId) {
        return server.records("orders").stream().filter(o -> recordId.equals(o.get("recordId").getAsString())).findFirst().get();
    }

    /**
     * Polls done every 50 ms for up to 20 seconds, idling the main looper after each sleep; on
     * timeout it returns without an error of its own.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}

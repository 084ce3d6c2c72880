/*
 * Tests CalveRelAccessActivity, the screen for receiving blood bags. One test feeds a scan
 * straight to onScanResult and expects the bag in calveRelList. The other reaches the screen from
 * the routed CalveRelListActivity, scans with AppHost.scan, confirms with two typed ids and checks
 * the acceptor and distributor stored on the StubServer's bag record. A freshly built list must
 * then show B00001 as received.
 */
package com.drarodor.mobilenurse_library.mvp.blood.access;

import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import app.storage.PrefsHelper;

import com.chenenyu.router.Router;
import com.drarodor.app.AppHost;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.blood.CalveRel;
import com.drarodor.mobilenurse_library.mvp.NurseTestApp;
import com.drarodor.mobilenurse_library.mvp.blood.CalveRelListActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import scan2.PrefixedScanResult;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Receiving blood bags: a scanned bag is looked up and joins the list to receive. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class CalveRelAccessActivityTest {

    private StubServer server;

    @Before
    public void loggedInNurse() throws Exception {
        server = StubServer.start(0);
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());
        PrefsHelper.putString("loginUserNameH001", "nurse01");
        PrefsHelper.putString("doctorHisId", "E1001");
        PrefsHelper.putString("herenId", "E1001H001");
        PrefsHelper.putString("deviceId", "PDA-01");
        PrefsHelper.putString("name", "护士甲");
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
        // AppHost.scan is used in one test, so its scanning state is reset after each test.
        AppHost.resetScanning();
    }

    @Test
    public void aScannedBagJoinsTheList() throws InterruptedException {
        CalveRelAccessActivity activity = Robolectric.buildActivity(CalveRelAccessActivity.class).setup().get();
        // onScanResult is called directly, so this path does not depend on AppHost's scan
        // dispatch.
        activity.onScanResult(new PrefixedScanResult("B00001"));
        await(() -> !activity.calveRelList.isEmpty());
        assertEquals("B00001", activity.calveRelList.get(0).getBloodId());
    }

    @Test
    public void aBagReceivedWithTwoSignaturesIsReceivedByTheSecondSigner() throws Exception {
        AppHost.chooseHospital("城东示范医院");
        // The list activity is reached through its route, and its recorded start intent is used to
        // build it.
        Router.build("mobilenurse://CalveRelListActivity").go(RuntimeEnvironment.getApplication());
        CalveRelListActivity list = Robolectric.buildActivity(CalveRelListActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        list.findViewById(R.id.tv_calveRelList_receive).performClick();
        CalveRelAccessActivity activity = Robolectric.buildActivity(CalveRelAccessActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        AppHost.scan("B00001");
        await(() -> !activity.calveRelList.isEmpty());
        // mBtn_sure opens the two-input signature dialog that the next lines fill.
        activity.mBtn_sure.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_doubleInputDialog_input1)).setText("E1002");
        ((EditText) dialog.findViewById(R.id.et_doubleInputDialog_input2)).setText("E1001");
        dialog.findViewById(R.id.tv_dialog_positive).performClick();
        // The wait reads the server's stored bag rather than the activity and ends once the
        // acceptor field is non-empty. A missing acceptor field would throw instead of waiting.
        await(() -> !bag("B00001").get("acceptor").getAsString().isEmpty());
        // The expected acceptor and distributor are the names the StubServer stores for this
        // receive, in which E1002 was typed first and E1001 second.
        assertEquals("林护士", bag("B00001").get("acceptor").getAsString());
        assertEquals("陈护士", bag("B00001").get("distributor").getAsString());

        // the ward's list, loaded again, shows the bag received
        CalveRelListActivity again = Robolectric.buildActivity(CalveRelListActivity.class).setup().get();
        // The ward list's rows are read through the ListView with id rv_listWithCondition_data
        // rather than through the activity's fields.
        ListView bags = again.findViewById(R.id.rv_listWithCondition_data);
        await(() -> bags.getAdapter().getCount() > 0);
        boolean received = false;
        for (int i = 0; i < bags.getAdapter().getCount(); i++) {
            CalveRel b = (CalveRel) bags.getAdapter().getItem(i);
            // The flag is OR-ed over every row, so any single row holding B00001 as received makes
            // it true.
            received |= "B00001".equals(b.getBloodId()) && b.isReceived();
        }
        assertTrue(received);
    }

    /**
     * Returns the first record in the server's "bloodBags" collection whose bloodId matches.
     * Optional.get() throws NoSuchElementException when no record matches.
     */
    private JsonObject bag(String bloodId) {
        return server.records("bloodBags").stream().filter(b -> bloodId.equals(b.get("bloodId").getAsString())).findFirst().get();
    }

    /**
     * Polls up to 20 seconds in 50 ms steps, idling the main looper each time. It returns silently
     * on timeout.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}

/*
 * Drives TakeOutBloodActivity with scans fed straight to onScanResult. A single-component bag
 * joins selectedBags, and the sure button then sets its take-out flag. A bag number held by
 * several components first shows a list dialog; after a patient scan and a component-code scan,
 * only the matching bag is selected. The await helper idles the main looper while polling.
 */
package com.drarodor.mobilenurse_library.mvp.blood.take_out;

import android.os.Looper;

import app.storage.PrefsHelper;

import com.drarodor.app.AppHost;
import com.drarodor.mobilenurse_library.mvp.NurseTestApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.function.BooleanSupplier;

import scan2.PrefixedScanResult;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A scanned blood bag joins the take-out list; confirming records the nurse as its recipient. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class TakeOutBloodActivityTest {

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
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aScannedBagIsTakenOut() throws InterruptedException {
        TakeOutBloodActivity activity = Robolectric.buildActivity(TakeOutBloodActivity.class).setup().get();
        // Bag B00001 is expected to resolve to a single bag and be added without a chooser.
        activity.onScanResult(new PrefixedScanResult("B00001"));
        await(() -> !activity.selectedBags.isEmpty());
        assertEquals("B00001", activity.selectedBags.get(0).getBloodId());

        // The wait watches the take-out flag of the object at index 0 of selectedBags after the
        // sure click.
        activity.mBtn_sure.performClick();
        await(() -> activity.selectedBags.get(0).isTakeOut());
        assertTrue(activity.selectedBags.get(0).isTakeOut());
    }

    /** BaseBloodBusinessActivity's chooser: a bag number held by bags of several components waits for the component's code. */
    @Test
    public void aBagOfSeveralComponentsIsChosenByItsComponentCode() throws InterruptedException {
        TakeOutBloodActivity activity = Robolectric.buildActivity(TakeOutBloodActivity.class).setup().get();
        // B00004 is the number held by bags of several components, so the scan alone selects
        // nothing.
        activity.onScanResult(new PrefixedScanResult("B00004"));
        // the component chooser lists both bags
        await(() -> {
            android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.findViewById(com.drarodor.mobilenurse_library.R.id.lv_listDialog_content) != null;
        });
        // One more idle lets the dialog's pending work run before the next scans arrive.
        shadowOf(Looper.getMainLooper()).idle();
        // A patient scan comes first and the component code "PLT" second; after both, exactly one
        // bag should be selected.
        activity.onScanResult(new PrefixedScanResult("01|P0001-1"));
        activity.onScanResult(new PrefixedScanResult("PLT"));
        await(() -> !activity.selectedBags.isEmpty());
        assertEquals(1, activity.selectedBags.size());
        // The full bag id tells which of B00004's bags was picked.
        assertEquals("BB202600005", activity.selectedBags.get(0).getFullBloodId());
    }

    /**
     * Polls the condition every 50 ms for up to 20 seconds, idling the main looper each round, and
     * returns silently on timeout.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}

/*
 * Picks the hospital, opens PrepTubesActivity through the Router with function code 0098, scans
 * two tubes with AppHost.scan and waits for both to appear in unpreparedItems. Preparing moves
 * them to preparedItems, and the StubServer records a trayNurseId for each. The second test
 * removes one tube in edit mode first and checks that only the remaining tube gets that id.
 */
package com.drarodor.mobilenurse_library.mvp.lab.prep_tubes;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import app.storage.PrefsHelper;

import com.chenenyu.router.Router;
import com.drarodor.app.AppHost;
import com.drarodor.framework.common.commonbusiness.bean.CommonFunctionBean;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.mvp.NurseTestApp;
import com.google.gson.JsonObject;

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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Tube preparation (home function 0098): scanned tubes wait unprepared and are prepared together by the nurse. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class PrepTubesActivityTest {

    private StubServer server;

    @Before
    public void loggedInNurse() throws Exception {
        server = StubServer.start(0);
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());
        PrefsHelper.putString("loginUserNameH001", "nurse01");
        PrefsHelper.putString("doctorHisId", "E1001");
        PrefsHelper.putString("herenId", "E1001H001");
        PrefsHelper.putString("deviceId", "PDA-01");
        AppHost.chooseHospital("城东示范医院");
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
        AppHost.resetScanning();
    }

    /**
     * Polls every 50 ms for up to 20 s, idling the main looper each round; on timeout it returns
     * without failing, so assertions follow each use.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Looks up a stored tube by bar code; get() throws NoSuchElementException when none matches.
     */
    private JsonObject stored(String barCode) {
        return server.records("specimens").stream().filter(r -> barCode.equals(r.get("barCode").getAsString())).findFirst().get();
    }

    /** Opens tube preparation from its home function and scans two tubes' labels. */
    private PrepTubesActivity openWithTwoTubes() throws InterruptedException {
        CommonFunctionBean function = new CommonFunctionBean();
        function.setFunctionCode("0098");
        function.setFunctionName("备管核对");
        Bundle option = new Bundle();
        option.putSerializable("CommonFunctionBean", function);
        Router.build("mobilenurse://PrepTubesActivity").with(option).go(RuntimeEnvironment.getApplication());
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        PrepTubesActivity screen = Robolectric.buildActivity(PrepTubesActivity.class, opened).setup().get();

        // Each scan is awaited before the next, so the count moves from 0 to 1 to 2 in order; the
        // later scan, 1000000002, ends up at index 0, showing newest-first order.
        AppHost.scan("1000000001");
        await(() -> screen.unpreparedItems.size() == 1);
        AppHost.scan("1000000002");
        await(() -> screen.unpreparedItems.size() == 2);
        assertEquals("1000000002", screen.unpreparedItems.get(0).getBarCode());
        return screen;
    }

    @Test
    public void scannedTubesArePreparedTogether() throws InterruptedException {
        PrepTubesActivity screen = openWithTwoTubes();
        // Both tubes go in one prepare; waiting for two prepared entries and then finding the
        // unprepared list empty confirms the move.
        screen.mTv_doPrepare.performClick();
        await(() -> screen.preparedItems.size() == 2);
        assertTrue(screen.unpreparedItems.isEmpty());
        assertEquals("E1001", stored("1000000001").get("trayNurseId").getAsString());
        assertEquals("E1001", stored("1000000002").get("trayNurseId").getAsString());
        // a tube the server knows as prepared is listed as prepared when scanned again
        AppHost.scan("1000000001");
        await(() -> screen.preparedItems.get(0).getBarCode().equals("1000000001"));
        assertEquals(2, screen.preparedItems.size());
        assertTrue(screen.unpreparedItems.isEmpty());
    }

    /** In edit mode the ticked tubes leave the unprepared list, and only the tubes left are prepared. */
    @Test
    public void aDeletedTubeIsNotPrepared() throws InterruptedException {
        PrepTubesActivity screen = openWithTwoTubes();
        // the scan count leads back from the last tube's details to the lists; the title's edit icon ticks rows
        screen.mTv_scanCount.performClick();
        screen.findViewById(R.id.rl_title_right2).performClick();
        // The RecyclerView is measured and laid out by hand because it has no view holders until
        // layout; without this, findViewHolderForAdapterPosition returns null.
        screen.mRv_unpreparedList.measure(0, 0);
        screen.mRv_unpreparedList.layout(0, 0, 1000, 1000);
        // Position 0 holds 1000000002, the newest scan, so that is the tube ticked and deleted,
        // leaving one.
        screen.mRv_unpreparedList.findViewHolderForAdapterPosition(0).itemView.performClick();
        screen.mTv_delete.performClick();
        assertEquals(1, screen.unpreparedItems.size());

        // Only 1000000001 is prepared, so it alone gets trayNurseId; the deleted tube's record
        // gets no such field.
        screen.mTv_doPrepare.performClick();
        await(() -> screen.preparedItems.size() == 1);
        assertEquals("E1001", stored("1000000001").get("trayNurseId").getAsString());
        assertFalse(stored("1000000002").has("trayNurseId"));
    }
}

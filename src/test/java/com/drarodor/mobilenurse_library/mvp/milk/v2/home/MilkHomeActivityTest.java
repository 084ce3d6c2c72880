/*
 * Tests breast milk v2 end to end, from the home screen's store entry to a stored bag recorded on
 * the StubServer. The home screen is checked for which entries it shows. The store entry is then
 * clicked, and the intent it produced is used to build the store screen. A bag is scanned through
 * AppHost and stored, and the server's milks records are inspected. The await helper is shared by
 * every wait in the flow.
 */
package com.drarodor.mobilenurse_library.mvp.milk.v2.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.drarodor.app.AppHost;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.mvp.NurseTestApp;
import com.drarodor.mobilenurse_library.mvp.milk.v2.store.MilkStoreActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.function.BooleanSupplier;

import app.storage.PrefsHelper;
import stubserver.StubServer;

/** Breast milk v2: the home shows the nurse's milk functions; the store page stores a scanned bag. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class MilkHomeActivityTest {

    private StubServer server;

    @Before
    public void loggedInNurse() throws Exception {
        server = StubServer.start(0);
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());
        PrefsHelper.putString("loginUserNameH001", "nurse01");
        PrefsHelper.putString("doctorHisId", "E1001");
        PrefsHelper.putString("herenId", "E1001H001");
        PrefsHelper.putString("deviceId", "PDA-01");
        // Unlike most tests here, the hospital is also chosen by name, alongside pointing AppHost
        // at the stub server.
        AppHost.chooseHospital("城东示范医院");
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
        // This test scans through AppHost.scan, so the scanning set up through AppHost is reset
        // after the server stops.
        AppHost.resetScanning();
    }

    /**
     * Polls the condition every 50 ms for up to 20 s, idling the main looper each round. It
     * returns silently on timeout, so each caller asserts the condition itself afterwards.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void aScannedBagIsStoredFromTheHomesStoreEntry() throws InterruptedException {
        MilkHomeActivity home = Robolectric.buildActivity(MilkHomeActivity.class).setup().get();
        View subpackage = home.findViewById(R.id.tv_milkHome_milkSubpackage);
        // The subpackage entry is waited on until GONE, which shows the home screen has applied
        // its function list. The store entry is then expected to stay visible.
        await(() -> subpackage.getVisibility() == View.GONE);
        assertEquals(View.GONE, subpackage.getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.tv_milkHome_milkStore).getVisibility());

        home.findViewById(R.id.tv_milkHome_milkStore).performClick();
        // getNextStartedActivity only hands over the intent the click produced. The store screen
        // is built from that intent, so its extras match what the home screen sent.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(MilkStoreActivity.class.getName(), next.getComponent().getClassName());
        MilkStoreActivity store = Robolectric.buildActivity(MilkStoreActivity.class, next).setup().get();

        // The scan is issued after the store screen is set up, so that screen is the one that
        // receives it.
        AppHost.scan("M0004");
        View empty = store.findViewById(R.id.rl_emptyLayout);
        View storeButton = store.findViewById(R.id.tv_milkStore_store);
        // The empty layout hiding means the scanned bag was found, and only then is the store
        // button expected to be visible.
        await(() -> empty.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, storeButton.getVisibility());

        storeButton.performClick();
        // After a successful store the button hides, so its GONE state marks the end of the server
        // round trip.
        await(() -> storeButton.getVisibility() == View.GONE);
        assertEquals(View.GONE, storeButton.getVisibility());
        // The record at index 3 of the server's milks collection is read. Its depositNurseId must
        // equal the doctorHisId value stored in setup, E1001.
        JsonObject bag = server.records("milks").get(3);
        assertEquals("0", bag.get("status").getAsString());
        assertEquals("E1001", bag.get("depositNurseId").getAsString());
    }
}

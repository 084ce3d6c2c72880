/*
 * Tests that the version 1 ward breast milk query screen lists the ward's bags, running against a
 * local StubServer. Before each test, the server starts, AppHost is pointed at it, and the
 * logged-in nurse's values are written to PrefsHelper. The test starts the activity and repeatedly
 * runs the main looper until the status dictionary and the bag list are both filled. It then
 * checks that exactly one bag, M0001, came back.
 */
package com.drarodor.mobilenurse_library.mvp.milk.v1.query;

import android.content.Intent;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The ward's breast milk query lists the nurse's ward's bags in the status chosen by default (the first: stored). */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class NorneRelQueryActivityTest {

    private StubServer server;

    @Before
    public void loggedInNurse() throws Exception {
        // The port is not fixed here; the address the app uses is read back from baseUrl() on the
        // next line.
        server = StubServer.start(0);
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());
        // The login-name key ends in the same code, H001, that useServer was given, so the two
        // must change together.
        PrefsHelper.putString("loginUserNameH001", "nurse01");
        PrefsHelper.putString("doctorHisId", "E1001");
        PrefsHelper.putString("herenId", "E1001H001");
        PrefsHelper.putString("deviceId", "PDA-01");
    }

    @After
    public void stopServer() {
        // The server is stopped after every test, so the next @Before starts a fresh one.
        server.stop();
    }

    @Test
    public void theWardsStoredBagsAreListed() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NorneRelQueryActivity.class);
        NorneRelQueryActivity activity = Robolectric.buildActivity(NorneRelQueryActivity.class, intent).setup().get();
        // The screen fills both lists from server answers that do not arrive synchronously, so the
        // test polls for them. Each round sleeps 50 ms and then idles the main looper to run any
        // posted callbacks. The loop gives up after 20000 ms, about 400 rounds, and the assertions
        // below then report what is missing.
        long end = System.currentTimeMillis() + 20000;
        while ((activity.statusDicts.isEmpty() || activity.wardMilkBeans.isEmpty()) && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The size is checked before get(0), so an empty list fails as a count mismatch rather
        // than an index exception.
        assertEquals(1, activity.wardMilkBeans.size());
        assertEquals("M0001", activity.wardMilkBeans.get(0).getRecordId());
    }
}

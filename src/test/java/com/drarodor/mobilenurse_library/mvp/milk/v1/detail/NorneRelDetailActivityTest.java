/*
 * Builds NorneRelDetailActivity from an intent carrying recId M0001, then walks the bag through
 * take-out and revoke by clicking the two text views. Each step waits until the other view is
 * visible with a click listener attached, then checks that the view just used is gone, so the two
 * views take turns.
 */
package com.drarodor.mobilenurse_library.mvp.milk.v1.detail;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.storage.PrefsHelper;

import com.drarodor.app.AppHost;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.mvp.NurseTestApp;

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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A stored breast-milk bag opened by its label: the screen offers taking it out; once taken out it
 * offers revoking that, and revoking stores it again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class NorneRelDetailActivityTest {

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
    public void aStoredBagIsTakenOutAndTheTakingRevoked() throws InterruptedException {
        // The record is named only by the recId extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NorneRelDetailActivity.class)
                .putExtra("recId", "M0001");
        NorneRelDetailActivity activity = Robolectric.buildActivity(NorneRelDetailActivity.class, intent).setup().get();
        TextView takeOut = activity.findViewById(R.id.tv_norneRelDetail_takeout);
        TextView revoke = activity.findViewById(R.id.tv_norneRelDetail_revokeTakeout);
        // Visibility alone is not enough: the listener must also be attached, or the click below
        // would do nothing.
        await(() -> takeOut.getVisibility() == View.VISIBLE && takeOut.hasOnClickListeners());
        assertEquals("取出", takeOut.getText().toString());

        takeOut.performClick();
        await(() -> revoke.getVisibility() == View.VISIBLE && revoke.hasOnClickListeners());
        // After take-out, the take-out view is hidden while revoke is shown.
        assertEquals(View.GONE, takeOut.getVisibility());

        // Revoking brings the take-out view back and hides revoke, returning the screen to its
        // first state.
        revoke.performClick();
        await(() -> takeOut.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, revoke.getVisibility());
    }

    /**
     * Unlike the other tests' await, this one idles the looper once more after the loop and then
     * asserts the condition, so a timeout fails right here; it polls every 50 ms for up to 20 s.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }
}

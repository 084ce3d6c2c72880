/*
 * Checks the health-education screen end to end against a stub server. setUp registers the server
 * as hospital H001 and stores D02 as that hospital's department. The test then resolves the
 * screen's route from a plain host activity, builds the screen from the captured intent and waits
 * for the list to fill from the server.
 */
package com.drarodor.ysz.zallenix;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.app.AppHost;
import com.drarodor.ysz.zallenix.ui.app.HealthEducationsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.router.RouterInitializer;
import app.router.RouterNavigator;
import app.storage.PrefsHelper;
import stubserver.StubServer;

/** Health education (home function FUNCTION_007): the screen opens by its route and lists its department's files. */
@RunWith(RobolectricTestRunner.class)
public class HealthEducationsActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        // Ties the hospital code and name to the stub server's base URL, so the screen's requests
        // go there.
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());
        // The key is the prefix joined with the hospital code, "deptCodeH001", which gives the
        // department the screen lists files for.
        PrefsHelper.commitString("deptCode" + "H001", "D02");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void routeOpensTheScreenWhichListsTheDepartmentsFiles() throws Exception {
        // Routes are registered here, before navigation is attempted.
        RouterInitializer.initRouter();
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        RouterNavigator.navigateWithBundleReversed("zallenix://HealthEducationsActivity", new Bundle(), home);
        // Navigation only records the start under Robolectric; getNextStartedActivity takes that
        // intent so its target class can be checked.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HealthEducationsActivity.class.getName(), opened.getComponent().getClassName());

        // Building from the captured intent hands the screen whatever extras the route added.
        HealthEducationsActivity activity = Robolectric.buildActivity(HealthEducationsActivity.class, opened).setup().get();
        RecyclerView list = activity.findViewById(R.id.swipe_target);
        // Polls up to 400 times at 50 ms, idling the main looper, while the list is still empty.
        for (int i = 0; i < 400 && list.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // One file for D02: the content layout shows and the empty-state layout is hidden.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.content_layout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.no_content_layout).getVisibility());
        activity.finish();
    }
}

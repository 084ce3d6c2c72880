/*
 * Drives the health information screen under Robolectric against a stub server. Before each test
 * the server starts, the app is pointed at its address and the nurse's login preferences are
 * seeded; after each test the server stops. The one test builds the activity, then polls until the
 * category tabs arrive. It lays out the tab list and taps the second tab, expecting the article
 * list to go from two entries to one.
 */
package com.drarodor.mobilenurse_library.mvp.health_information;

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

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The health information screen built by its component: the categories load and a tapped one shows its articles. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class HealthInformationActivityTest {

    private StubServer server;

    @Before
    public void loggedInNurse() throws Exception {
        server = StubServer.start(0);
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());
        // The user-name key ends in the same hospital code, H001, that was passed to useServer
        // just above.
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
    public void aTappedCategoryShowsItsArticles() throws InterruptedException {
        HealthInformationActivity activity = Robolectric.buildActivity(HealthInformationActivity.class).setup().get();
        // Polls for up to 20 seconds. Each 50 ms sleep gives the request time to finish, and
        // idling the main looper runs the callbacks it posted, which fill the adapter.
        long end = System.currentTimeMillis() + 20000;
        while (activity.mRvTab.getAdapter().getItemCount() == 0 && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, activity.mRvTab.getAdapter().getItemCount());
        assertEquals(2, activity.mRvList.getAdapter().getItemCount());

        // An unlaid RecyclerView has no child views, so getChildAt(1) would be null; measuring and
        // laying out in a 480x800 box creates the rows first.
        activity.mRvTab.measure(0, 0);
        activity.mRvTab.layout(0, 0, 480, 800);
        activity.mRvTab.getChildAt(1).performClick();
        // Checked right after the click with no polling, so the tab switch is expected to refill
        // the article list on the spot, from two entries to one.
        assertEquals(1, activity.mRvList.getAdapter().getItemCount());
    }
}

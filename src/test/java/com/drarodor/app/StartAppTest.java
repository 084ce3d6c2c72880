/*
 * Two Robolectric tests cover the start of the app. The first reads the Application that
 * Robolectric built from the manifest and the package's launch intent. The second runs a
 * StubServer on a free port, sets it as hospital H001 through AppHost, then types a login and taps
 * the first workspace. It builds HomeActivity by hand from the recorded intent, then visits each
 * bottom tab. Network results arrive on other threads, so every wait sleeps and then idles the
 * main looper until data shows up or 20 seconds pass.
 */
package com.drarodor.app;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.app.ui.HomeActivity;
import com.drarodor.framework.common.commonbusiness.bean.CosTokenBean;
import app.cache2.CosTokenCache;
import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.hrd.zljy.R;
import com.drarodor.hrd.zljy.ui.app.WorkSpaceActivity;
import com.drarodor.hrd.zljy.ui.app.YszLoginActivity;
import com.drarodor.hod.me.ui.app.MeFragment;
import com.drarodor.mobilenurse_library.mvp.soldevik.DalroRenFragment;
import com.drarodor.ysz.addressbook.ui.app.AddressMainFragment;
import com.drarodor.ysz.home.ui.app.HomeFragment;
import com.drarodor.ysz.ixtevia.ui.app.NetHosHomeFragment;
import com.drarodor.ysz.nursinghome.ui.app.NursingHomeMainFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's own start: the manifest's Application boots (base setup, router, crash reporting), the
 * manifest's launcher opens the login page, and a nurse's login goes on through the workspace
 * choice to the home page, which opens with the AppContextHolder that the Application's
 * AppDelegate made. The server is chosen after the Application's start, as on a first run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartAppTest {

    @Test
    public void applicationBootsAndTheManifestNamesTheLauncher() {
        // This is the Application built from the manifest, so these checks pass only when its
        // start has registered itself with BaseApplication.
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApplication);
        assertSame(app, BaseApplication.getInstance());
        assertSame(app, BaseApplication.getAppContext());

        // The launch intent is resolved from the manifest's main launcher entry, not from any
        // activity started here.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals("com.drarodor.hrd.zljy.ui.app.YszLauncherActivity", launch.getComponent().getClassName());
    }

    @Test
    public void theStartGoesFromTheLauncherThroughLoginToHome() throws Exception {
        // Port 0 lets the server take any free port, and baseUrl() then carries the real one.
        StubServer server = StubServer.start(0);
        try {
            AppHost.useServer("H001", "城东示范医院", server.baseUrl());
            // The launcher forwards to the login page here because no account has been saved yet
            // in this test.
            Activity login = AppHost.launch();
            assertEquals(YszLoginActivity.class, login.getClass());

            ((EditText) login.findViewById(R.id.account_edit)).setText("nurse01");
            ((EditText) login.findViewById(R.id.password_edit)).setText("123456");
            login.findViewById(R.id.btn_login).performClick();
            // Login goes over HTTP, so the next screen is awaited for up to 20000 ms rather than
            // read at once.
            Activity workspace = AppHost.awaitNext(login, 20000);
            assertEquals(WorkSpaceActivity.class, workspace.getClass());

            RecyclerView list = workspace.findViewById(R.id.recycler_view);
            // With no window the list has no rows until it is measured and laid out in a 1080x1920
            // box, and getChildAt(0) would return null.
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            list.getChildAt(0).findViewById(R.id.item_layout).performClick();
            // The click only records the start intent, so the home page is built from it with a
            // controller that can be torn down at the end.
            Intent home = shadowOf(workspace).getNextStartedActivity();
            assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
            // The token is compared by reference below, so only a newly stored token object ends
            // the wait.
            CosTokenBean before = CosTokenCache.getInstance().getToken();
            org.robolectric.android.controller.ActivityController<HomeActivity> homeController = Robolectric.buildActivity(HomeActivity.class, home).setup();
            HomeActivity homePage = homeController.get();
            assertTrue(!homePage.isFinishing());
            // The home page fetches the cloud-storage token that signs image addresses
            for (long end = System.currentTimeMillis() + 20000; CosTokenCache.getInstance().getToken() == before && System.currentTimeMillis() < end; ) {
                // Sleeping lets the request thread finish, and idling the main looper runs the
                // callbacks it posted.
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertTrue(CosTokenCache.getInstance().getToken() != before && CosTokenCache.getInstance().getToken().isValid());

            // The bottom tabs open their pages
            Class<?>[] pages = {HomeFragment.class, DalroRenFragment.class, NetHosHomeFragment.class, NursingHomeMainFragment.class, AddressMainFragment.class, MeFragment.class};
            ViewGroup tabs = homePage.findViewById(R.id.tabView);
            // Tab child i must open pages[i], so the order of the array follows the order of the
            // tab views.
            for (int i = 0; i < pages.length; i++) {
                tabs.getChildAt(i).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                Fragment shown = null;
                for (Fragment f : homePage.getSupportFragmentManager().getFragments()) {
                    // Only fragments with a tag containing "://" that are not hidden count, and
                    // the last such fragment found is taken as shown.
                    if (f.getTag() != null && f.getTag().contains("://") && !f.isHidden()) shown = f;
                }
                assertEquals(pages[i], shown.getClass());
                if (shown instanceof DalroRenFragment) {
                    // The beds request goes to the server chosen after the Application's start: its bed labels fill the strip
                    RecyclerView labels = shown.getView().findViewById(R.id.ll_soldevik_conditionList).findViewById(R.id.rv_singleSelector);
                    // The bed labels come from the server asynchronously, so the adapter is polled
                    // until it holds at least one item.
                    for (long end = System.currentTimeMillis() + 20000; labels.getAdapter().getItemCount() == 0 && System.currentTimeMillis() < end; ) {
                        Thread.sleep(50);
                        shadowOf(Looper.getMainLooper()).idle();
                    }
                    assertTrue(labels.getAdapter().getItemCount() > 0);
                }
            }
            // Pause, stop and destroy run the home page's teardown while the server is still up.
            homeController.pause().stop().destroy();
        } finally {
            // The server is stopped in finally so a failed assertion does not leave its port open.
            server.stop();
        }
    }
}

/*
 * A Robolectric test opens a found case's details by its route with a serialized CaseBaseInfo,
 * waits for the stub server's two visits, then runs the share flow. Sharing goes through select
 * mode, check all and confirm, and the result is read from the ShareCaseFunctionCache singleton
 * rather than from the screen. setUp points AppHost at the stub and resets the scheduling
 * repository; tearDown stops the server.
 */
package com.drarodor.ysz.casesearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.app.AppHost;
import com.drarodor.framework.common.commonbusiness.bean.CommonFunctionBean;
import com.drarodor.ysz.casesearch.bean.CaseBaseInfo;
import com.drarodor.ysz.casesearch.ui.app.CaseDetailsActivity;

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
import hospital.cache.ShareCaseFunctionCache;
import scheduling.api.SchedulingRepository;
import stubserver.StubServer;

/** A found case opens its details: the patient's visits load, and the checked modules go into the case shared. */
@RunWith(RobolectricTestRunner.class)
public class CaseDetailsActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());
        // Resets the repository singleton so it talks to this test's server and not an earlier
        // one.
        SchedulingRepository.resetInstance();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void listsThePatientsVisitsAndSharesTheCheckedModules() throws Exception {
        RouterInitializer.initRouter();
        CaseBaseInfo info = new CaseBaseInfo();
        info.setPatientId("P0001");
        info.setPatientName("张伟");
        // The test sets the lock status explicitly, so the details screen is opened with a "0"
        // status.
        info.setLockedStatus("0");
        Bundle bundle = new Bundle();
        // The details screen reads the case from the bundle key "CaseBaseInfo".
        bundle.putSerializable("CaseBaseInfo", info);
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        RouterNavigator.navigateWithBundleReversed("casesearch://CaseDetailsActivity", bundle, home);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CaseDetailsActivity.class.getName(), opened.getComponent().getClassName());

        CaseDetailsActivity activity = Robolectric.buildActivity(CaseDetailsActivity.class, opened).setup().get();
        RecyclerView visits = activity.findViewById(R.id.swipe_target);
        // The adapter may still be null before the load, so it is checked first; the loop gives up
        // after 400 rounds, about 20 s.
        for (int i = 0; i < 400 && (visits.getAdapter() == null || visits.getAdapter().getItemCount() < 2); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(2, visits.getAdapter().getItemCount());

        // share: select mode, check all, confirm
        activity.findViewById(R.id.tv_share).performClick();
        activity.findViewById(R.id.check_all_text).performClick();
        activity.findViewById(R.id.confirm_share_text).performClick();
        // Runs posted main-thread work so the confirm's result reaches the cache before it is
        // read.
        ShadowLooper.idleMainLooper();
        java.util.List<CommonFunctionBean> shared = ShareCaseFunctionCache.getInstance().getShareCaseFunction().getFunctionList();
        assertEquals("P0001", ShareCaseFunctionCache.getInstance().getShareCaseFunction().getPatientId());
        // Only checks that some module was shared, not which ones.
        assertTrue(shared.size() > 0);
        activity.finish();
    }
}

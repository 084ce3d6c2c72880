/*
 * Opens the cloud visit home page by its route for a signed-in doctor whose identity is kept both
 * in preferences and in the session cache. It then waits on the stub server twice: first for the
 * list fragment's rows, then for the indicator's tab titles, whose counts arrive separately. The
 * first row is bound by hand through the adapter, and the tab titles are read back from the
 * navigator's adapter.
 */
package com.drarodor.ysz.ellaDex.ui.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.commonbusiness.bean.PlatDocBean;
import com.drarodor.ysz.ellaDex.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import api.ApiClientManager;
import app.router.RouterInitializer;
import app.router.RouterNavigator;
import app.storage.PrefsHelper;
import hospital.cache.DoctorSessionCache;
import stubserver.StubServer;

/** "云会诊": the doctor's waiting visits are listed and the tabs count the visits of each state. */
@RunWith(RobolectricTestRunner.class)
public class EllaDexMainActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        BaseApplication.sAppContext = RuntimeEnvironment.getApplication();
        ApiClientManager.getInstance().setBaseUrl(server.baseUrl());
        // The same identifier goes into preferences and into the cached doctor, so code reading
        // either source sees one doctor.
        PrefsHelper.putString("herenId", "E2003H001");
        PlatDocBean doctor = new PlatDocBean();
        doctor.setHerenId("E2003H001");
        doctor.setDocId("E2003");
        DoctorSessionCache.getInstance().setDoctor(doctor);
    }

    @After
    public void tearDown() {
        // The session cache is a shared instance, so the doctor is cleared here to keep it out of
        // later tests.
        DoctorSessionCache.getInstance().clearDoctor();
        server.stop();
    }

    @Test
    public void listsTheWaitingVisitsAndCountsEachState() throws Exception {
        RouterInitializer.initRouter();
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        RouterNavigator.navigateWithBundleReversed("ellaDex://EllaDexMainActivity", new Bundle(), home);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        EllaDexMainActivity activity = Robolectric.buildActivity(EllaDexMainActivity.class, opened).setup().get();

        RecyclerView list = activity.findViewById(R.id.swipe_target);
        org.junit.Assert.assertTrue(activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof EllaDexListFragment));
        // Uses the same bound as elsewhere, 400 rounds of 50 ms, and ends as soon as the first row
        // has arrived.
        for (int i = 0; i < 400 && list.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(1, list.getAdapter().getItemCount());
        // The row is created and bound straight through the adapter instead of read from a child
        // view, because the list is never laid out here.
        RecyclerView.ViewHolder holder = list.getAdapter().onCreateViewHolder(list, list.getAdapter().getItemViewType(0));
        list.getAdapter().onBindViewHolder(holder, 0);
        assertEquals("赵敏", ((TextView) holder.itemView.findViewById(R.id.tv_item_cloudVisitation_name)).getText().toString());
        assertEquals("待接单", ((TextView) holder.itemView.findViewById(R.id.tv_item_cloudVisitation_status)).getText().toString());

        // Moves the main looper's clock on by 700 ms, so tasks posted with a delay up to that
        // length run before the tabs are read.
        ShadowLooper.idleMainLooper(700, TimeUnit.MILLISECONDS);
        CommonNavigator navigator = (CommonNavigator) ((net.lucode.hackware.magicindicator.MagicIndicator) activity.findViewById(R.id.register_indicator)).getNavigator();
        String last = "";
        for (int i = 0; i < 400 && !last.startsWith("已结束("); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            // The navigator's adapter may not be set yet, and the empty string keeps the loop
            // going. Title 2 is rebuilt from the adapter each round, and its "已结束(" prefix shows
            // the counts have been applied.
            last = navigator.getAdapter() == null ? "" : String.valueOf(((TextView) navigator.getAdapter().getTitleView(activity, 2)).getText());
        }
        assertEquals("待接诊(1)", ((TextView) navigator.getAdapter().getTitleView(activity, 0)).getText().toString());
        assertEquals("咨询中(1)", ((TextView) navigator.getAdapter().getTitleView(activity, 1)).getText().toString());
        assertEquals("已结束(0)", last);
    }
}

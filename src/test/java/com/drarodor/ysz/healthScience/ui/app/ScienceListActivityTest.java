/*
 * Opens the article list by its route from a plain host activity, checks that the route resolves
 * to the list activity, and builds that activity from the recorded intent. Once the list
 * fragment's first page arrives, every row is bound through the adapter and reduced to "title
 * status". The whole ordered list is then compared in one assertion.
 */
package com.drarodor.ysz.healthScience.ui.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.ysz.healthScience.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import api.ApiClientManager;
import app.router.RouterInitializer;
import app.router.RouterNavigator;
import app.science.remote.ScienceRepository;
import stubserver.StubServer;

/** "健康科普": the doctor's own articles are listed, the latest change first, deleted ones left out. */
@RunWith(RobolectricTestRunner.class)
public class ScienceListActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        BaseApplication.sAppContext = RuntimeEnvironment.getApplication();
        ApiClientManager.getInstance().setBaseUrl(server.baseUrl());
        ScienceRepository.resetInstance(); // its service is bound to the address at creation (an earlier test may have opened the list)
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void listsTheDoctorsArticles() throws Exception {
        RouterInitializer.initRouter();
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        RouterNavigator.navigateWithBundleReversed("healthScience://ScienceListActivity", new Bundle(), home);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Checks the route's target class before building the activity, so a wrong route mapping
        // is reported at this point.
        assertEquals(ScienceListActivity.class.getName(), opened.getComponent().getClassName());

        ScienceListActivity activity = Robolectric.buildActivity(ScienceListActivity.class, opened).setup().get();
        ShadowLooper.idleMainLooper();
        RecyclerView list = activity.findViewById(R.id.swipe_target);
        org.junit.Assert.assertTrue(activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ScienceListFragment));
        // Polls up to 400 rounds of 50 ms until the first page fills the adapter.
        for (int i = 0; i < 400 && list.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        List<String> rows = new ArrayList<>();
        // Rows are created and bound straight through the adapter, so every item is read whether
        // or not it would be on screen. Each row gives its title and status joined by one space.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.getAdapter().onCreateViewHolder(list, list.getAdapter().getItemViewType(i));
            list.getAdapter().onBindViewHolder(holder, i);
            rows.add(((TextView) holder.itemView.findViewById(R.id.scienceTitleTextView)).getText() + " "
                    + ((TextView) holder.itemView.findViewById(R.id.statusTextView)).getText());
        }
        assertEquals(List.of("糖尿病饮食要点 未提交审核", "高血压患者的居家监测 已发布"), rows);
    }
}

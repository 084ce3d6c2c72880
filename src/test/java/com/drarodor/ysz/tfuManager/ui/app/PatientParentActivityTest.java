/*
 * Robolectric test that starts at the follow-up home, taps its first group tile, and checks the
 * patient lists on the two tabs of the screen that opens, against a stub server. setUp prepares
 * the app context, the base URL, a fresh repository, the doctor id and the router before any
 * activity is built. bound inflates and binds a holder straight through the adapter so rows can be
 * read without layout, and patients turns every row of a list into "name status" strings. waitFor
 * polls item counts, since each list fills in only after its request returns.
 */
package com.drarodor.ysz.tfuManager.ui.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.ysz.tfuManager.R;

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
import app.storage.PrefsHelper;
import app.syralin.api.TfumRepository;
import stubserver.StubServer;

/**
 * A patient group of the follow-up home: its tile opens the package's patients, whose running and
 * newly joined plans are listed on two tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class PatientParentActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        BaseApplication.sAppContext = RuntimeEnvironment.getApplication();
        ApiClientManager.getInstance().setBaseUrl(server.baseUrl());
        TfumRepository.resetInstance();
        PrefsHelper.putString("doctorHisId", "E2001");
        RouterInitializer.initRouter();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Up to 400 rounds of a 50 ms sleep and a main looper drain; it returns silently on timeout so
     * the assertion that follows reports the failure.
     */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    /**
     * The list is only the parent for inflation; the holder is created and bound through the
     * adapter directly and is never attached to the list.
     */
    private static RecyclerView.ViewHolder bound(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(list, adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        return holder;
    }

    /**
     * Each entry joins the patient name text and the plan status text with one space, so a whole
     * row is compared as one string.
     */
    private static List<String> patients(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = bound(list, i);
            out.add(((TextView) row.itemView.findViewById(R.id.patNameTextView)).getText() + " "
                    + ((TextView) row.itemView.findViewById(R.id.planStatusTextView)).getText());
        }
        return out;
    }

    @Test
    public void groupTileListsThePackagesRunningAndNewPatients() throws Exception {
        // A bare activity only supplies the context for the home screen's intent.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        Intent homeIntent = new Intent(home, TfumHomeActivity.class);
        TfumHomeActivity tfumHome = Robolectric.buildActivity(TfumHomeActivity.class, homeIntent).setup().get();
        RecyclerView groups = tfumHome.findViewById(R.id.patientFunRecyclerView);
        // Two group tiles are expected on the home before the first one is tapped.
        waitFor(() -> groups.getAdapter().getItemCount() == 2);
        // The click goes to functionLayout inside the first bound tile, which starts the patient
        // screen with packageId P01.
        bound(groups, 0).itemView.findViewById(R.id.functionLayout).performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PatientParentActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("P01", opened.getStringExtra("packageId"));

        PatientParentActivity activity = Robolectric.buildActivity(PatientParentActivity.class, opened).setup().get();
        ViewPager pager = activity.findViewById(R.id.treatmentViewPager);
        FragmentPagerAdapter pages = (FragmentPagerAdapter) pager.getAdapter();
        // Tab 0 must be a PatientListFragment whose view already exists, since its swipe_target
        // list is read next.
        org.junit.Assert.assertTrue(pages.getItem(0) instanceof PatientListFragment);
        RecyclerView running = pages.getItem(0).getView().findViewById(R.id.swipe_target);
        waitFor(() -> running.getAdapter().getItemCount() == 2);
        // The running tab is expected to hold two patients, both with the running status text.
        assertEquals(List.of("张伟(冠心病) 执行中", "刘芳 执行中"), patients(running));

        // The second tab, for newly joined plans, is selected before its list is read.
        pager.setCurrentItem(1);
        RecyclerView joined = pages.getItem(1).getView().findViewById(R.id.swipe_target);
        waitFor(() -> joined.getAdapter().getItemCount() == 1);
        assertEquals(List.of("陈明(心绞痛) 新入组"), patients(joined));
        activity.finish();
        tfumHome.finish();
    }
}

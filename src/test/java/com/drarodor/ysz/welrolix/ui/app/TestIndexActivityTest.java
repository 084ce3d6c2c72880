/*
 * Robolectric tests of TestIndexActivity run against a local stub server. setUp points the API
 * client at that server, resets the repository instance and stores a doctor id, all before any
 * screen opens. open() builds a screen, records its controller for teardown and polls until the
 * list of all indexes holds three rows. Each test binds a row of that list by hand, taps its add
 * icon and checks the count of the followed list. The first test also saves, then reopens the
 * screen to see that the count was kept.
 */
package com.drarodor.ysz.welrolix.ui.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.ysz.welrolix.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import api.ApiClientManager;
import app.evvinia.WelroLixRepository;
import app.storage.PrefsHelper;
import stubserver.StubServer;

/** 化验指标编辑 (the latest results section's setting): an added index stays followed once saved. */
@RunWith(RobolectricTestRunner.class)
public class TestIndexActivityTest {

    private StubServer server;
    private final List<ActivityController<TestIndexActivity>> screens = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Port 0 is passed, so the address used is not fixed here and is read back from baseUrl()
        // on the next steps.
        server = StubServer.start(0);
        BaseApplication.sAppContext = RuntimeEnvironment.getApplication();
        ApiClientManager.getInstance().setBaseUrl(server.baseUrl());
        WelroLixRepository.resetInstance();
        PrefsHelper.putString("doctorHisId", "E1001");
    }

    @After
    public void tearDown() {
        // This destroys every screen that open() built, including the one reopened in the first
        // test, and does so before the server it talks to is stopped.
        screens.forEach(ActivityController::destroy);
        server.stop();
    }

    /**
     * Polls up to 400 times with a 50 ms sleep, about 20 s in all, and idles the main looper on
     * each pass so callbacks posted by background responses get to run. It returns quietly on
     * timeout, so callers assert afterwards.
     */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    private TestIndexActivity open() throws InterruptedException {
        // setup() takes the activity through create, start and resume, which starts its loading.
        ActivityController<TestIndexActivity> screen = Robolectric.buildActivity(TestIndexActivity.class).setup();
        screens.add(screen);
        TestIndexActivity activity = screen.get();
        RecyclerView all = activity.findViewById(R.id.all_recyclerview);
        // The three rows come from the stub server; the wait ends as soon as the adapter reports
        // them.
        waitFor(() -> all.getAdapter().getItemCount() == 3);
        return activity;
    }

    @Test
    public void anAddedIndexIsSavedAsFollowed() throws Exception {
        TestIndexActivity activity = open();
        RecyclerView mine = activity.findViewById(R.id.my_recyclerview);
        RecyclerView all = activity.findViewById(R.id.all_recyclerview);
        // Exactly one index is followed before anything is added.
        assertEquals(1, mine.getAdapter().getItemCount());

        // 白细胞, the one index not followed yet
        RecyclerView.Adapter adapter = all.getAdapter();
        // The row at position 2 is created and bound by hand, so the click acts on a holder the
        // test owns rather than on one from layout.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(all, adapter.getItemViewType(2));
        adapter.onBindViewHolder(holder, 2);
        holder.itemView.findViewById(R.id.add_img).performClick();
        // The followed list grows from 1 to 2 at the tap, before any save.
        assertEquals(2, mine.getAdapter().getItemCount());
        // tv_right saves; the screen finishes only after that, so the test polls isFinishing
        // instead of asserting at once.
        activity.findViewById(R.id.tv_right).performClick();
        waitFor(activity::isFinishing);
        assertTrue(activity.isFinishing());

        // A fresh screen loads again from the server, and two followed rows there show that the
        // added index was stored.
        assertEquals(2, ((RecyclerView) open().findViewById(R.id.my_recyclerview)).getAdapter().getItemCount());
    }

    @Test
    public void anIndexAlreadyAddedIsNotAddedAgain() throws Exception {
        TestIndexActivity activity = open();
        RecyclerView mine = activity.findViewById(R.id.my_recyclerview);
        RecyclerView all = activity.findViewById(R.id.all_recyclerview);

        RecyclerView.Adapter adapter = all.getAdapter();
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(all, adapter.getItemViewType(2));
        adapter.onBindViewHolder(holder, 2);
        holder.itemView.findViewById(R.id.add_img).performClick();
        // the list redraws the row as added, and its icon is tapped again
        adapter.onBindViewHolder(holder, 2);
        holder.itemView.findViewById(R.id.add_img).performClick();
        assertEquals(2, mine.getAdapter().getItemCount());
    }
}

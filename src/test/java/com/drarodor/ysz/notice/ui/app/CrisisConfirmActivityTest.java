/*
 * Follows a critical-value notice from the cache to its confirmation. One test caches a notice for
 * doctor E1001 and opens it from the list. It then picks the second of nine handling choices and
 * confirms against a stub server, expecting the cached notice marked confirmed with that choice's
 * text. The other shows a pushed notice in the transparent dialog activity. Its positive button
 * must start the confirm page with the same notice and finish the dialog activity.
 */
package com.drarodor.ysz.notice.ui.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.ysz.notice.R;
import com.drarodor.ysz.notice.bean.CrisisNotice;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import api.ApiClientManager;
import app.push.CrisisNoticeCache;
import app.router.RouterInitializer;
import app.storage.PrefsHelper;
import stubserver.StubServer;

/**
 * Critical value notices (危急值): a notice in the list opens its confirm page; the chosen handling
 * goes to the server and the notice is kept as handled.
 */
@RunWith(RobolectricTestRunner.class)
public class CrisisConfirmActivityTest {

    /**
     * A new stub server per test, started before and stopped after each one.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        // Set before any screen is built, for code that reads the application context statically.
        BaseApplication.sAppContext = RuntimeEnvironment.getApplication();
        ApiClientManager.getInstance().setBaseUrl(server.baseUrl());
        // Same id as the notice's receiver in the first test.
        PrefsHelper.putString("herenId", "E1001");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Gives up after 400 rounds of 50 ms, about 20 seconds, without failing; the caller's
     * assertion catches a timeout.
     */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    /**
     * Creates and binds a holder directly, so the click listeners set while binding exist without
     * measuring or laying out the list.
     */
    private static RecyclerView.ViewHolder bound(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(list, adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        return holder;
    }

    @Test
    public void aListedNoticeIsConfirmedWithTheChosenHandling() throws Exception {
        // Routes must be registered before a click can start the confirm page.
        RouterInitializer.initRouter();
        CrisisNotice notice = new CrisisNotice("危急值通知", "2026-12-15 08:00:00", "血钾 6.8 mmol/L");
        notice.setMsgId("M9001");
        notice.setMsgReceiverId("E1001");
        CrisisNoticeCache.getInstance().saveNotice(notice);

        CrisisListActivity list = Robolectric.buildActivity(CrisisListActivity.class).setup().get();
        RecyclerView notices = list.findViewById(R.id.swipe_target);
        waitFor(() -> notices.getAdapter().getItemCount() == 1);
        bound(notices, 0).itemView.performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CrisisConfirmActivity.class.getName(), opened.getComponent().getClassName());

        // Built from the intent the list started, so it carries the tapped notice.
        CrisisConfirmActivity confirm = Robolectric.buildActivity(CrisisConfirmActivity.class, opened).setup().get();
        RecyclerView choices = confirm.findViewById(R.id.recycler_view);
        assertEquals(9, choices.getAdapter().getItemCount());
        // The choice at position 1 is the one whose text 对症处理 is checked as stored below.
        bound(choices, 1).itemView.performClick();
        confirm.findViewById(R.id.confirm_text).performClick();
        // The page finishes only after the confirmation round trip, hence the wait.
        waitFor(confirm::isFinishing);
        assertTrue(confirm.isFinishing());
        CrisisNotice kept = CrisisNoticeCache.getInstance().getNotice("M9001");
        assertTrue(kept.isConfirmed());
        assertEquals("对症处理", kept.getConfirmContent());
        list.finish();
    }
    @Test
    public void aPushedNoticesDialogOpensItsConfirmPage() {
        RouterInitializer.initRouter();
        CrisisNotice notice = new CrisisNotice("危急值通知", "2026-12-15 08:00:00", "血钾 6.8 mmol/L");
        notice.setMsgId("M9001");
        notice.setMsgTypeCode("1");
        notice.setConfirmActivityUrl("notice://CrisisConfirmActivity");
        Intent shown = new Intent(RuntimeEnvironment.getApplication(), TransprentDialogActivity.class);
        shown.putExtra("crisisNotice", notice);
        TransprentDialogActivity activity = Robolectric.buildActivity(TransprentDialogActivity.class, shown).setup().get();

        // The dialog the activity showed while being set up.
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CrisisConfirmActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("M9001", ((CrisisNotice) opened.getSerializableExtra("crisisNotice")).getMsgId());
        assertTrue(activity.isFinishing());
    }
}

/*
 * Reaches the approval screen the way users do: it builds MobileRequestListActivity, waits for its
 * list to fill from the StubServer, binds and clicks the first row, and builds
 * MobilePermReplayActivity from the intent that click started. It then checks the applicant and
 * reason shown, checks that confirming with no choice is refused with a toast, and checks that
 * choosing refusal and confirming closes the screen and rewrites the first stored application.
 */
package com.drarodor.ysz.home.ui.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.ysz.home.R;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import api.ApiClientManager;
import stubserver.StubServer;

/** Deciding on a colleague's access application opened from the list: it is shown, a decision is required, and the refusal goes to the server under the application's id. */
@RunWith(RobolectricTestRunner.class)
public class MobilePermReplayActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Each test gets its own server, and the API client's base URL is reset to it, so stored
        // records start fresh.
        server = StubServer.start(0);
        BaseApplication.sAppContext = RuntimeEnvironment.getApplication();
        ApiClientManager.getInstance().setBaseUrl(server.baseUrl());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void showsTheApplicationAndSendsTheDecisionUnderItsId() throws Exception {
        // the pending application, opened from the list of applications (its real caller)
        MobileRequestListActivity requests = Robolectric.buildActivity(MobileRequestListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MobileRequestListActivity.class)).setup().get();
        RecyclerView list = requests.findViewById(R.id.swipe_target);
        // The adapter count stays 0 until the applications arrive; each of up to 400 polls sleeps
        // 50 ms and drains the main looper so the reply can post its rows.
        for (int i = 0; i < 400 && list.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // The first row is created with view type 0 and bound straight through the adapter, so it
        // can be clicked without a layout pass.
        RecyclerView.ViewHolder pending = list.getAdapter().onCreateViewHolder(list, 0);
        list.getAdapter().onBindViewHolder(pending, 0);
        pending.itemView.performClick();
        // The click is only recorded by the list screen's shadow, so its intent is built into the
        // approval screen here.
        MobilePermReplayActivity activity = Robolectric.buildActivity(MobilePermReplayActivity.class,
                shadowOf(requests).getNextStartedActivity()).setup().get();
        assertEquals("李医生（E2002）", ((TextView) activity.findViewById(R.id.request_doc_text)).getText().toString());
        assertEquals("夜间值班", ((TextView) activity.findViewById(R.id.request_reason_text)).getText().toString());

        // No radio choice is checked yet, so confirming must show a toast and leave the screen
        // open.
        activity.findViewById(R.id.confirm_text).performClick();
        assertEquals("请勾选审批意见", ShadowToast.getTextOfLatestToast());

        // Choosing refusal reveals the reason field.
        activity.findViewById(R.id.refuse_radio).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.reason_edit).getVisibility());
        // Confirming with refusal chosen; the screen finishes only after the server answers, which
        // is why the loop below polls isFinishing.
        activity.findViewById(R.id.confirm_text).performClick();
        for (int i = 0; i < 400 && !activity.isFinishing(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(activity.isFinishing());
        assertEquals("审批成功", ShadowToast.getTextOfLatestToast());
        // the application itself is refused: no new record
        assertEquals(2, server.records("accessApplications").size());
        // Record 0 carries the id "1" of the application opened from the list, and status "3" is
        // the value the refusal writes.
        JsonObject refused = server.records("accessApplications").get(0);
        assertEquals("1", refused.get("id").getAsString());
        assertEquals("3", refused.get("status").getAsString());
        assertEquals("李医生", refused.get("docName").getAsString());
        // Finishes the list screen built at the start, which nothing else closes.
        requests.finish();
    }
}

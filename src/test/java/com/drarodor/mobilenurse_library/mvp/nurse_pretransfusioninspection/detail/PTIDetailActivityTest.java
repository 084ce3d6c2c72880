/*
 * Builds the history round that the history screen would pass on from the stub server's first
 * stored inspection, then opens the detail screen with it. The test lays out the list, clicks the
 * delete button of the first row, and polls until the screen's item list is empty. It then checks
 * that the server record is gone and that leaving the screen sets the expected result code.
 */
package com.drarodor.mobilenurse_library.mvp.nurse_pretransfusioninspection.detail;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import app.storage.PrefsHelper;

import com.drarodor.app.AppHost;
import com.drarodor.mobilenurse_library.criteria.entity.pti.PTIHistoryBean;
import com.drarodor.mobilenurse_library.criteria.entity.pti.PTIHistoryItem;
import com.drarodor.mobilenurse_library.mvp.NurseTestApp;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** One pre-transfusion inspection opened from the history: its item is listed, and its delete button drops it on the server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class PTIDetailActivityTest {

    private StubServer server;

    @Before
    public void loggedInNurse() throws Exception {
        server = StubServer.start(0);
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());
        PrefsHelper.putString("loginUserNameH001", "nurse01");
        PrefsHelper.putString("deviceId", "PDA-01");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void deletesTheInspectionItem() throws InterruptedException {
        // The history row as PTIHistoryActivity hands it on: the server's inspection of one time point.
        PTIHistoryItem stored = new Gson().fromJson(server.records("ptiRecords").get(0), PTIHistoryItem.class);
        PTIHistoryBean round = new PTIHistoryBean();
        round.setNurseName("林护士");
        // The round's time is copied from the item itself so the two agree.
        round.setPartalTime(stored.getTimePoint());
        round.setMnptipojoList(Collections.singletonList(stored));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PTIDetailActivity.class).putExtra("quaneNiaHistoryItem", round);
        PTIDetailActivity activity = Robolectric.buildActivity(PTIDetailActivity.class, intent).setup().get();
        // Both values are asserted right after setup with no wait, so they are expected to be
        // filled straight from the extra.
        assertEquals(1, activity.historyItems.size());
        // Only the part before " | " is fixed here; what follows is left open.
        assertTrue(activity.mTvNursingName.getText().toString().startsWith("林护士 | "));

        // A ListView creates no child rows until it is measured and laid out; 1080 by 1920 leaves
        // room for the row, so getChildAt(0) is not null.
        activity.mListView.measure(0, 0);
        activity.mListView.layout(0, 0, 1080, 1920);
        ViewGroup row = (ViewGroup) activity.mListView.getChildAt(0);
        ((ViewGroup) row.getChildAt(0)).getChildAt(0).performClick();
        long end = System.currentTimeMillis() + 20000;
        // Polls for up to 20 s until the delete answer arrives, idling the main looper so the
        // callback that empties the list runs.
        while (!activity.historyItems.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(activity.historyItems.isEmpty());
        assertTrue(server.records("ptiRecords").isEmpty());
        activity.onBackPressed();
        // The result code is read after onBackPressed, since after a deletion it is set on the way
        // out.
        assertEquals(1012, shadowOf(activity).getResultCode());
    }
}

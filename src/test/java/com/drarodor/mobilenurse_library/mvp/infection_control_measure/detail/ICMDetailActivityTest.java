/*
 * Tests the detail screen of one infection-control round. The round is built locally and handed
 * over as an Intent extra, so only the delete goes to the stub server. Setup starts that server
 * and seeds the login preferences, and teardown stops it. The test expects the screen to list the
 * two measures that have a value. It then calls the private delete method by reflection and polls
 * until the list shrinks to the one measure left.
 */
package com.drarodor.mobilenurse_library.mvp.infection_control_measure.detail;

import android.content.Intent;
import android.os.Looper;

import app.storage.PrefsHelper;

import com.drarodor.app.AppHost;
import com.drarodor.mobilenurse_library.criteria.entity.pti.PTIHistoryBean;
import com.drarodor.mobilenurse_library.criteria.entity.pti.PTIHistoryItem;
import com.drarodor.mobilenurse_library.mvp.NurseTestApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Method;
import java.util.Arrays;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** One infection-control round in detail: its filled-in measures are listed, and a deleted one leaves the list once the server drops it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class ICMDetailActivityTest {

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
    public void listsTheFilledMeasuresAndDeletesOne() throws Exception {
        // The round holds three measures, and the third has an empty value.
        PTIHistoryBean round = new PTIHistoryBean();
        round.setNurseName("张护士");
        // A fixed epoch-millisecond time keeps the round's data independent of when the test runs.
        round.setPartalTime(1764550800000L);
        round.setMnptipojoList(Arrays.asList(item("ICM001", "手卫生", "已执行"), item("ICM002", "接触隔离", "单间隔离"),
                item("ICM003", "环境消毒", "")));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ICMDetailActivity.class)
                .putExtra("quaneNiaHistoryItem", round);
        ICMDetailActivity activity = Robolectric.buildActivity(ICMDetailActivity.class, intent).setup().get();
        // Three measures are passed in but two are expected, so the one with the empty value is
        // not listed.
        assertEquals(2, activity.historyItems.size());

        // What the row's delete button calls.
        Method delete = ICMDetailActivity.class.getDeclaredMethod("deleteHistoryItem", PTIHistoryItem.class);
        // deleteHistoryItem is private, so reflection is used and setAccessible(true) is needed
        // before invoke.
        delete.setAccessible(true);
        delete.invoke(activity, activity.historyItems.get(0));
        long end = System.currentTimeMillis() + 20000;
        // Waits while the count is still 2, the size before the delete. The list shrinks only
        // after the server's answer is handled on the main looper.
        while (activity.historyItems.size() == 2 && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, activity.historyItems.size());
        // The first entry, ICM001, was deleted, so the remaining entry is the second measure; the
        // empty-valued third is still left out.
        assertEquals("接触隔离", activity.historyItems.get(0).getItemName());
    }

    /**
     * Builds one measure for the round. Every measure gets the same patient ID, P001.
     */
    private static PTIHistoryItem item(String id, String name, String value) {
        PTIHistoryItem item = new PTIHistoryItem();
        item.setId(id);
        item.setPatientId("P001");
        item.setItemName(name);
        item.setItemValue(value);
        return item;
    }
}

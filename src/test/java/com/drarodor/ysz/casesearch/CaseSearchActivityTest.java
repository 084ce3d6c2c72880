/*
 * A Robolectric test opens case search by its route, picks a date range in the time picker, then
 * runs two keyword searches against the stub server. One keyword matches two cases in the range;
 * the other matches only a visit before it and shows the empty layout. Helpers wait by idling the
 * main looper, type a keyword and fire the IME search, and read every result row as "name tag".
 */
package com.drarodor.ysz.casesearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.app.AppHost;
import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.ysz.casesearch.ui.app.CaseSearchActivity;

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
import stubserver.StubServer;

/**
 * Case search (home function "病历查询"): the home opens it by its route; the doctor picks a date
 * range and searches a keyword, and the screen lists the server's matching cases.
 */
@RunWith(RobolectricTestRunner.class)
public class CaseSearchActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // A fresh server per test on a free port; the API client is pointed at it below.
        server = StubServer.start(0);
        BaseApplication.sAppContext = RuntimeEnvironment.getApplication();
        ApiClientManager.getInstance().setBaseUrl(server.baseUrl());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Up to 400 rounds of 50 ms, about 20 s, idling the main looper each round; it returns quietly
     * on timeout.
     */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    /**
     * Binds each item into a new holder instead of reading laid-out children, so every item is
     * read whatever fits on screen; each holder is created with view type 0, and each entry is the
     * name, a space, and the in-hospital tag.
     */
    private static List<String> rows(RecyclerView list) {
        List<String> out = new ArrayList<>();
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(list, 0);
            adapter.onBindViewHolder(holder, i);
            out.add(((TextView) holder.itemView.findViewById(R.id.patient_name_text)).getText() + " "
                    + ((TextView) holder.itemView.findViewById(R.id.inhospital_tag_text)).getText());
        }
        return out;
    }

    /**
     * Setting the text does not search; the IME search action on the field is what starts the
     * query.
     */
    private static void search(CaseSearchActivity activity, String key) {
        EditText edit = activity.findViewById(R.id.search_edit);
        edit.setText(key);
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void homeRouteOpensTheSearchAndAKeywordListsTheCasesOfThePickedRange() throws Exception {
        RouterInitializer.initRouter();
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        RouterNavigator.navigateWithBundleReversed("casesearch://CaseSearchActivity", new Bundle(), home);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CaseSearchActivity.class.getName(), opened.getComponent().getClassName());

        CaseSearchActivity activity = Robolectric.buildActivity(CaseSearchActivity.class, opened).setup().get();
        RecyclerView list = activity.findViewById(R.id.swipe_target);
        View empty = activity.findViewById(R.id.no_content_layout);

        // the range row opens the picker: a start day, then an end day
        activity.findViewById(R.id.ll_current_date).performClick();
        ShadowLooper.idleMainLooper();
        Fragment picker = activity.getSupportFragmentManager().findFragmentByTag("CommonTimePickFragment");
        // The first pick sets the start day and the second the end day; after the second the
        // picker is hidden.
        AppHost.pick(picker.getView(), "2025", "12", "01");
        AppHost.pick(picker.getView(), "2025", "12", "12");
        assertTrue(picker.isHidden());
        // The chosen range shows as start, "~", end, each as year-month-day.
        assertEquals("2025-12-01~2025-12-12", ((TextView) activity.findViewById(R.id.tv_current_date)).getText().toString());

        search(activity, "张");
        waitFor(() -> list.getVisibility() == View.VISIBLE);
        // Both cases inside the range come back, in the server's order, each with its in-hospital
        // tag.
        assertEquals(List.of("张伟 在院", "张丽 不在院"), rows(list));

        // 李强's visit lies before the range: nothing found
        search(activity, "李强");
        // With no match the empty layout shows, and the wait ends on it rather than on the list.
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals("暂无数据", ((TextView) activity.findViewById(R.id.notice_text)).getText().toString());
        activity.finish();
    }
}

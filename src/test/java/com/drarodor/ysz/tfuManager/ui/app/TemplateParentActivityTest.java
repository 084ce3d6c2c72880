/*
 * Robolectric tests of the follow-up template library against a stub server: its two list tabs,
 * the template details opened from a row, the name search and the counts in the tab titles. setUp
 * stores a hospital id, a department code under a key built from that hospital id, and the doctor
 * id, then resets the repository and initialises the router. Each test enters the library through
 * its router route, builds the started activity from the recorded intent and polls with waitFor
 * before reading views. names binds rows by hand into "name creator" strings, and collectTexts
 * gathers the text of every TextView under a view.
 */
package com.drarodor.ysz.tfuManager.ui.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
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
import app.router.RouterNavigator;
import app.storage.PrefsHelper;
import app.syralin.api.TfumRepository;
import stubserver.StubServer;

/**
 * Follow-up template library (the follow-up home's "随访模板库" tile): its tabs list the doctor's own
 * templates and, on the next tab, the department's.
 */
@RunWith(RobolectricTestRunner.class)
public class TemplateParentActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        BaseApplication.sAppContext = RuntimeEnvironment.getApplication();
        ApiClientManager.getInstance().setBaseUrl(server.baseUrl());
        TfumRepository.resetInstance();
        // The hospital id H001 is written first; the department code on the next line is stored
        // under a key ending in that same id.
        PrefsHelper.putString("hospitalId", "H001");
        // The key is deptCode followed by H001, so the two entries have to agree for the
        // department value D01 to pair with this hospital.
        PrefsHelper.putString("deptCodeH001", "D01");
        // Doctor id used when the library asks for the doctor's own templates and when the search
        // filters them.
        PrefsHelper.putString("doctorHisId", "E2001");
        RouterInitializer.initRouter();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Up to 400 rounds of a 50 ms sleep and a main looper drain, about 20 seconds; on timeout it
     * returns and leaves the assertion to fail.
     */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    /**
     * Every row is created with view type 0, so this assumes a single row layout; each entry joins
     * the template name and creator texts with one space.
     */
    private static List<String> names(RecyclerView list) {
        List<String> out = new ArrayList<>();
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Holders are created and bound through the adapter directly and never attached, so no
            // layout pass is needed.
            RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(list, 0);
            adapter.onBindViewHolder(holder, i);
            out.add(((TextView) holder.itemView.findViewById(R.id.tempNameTextView)).getText() + " "
                    + ((TextView) holder.itemView.findViewById(R.id.creatorTextView)).getText());
        }
        return out;
    }

    @Test
    public void tabsListTheDoctorsAndTheDepartmentsTemplates() throws Exception {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // The route only records a started intent in the application shadow; the library activity
        // is built from that intent on the next lines.
        RouterNavigator.navigateWithBundleReversed("tfuManager://TemplateParentActivity", new Bundle(), home);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        TemplateParentActivity activity = Robolectric.buildActivity(TemplateParentActivity.class, opened).setup().get();
        ViewPager pager = activity.findViewById(R.id.treatmentViewPager);
        FragmentPagerAdapter pages = (FragmentPagerAdapter) pager.getAdapter();

        // Tab 0 must already be a TemplateListFragment with its view created, since its list is
        // read next.
        org.junit.Assert.assertTrue(pages.getItem(0) instanceof TemplateListFragment);
        RecyclerView mine = pages.getItem(0).getView().findViewById(R.id.swipe_target);
        // The doctor's tab is waited on for any row at all; the exact list assertion then pins it
        // to a single template.
        waitFor(() -> mine.getAdapter().getItemCount() > 0);
        assertEquals(List.of("冠心病PCI术后随访 科室：心内科"), names(mine));

        pager.setCurrentItem(1);
        // Tab 1 is selected first, then the department list is read from the second page.
        RecyclerView dept = pages.getItem(1).getView().findViewById(R.id.swipe_target);
        // Two templates are expected on the department tab, the first being the one also on the
        // doctor's tab.
        waitFor(() -> dept.getAdapter().getItemCount() == 2);
        assertEquals(List.of("冠心病PCI术后随访 科室：心内科", "心衰出院随访 科室：心内科"), names(dept));
        activity.finish();
    }

    @Test
    public void aTemplateOpensItsPlanGroupedByItemType() throws Exception {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        RouterNavigator.navigateWithBundleReversed("tfuManager://TemplateParentActivity", new Bundle(), home);
        TemplateParentActivity library = Robolectric.buildActivity(TemplateParentActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        RecyclerView mine = ((FragmentPagerAdapter) ((ViewPager) library.findViewById(R.id.treatmentViewPager)).getAdapter())
                .getItem(0).getView().findViewById(R.id.swipe_target);
        waitFor(() -> mine.getAdapter().getItemCount() > 0);
        // Row 0 is bound by hand so its item view exists to be clicked.
        RecyclerView.ViewHolder row = mine.getAdapter().onCreateViewHolder(mine, 0);
        mine.getAdapter().onBindViewHolder(row, 0);
        row.itemView.performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The tapped template's id travels in the started intent as treatmentTempId.
        assertEquals("T01", opened.getStringExtra("treatmentTempId"));

        TemplateDetailsActivity details = Robolectric.buildActivity(TemplateDetailsActivity.class, opened).setup().get();
        ViewGroup sections = details.findViewById(R.id.planParentView);
        // The details screen adds one section view per item type to planParentView; the test waits
        // until both sections have been added.
        waitFor(() -> sections.getChildCount() == 2);
        assertEquals("冠心病PCI术后随访", ((TextView) details.findViewById(R.id.nameValueEditText)).getText().toString());
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < sections.getChildCount(); i++) {
            // Each section holds its own list; its item count is paired with the section's title
            // text.
            RecyclerView items = sections.getChildAt(i).findViewById(R.id.planRecyclerView);
            shown.add(((TextView) sections.getChildAt(i).findViewById(R.id.planNameTextView)).getText() + " " + items.getAdapter().getItemCount());
        }
        // 复诊 (type 1) with its two items, then 问卷 (type 3)
        assertEquals(List.of("复诊 2", "问卷 1"), shown);
        details.finish();
        library.finish();
    }

    @Test
    public void searchIconOpensTheSearchAndANameFindsTheDoctorsTemplates() throws Exception {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        RouterNavigator.navigateWithBundleReversed("tfuManager://TemplateParentActivity", new Bundle(), home);
        TemplateParentActivity library = Robolectric.buildActivity(TemplateParentActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        // iv_right in the library's title bar opens the search screen.
        library.findViewById(R.id.iv_right).performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TemplateSearchActivity.class.getName(), opened.getComponent().getClassName());

        TemplateSearchActivity search = Robolectric.buildActivity(TemplateSearchActivity.class, opened).setup().get();
        // The search widget exposes its inner EditText, and the search action is fired on that
        // directly.
        EditText edit = ((com.drarodor.framework.common.widget.CommomSearchView) search.findViewById(R.id.searchView)).getEditText();
        edit.setText("随访");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = search.getRecyclerView();
        // The first search is expected to find exactly one of the doctor's templates.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(List.of("冠心病PCI术后随访 科室：心内科"), names(list));
        // another doctor's template is not found
        edit.setText("心衰");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Polls until the earlier result is replaced by an empty list; if it never empties, the
        // loop ends after about 20 seconds and the assertion fails.
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        assertEquals(0, list.getAdapter().getItemCount());
        search.finish();
        library.finish();
    }

    /**
     * Depth-first walk that appends the text of every TextView, subclasses such as buttons
     * included, in child order; any other non-group view adds nothing.
     */
    private static void collectTexts(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void tabTitlesCountTheTemplatesOfEachTab() throws Exception {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        RouterNavigator.navigateWithBundleReversed("tfuManager://TemplateParentActivity", new Bundle(), home);
        TemplateParentActivity library = Robolectric.buildActivity(TemplateParentActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        // tempIndicator holds the tab titles, whose texts are collected as one list.
        View tabs = library.findViewById(R.id.tempIndicator);
        List<String> titles = new ArrayList<>();
        // The titles are cleared and collected again on every poll so the list reflects the latest
        // texts; polling stops once the third title carries its count of 3.
        waitFor(() -> {
            titles.clear();
            collectTexts(tabs, titles);
            return titles.contains("全院(3)");
        });
        // the doctor's own template, the department's two, the hospital's three
        assertEquals(List.of("我的(1)", "科室(2)", "全院(3)"), titles);
        library.finish();
    }
}

/*
 * Exercises the pre-hospitalization screens through the app router against a StubServer. setUp
 * points the app at hospital H001, resets two repository singletons, stores the doctor's group and
 * department in PrefsHelper and initialises the router. Each test opens a route and then polls
 * until its lists reach the expected sizes. One test filters the group page by a status picked in
 * a popup, one walks the department tab's per-group pages and its group picker, and one searches
 * patients by name. Small helpers find a fragment by class, a group page by group code, or the
 * first EditText in a view tree.
 */
package com.drarodor.ysz.prehospitalization.ui.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.drarodor.app.AppHost;
import com.drarodor.ysz.prehospitalization.R;
import com.drarodor.ysz.prehospitalization.adapter.PreHosListAdapter;
import com.drarodor.ysz.prehospitalization.bean.DeptGroupBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import app.router.RouterInitializer;
import app.storage.PrefsHelper;
import repository.DeptGroupRepository;
import repository.PreHosRepository;
import stubserver.StubServer;

/** The pre-hospitalization list (home function) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class PrehospitalizationListTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Each test gets a new server, which tearDown stops.
        server = StubServer.start(0);
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());
        // Both repositories are singletons; resetting them after useServer keeps them from reusing
        // a server from an earlier test.
        PreHosRepository.resetInstance();
        DeptGroupRepository.resetInstance();
        // These preferences give the group and department the list screens start from; the
        // department code's key ends in the hospital code "H001".
        PrefsHelper.putString("groupCode", "G01");
        PrefsHelper.putString("groupName", "心内一组");
        PrefsHelper.putString("deptCodeH001", "D01");
        PrefsHelper.putString("deptName", "心内科");
        RouterInitializer.initRouter();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Sleeps 50 ms and drains the main looper on each pass until the condition holds or 20 seconds
     * have passed. It then asserts the condition, so a timeout fails the test here rather than at
     * a later line.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 20000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Only fragments held directly by the activity's support manager are searched; child fragments
     * nested inside them are not.
     */
    private static <T extends Fragment> T page(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Depth-first search in child order; it returns null when the tree holds no EditText.
     */
    private static EditText firstEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = firstEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void groupPageListsItsPatientsAndFiltersThemByStatus() throws InterruptedException {
        FragmentActivity list = (FragmentActivity) AppHost.openRoute("prehospitalization://PrehospitalizationListActivity");
        PrehospitalizationMyGroupFragment group = page(list, PrehospitalizationMyGroupFragment.class);
        RecyclerView patients = group.getView().findViewById(R.id.swipe_target);
        // The group page's list is filled from the server; group G01 is expected to have two
        // patients.
        await(() -> patients.getAdapter().getItemCount() == 2);

        // layout_status opens a popup of statuses. The first row of its normal list is ticked, and
        // tv_finish applies the choice.
        group.getView().findViewById(R.id.layout_status).performClick();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView notices = popup.findViewById(R.id.layout_normal).findViewById(R.id.mRecyclerView);
        // Measuring and laying out the popup's list creates its child views, so getChildAt(0) is
        // not null.
        notices.measure(0, 0);
        notices.layout(0, 0, 1080, 600);
        notices.getChildAt(0).performClick();
        popup.findViewById(R.id.tv_finish).performClick();
        await(() -> patients.getAdapter().getItemCount() == 1);
        // The one patient left after filtering has status "8".
        assertEquals("8", ((com.drarodor.ysz.prehospitalization.adapter.PreHosListAdapter) patients.getAdapter())
                .getData().get(0).getStatus());
    }

    /** The department tab's page of a medical group ("-1": the page of all groups). */
    private static PrehospitalizationMyOfficesFragment groupPage(FragmentActivity activity, String groupCode) {
        // Compares groupCode with the group code of the DeptGroupBean stored under "DeptGroupBean"
        // in each page's arguments.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof PrehospitalizationMyOfficesFragment && groupCode.equals(((DeptGroupBean) f.getArguments()
                    .getSerializable("DeptGroupBean")).getGroupCode())) {
                return (PrehospitalizationMyOfficesFragment) f;
            }
        }
        throw new AssertionError("no page of " + groupCode);
    }

    @Test
    public void departmentTabHasAPagePerGroupAfterAllAndThePickerOpensAGroup() throws InterruptedException {
        FragmentActivity list = (FragmentActivity) AppHost.openRoute("prehospitalization://PrehospitalizationListActivity");
        ((ViewPager) list.findViewById(R.id.patient_viewpager)).setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        PrehospitalizationMyOfficesTabFragment dept = page(list, PrehospitalizationMyOfficesTabFragment.class);
        ViewPager groups = dept.getViewPager();
        // The adapter can still be null until the groups arrive, hence the null check before
        // counting. Three pages means the all-groups page plus one per group.
        await(() -> groups.getAdapter() != null && groups.getAdapter().getCount() == 3);
        shadowOf(Looper.getMainLooper()).idle();
        // the whole department first
        RecyclerView all = groupPage(list, "-1").getView().findViewById(R.id.swipe_target);
        // The all-groups page comes first and lists three patients.
        await(() -> all.getAdapter().getItemCount() == 3);

        // 更多: the group picker, 心内二组 picked
        dept.getView().findViewById(R.id.more_ward_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The picker is a dialog fragment, so it is found by its tag rather than by page().
        Fragment picker = list.getSupportFragmentManager().findFragmentByTag("PrehospitalizationSelectGroupDialogFragment");
        assertTrue(picker instanceof PrehospitalizationSelectGroupDialogFragment);
        RecyclerView rows = picker.getView().findViewById(R.id.mRecyclerView);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 600);
        // The picker has three rows. Row 2 is clicked, and the pager must then move to page index
        // 2, the G02 page.
        assertEquals(3, rows.getChildCount());
        rows.getChildAt(2).performClick();
        picker.getView().findViewById(R.id.tv_select).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, groups.getCurrentItem());
        RecyclerView second = groupPage(list, "G02").getView().findViewById(R.id.swipe_target);
        await(() -> second.getAdapter().getItemCount() == 1);
        // The G02 page holds a single patient, 孙立.
        assertEquals("孙立", ((PreHosListAdapter) second.getAdapter()).getData().get(0).getPatientName());
    }

    @Test
    public void searchFindsAPatientByName() throws InterruptedException {
        PrehospitalizationSearchActivity search =
                (PrehospitalizationSearchActivity) AppHost.openRoute("prehospitalization://PrehospitalizationSearchActivity");
        // The query box is the first EditText in the window's view tree.
        EditText query = firstEditText(search.getWindow().getDecorView());
        query.setText("孙");
        // Sending IME_ACTION_SEARCH runs the search the way the keyboard's search key would.
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView found = search.getRecyclerView();
        await(() -> found.getAdapter().getItemCount() == 1);
        found.measure(0, 0);
        found.layout(0, 0, 1080, 1920);
        // After the list is laid out, the one result's name view shows 孙立, the only name matching
        // "孙".
        assertEquals("孙立", ((TextView) found.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
    }
}

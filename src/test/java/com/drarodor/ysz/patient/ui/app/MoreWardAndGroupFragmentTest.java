/*
 * Drives the hospitalized patients page from its route to the all-patients tab, opens the "more"
 * list of wards and groups, and checks what a tap there changes. The stub server's data is edited
 * by one of the tests. openMore does the shared steps: it points the app at the server and writes
 * department and doctor preferences. It then starts the route, waits for a ward name, copies this
 * test's config map into SystemConfigHolder, clicks "more" and waits for the fragment by its tag.
 * config must therefore be set before openMore runs, and tearDown clears the holder again.
 */
package com.drarodor.ysz.patient.ui.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chenenyu.router.Router;
import com.drarodor.app.AppHost;
import com.drarodor.framework.common.commonBean.SystemConfigHolder;
import com.drarodor.ysz.patient.R;

import app.storage.PrefsHelper;

import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;

/**
 * The all-patients tab's "more" entry lists the department's wards (and, with medical groups on, its groups from the
 * server); a ward tapped there closes the list and pages to its patients, a group tapped makes the groups the tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class MoreWardAndGroupFragmentTest {

    /**
     * Lays the list out at 1080 by 1920 so holders exist, then reads the text view with the given
     * id from each row. A row below the laid-out height has no holder and fails with a null
     * pointer.
     */
    private static List<String> names(RecyclerView list, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            out.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(id)).getText().toString());
        }
        return out;
    }

    /**
     * Returns the first fragment of the given type, or null if there is none. Callers use the
     * result directly, so a missing fragment fails the test at that point.
     */
    private static <T extends Fragment> T find(List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    private StubServer server;
    /**
     * Kept so tearDown can pause, stop and destroy the activity; it is still null if openMore
     * failed before building it.
     */
    private ActivityController<HospitalizedPatientsActivity> controller;
    /**
     * The all-patients tab fragment, kept to click its "more" layout and, after a ward is picked,
     * to read its ward pager.
     */
    private DeptPatientWardParentFragment tab;
    /** The hospital's configs in force when "more" is tapped (the page loads the server's on opening). */
    private Map<String, String> config = Map.of();

    @After
    public void tearDown() {
        // Both steps are guarded, because a test can fail before the controller or the server is
        // set.
        if (controller != null) controller.pause().stop().destroy();
        if (server != null) server.stop();
        // Clears the shared config holder so a later test does not inherit if_open_medical_group.
        SystemConfigHolder.getInstance().setConfigMap(new HashMap<>());
    }

    /** Opens the hospitalized patients page on its all-patients tab, as the home function does, and taps "more" once the wards show. */
    private MoreWardAndGroupFragment openMore(StubServer stub, String firstWard) throws Exception {
        server = stub;
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());
        // The key is deptCode followed by the hospital code, so with H001 it becomes deptCodeH001.
        PrefsHelper.commitString("deptCode" + "H001", "D01");
        PrefsHelper.commitString("doctorHisId", "E2001");
        PrefsHelper.commitString("herenId", "E2001");
        PrefsHelper.commitString("selectedHospitalDeptCodeE2001", "D01");
        // Starts the page through the router, then builds the activity from the intent the router
        // started, so its extras are the route's own.
        Router.build("hospitalizedPatient://HospitalizedPatientsActivity").go(RuntimeEnvironment.getApplication());
        controller = Robolectric.buildActivity(HospitalizedPatientsActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        FragmentActivity screen = controller.get();
        ((RadioGroup) screen.findViewById(R.id.type_radiogroup)).check(R.id.all_patient_text);
        AppHost.await(() -> AppHost.texts(screen).contains(firstWard));
        tab = find(screen.getSupportFragmentManager().getFragments(), DeptPatientWardParentFragment.class);
        // Applied only after the first ward shows, which is after the page's own config load, so
        // this map is the one in force when "more" is tapped. A copy is made because a Map.of map
        // cannot be changed.
        SystemConfigHolder.getInstance().setConfigMap(new HashMap<>(config));
        tab.getView().findViewById(R.id.more_ward_layout).performClick();
        AppHost.await(() -> screen.getSupportFragmentManager().findFragmentByTag("MoreWardAndGroupFragment") != null);
        return (MoreWardAndGroupFragment) screen.getSupportFragmentManager().findFragmentByTag("MoreWardAndGroupFragment");
    }

    @Test
    public void aWardPickedInTheMoreListShowsItsPatients() throws Exception {
        // Copies every JSON file of the stub data into a temporary folder, so the edit below
        // leaves the stub directory untouched.
        Path data = Files.createTempDirectory("data");
        try (DirectoryStream<Path> files = Files.newDirectoryStream(Paths.get("stubs/server/data"), "*.json")) {
            for (Path f : files) Files.copy(f, data.resolve(f.getFileName()));
        }
        // the department D01 holds a second ward, 普外病区 (W02), with its patients
        for (String file : List.of("wards.json", "patients.json")) {
            Path f = data.resolve(file);
            // Matches "W02", then any text without a closing brace, then "deptCode": "D02", and
            // rewrites D02 to D01 while keeping the captured prefix. For example, "W02", ...
            // "deptCode": "D02" becomes "W02", ... "deptCode": "D01". A match requires the id to
            // come before deptCode within the same object.
            Files.writeString(f, Files.readString(f).replaceAll("(\"W02\",[^}]*?\"deptCode\": \")D02", "$1D01"));
        }
        MoreWardAndGroupFragment more = openMore(StubServer.start(0, data), "普外病区");
        ViewPager pager = more.getView().findViewById(R.id.ward_and_group_viewpager);
        assertEquals(1, pager.getAdapter().getCount()); // no medical groups configured
        HospitalWardFragment wardPage = find(more.getChildFragmentManager().getFragments(), HospitalWardFragment.class);
        RecyclerView wardList = wardPage.getView().findViewById(R.id.swipe_target);
        assertEquals(List.of("心内一病区", "普外病区"), names(wardList, R.id.text_workspace_name));

        // Position 1 is the second ward of the two asserted above.
        wardList.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_layout).performClick();
        AppHost.await(() -> !more.isAdded());
        assertFalse(more.isAdded());
        ViewPager wardPages = tab.getView().findViewById(R.id.all_patient_list_viewpager);
        // The ward pager is expected on index 1, the same position the picked ward had in the more
        // list.
        assertEquals(1, wardPages.getCurrentItem());
        Fragment shown = ((FragmentStatePagerAdapter) wardPages.getAdapter()).getItem(1);
        RecyclerView patients = shown.getView().findViewById(R.id.swipe_target);
        AppHost.await(() -> patients.getAdapter() != null && patients.getAdapter().getItemCount() > 0);
        assertEquals(4, patients.getAdapter().getItemCount()); // W02's four
    }

    @Test
    public void withMedicalGroupsAGroupPickedBecomesTheTabs() throws Exception {
        // Set before openMore so it is copied in before "more" is tapped; with this flag at 1 the
        // pager has a second, group page.
        config = Map.of("if_open_medical_group", "1");
        MoreWardAndGroupFragment more = openMore(StubServer.start(0), "心内一病区");
        ViewPager pager = more.getView().findViewById(R.id.ward_and_group_viewpager);
        assertEquals(2, pager.getAdapter().getCount());
        DeptGroupFragment groupPage = find(more.getChildFragmentManager().getFragments(), DeptGroupFragment.class);
        RecyclerView groupList = groupPage.getView().findViewById(R.id.swipe_target);
        // The group rows arrive from the server after the page shows, so the test waits for them
        // before laying the list out.
        AppHost.await(() -> groupList.getAdapter().getItemCount() > 0);
        assertEquals(List.of("心内一组", "心内二组"), names(groupList, R.id.group_name_text)); // D01's groups from the server

        groupList.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_layout).performClick();
        AppHost.await(() -> !more.isAdded());
        assertFalse(more.isAdded());
        // After the pick, the page's texts must include both group names, which means the groups
        // now label the tabs.
        List<String> shown = AppHost.texts(controller.get());
        assertTrue(shown.toString(), shown.containsAll(List.of("心内一组", "心内二组")));
    }
}

package com.drarodor.ysz.patient.ui.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import com.drarodor.ysz.patient.R;

import app.storage.PrefsHelper;

import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;

/** The all-patients tab's "more" entry lists the department's wards; a ward tapped there closes the list and pages to its patients. */
@RunWith(RobolectricTestRunner.class)
public class MoreWardAndGroupFragmentTest {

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

    private static <T extends Fragment> T find(List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    @Test
    public void aWardPickedInTheMoreListShowsItsPatients() throws Exception {
        Path data = Files.createTempDirectory("data");
        try (DirectoryStream<Path> files = Files.newDirectoryStream(Paths.get("stubs/server/data"), "*.json")) {
            for (Path f : files) Files.copy(f, data.resolve(f.getFileName()));
        }
        // the department D01 holds a second ward, 普外病区 (W02), with its patients
        for (String file : List.of("wards.json", "patients.json")) {
            Path f = data.resolve(file);
            Files.writeString(f, Files.readString(f).replaceAll("(\"W02\",[^}]*?\"deptCode\": \")D02", "$1D01"));
        }
        StubServer server = StubServer.start(0, data);
        ActivityController<HospitalizedPatientsActivity> controller = null;
        try {
            AppHost.useServer("H001", "城东示范医院", server.baseUrl());
            PrefsHelper.commitString("deptCode" + "H001", "D01");
            PrefsHelper.commitString("doctorHisId", "E2001");
            PrefsHelper.commitString("herenId", "E2001");
            PrefsHelper.commitString("selectedHospitalDeptCodeE2001", "D01");
            Router.build("hospitalizedPatient://HospitalizedPatientsActivity").go(RuntimeEnvironment.getApplication());
            controller = Robolectric.buildActivity(HospitalizedPatientsActivity.class,
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
            FragmentActivity screen = controller.get();
            ((RadioGroup) screen.findViewById(R.id.type_radiogroup)).check(R.id.all_patient_text);
            AppHost.await(() -> AppHost.texts(screen).contains("普外病区"));
            DeptPatientWardParentFragment tab = find(screen.getSupportFragmentManager().getFragments(), DeptPatientWardParentFragment.class);

            tab.getView().findViewById(R.id.more_ward_layout).performClick();
            AppHost.await(() -> screen.getSupportFragmentManager().findFragmentByTag("MoreWardAndGroupFragment") != null);
            MoreWardAndGroupFragment more = (MoreWardAndGroupFragment) screen.getSupportFragmentManager().findFragmentByTag("MoreWardAndGroupFragment");
            ViewPager pager = more.getView().findViewById(R.id.ward_and_group_viewpager);
            assertEquals(1, pager.getAdapter().getCount()); // no medical groups configured
            HospitalWardFragment wardPage = find(more.getChildFragmentManager().getFragments(), HospitalWardFragment.class);
            RecyclerView wardList = wardPage.getView().findViewById(R.id.swipe_target);
            assertEquals(List.of("心内一病区", "普外病区"), names(wardList, R.id.text_workspace_name));

            wardList.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_layout).performClick();
            AppHost.await(() -> !more.isAdded());
            assertFalse(more.isAdded());
            ViewPager wardPages = tab.getView().findViewById(R.id.all_patient_list_viewpager);
            assertEquals(1, wardPages.getCurrentItem());
            Fragment shown = ((FragmentStatePagerAdapter) wardPages.getAdapter()).getItem(1);
            RecyclerView patients = shown.getView().findViewById(R.id.swipe_target);
            AppHost.await(() -> patients.getAdapter() != null && patients.getAdapter().getItemCount() > 0);
            assertEquals(4, patients.getAdapter().getItemCount()); // W02's four
        } finally {
            if (controller != null) controller.pause().stop().destroy();
            server.stop();
        }
    }
}

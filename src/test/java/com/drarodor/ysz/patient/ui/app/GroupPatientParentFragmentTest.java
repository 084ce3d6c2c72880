/*
 * Turns on medical groups, sets hospital, department, doctor and group preferences, and opens the
 * hospitalized patients screen. It polls until the group tab's visible list has items, then checks
 * the count against the one shown in the tab label. groupList walks from the activity's fragments
 * to the group parent fragment's child pages. It returns the list of the one visible page whose
 * scop argument is GROUP, or null until one exists, and loaded wraps it for polling.
 */
package com.drarodor.ysz.patient.ui.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.app.AppHost;
import com.drarodor.framework.common.commonBean.SystemConfigHolder;
import com.drarodor.ysz.patient.R;

import app.storage.PrefsHelper;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** With medical groups on, the hospitalized patients page opens on the group tab, which lists the chosen group's patients. */
@RunWith(RobolectricTestRunner.class)
public class GroupPatientParentFragmentTest {

    /** The shown list of the group tab's pager (its lists carry scope GROUP). */
    private static RecyclerView groupList(FragmentActivity screen) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof GroupPatientParentFragment) {
                // Fails the test at once if the group parent fragment is present but not the
                // visible tab.
                assertTrue(f.getUserVisibleHint());
                for (Fragment page : f.getChildFragmentManager().getFragments()) {
                    if (page instanceof MyPatientFragment && "GROUP".equals(page.getArguments().getString("scop")) && page.getUserVisibleHint()) {
                        return page.getView().findViewById(R.id.swipe_target);
                    }
                }
            }
        }
        // Null when no visible GROUP page exists yet, which loaded treats as not loaded.
        return null;
    }

    private static boolean loaded(FragmentActivity screen) {
        RecyclerView list = groupList(screen);
        return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
    }

    @Test
    public void theGroupTabListsTheGroupsPatients() throws Exception {
        StubServer server = StubServer.start(0);
        try {
            // hospital 452 puts the group tab first
            AppHost.useServer("452", "示例机构01", server.baseUrl());
            // Must be set before the screen opens. The finally block resets it to an empty map.
            SystemConfigHolder.getInstance().setConfigMap(new HashMap<>(Map.of("if_open_medical_group", "1")));
            PrefsHelper.commitString("deptCode" + "452", "D01");
            PrefsHelper.commitString("doctorHisId", "E2001");
            PrefsHelper.commitString("groupCode", "G01");
            PrefsHelper.commitString("groupName", "心内一组");
            FragmentActivity screen = (FragmentActivity) AppHost.openRoute("hospitalizedPatient://HospitalizedPatientsActivity");
            // the shown list loads 300 ms after its page turns visible: the clock moves on between polls
            for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end && !loaded(screen); ) {
                // The 20 s limit is measured in real time, while each round also moves the looper
                // clock 50 ms.
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            }
            RecyclerView list = groupList(screen);
            assertEquals(3, list.getAdapter().getItemCount());
            // The label's count matches the three rows listed.
            assertTrue(AppHost.texts(screen).contains("全部(3)"));
        } finally {
            SystemConfigHolder.getInstance().setConfigMap(new HashMap<>());
            server.stop();
        }
    }
}

/*
 * Sets hospital, department and doctor preferences, opens the hospitalized patients screen,
 * switches its radio group to all patients, and waits until a patient name shows. It then finds
 * the ward page fragment inside the ward parent fragment and checks its list size. Finally it taps
 * the first card and checks both the started activity and the patient cached by the tap.
 */
package com.drarodor.ysz.patient.ui.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.RadioGroup;

import com.drarodor.app.AppHost;
import com.drarodor.ysz.patient.R;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.storage.PrefsHelper;
import hospital.cache.PatientCache;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** The all-patients tab pages the department's wards from the server, each page its ward's patients; a tapped one opens their home page. */
@RunWith(RobolectricTestRunner.class)
public class DeptPatientWardParentFragmentTest {

    @Test
    public void theWardPageListsItsPatients() throws Exception {
        StubServer server = StubServer.start(0);
        try {
            AppHost.useServer("H001", "城东示范医院", server.baseUrl());
            // The department key carries the hospital id given to useServer, so both must be H001.
            PrefsHelper.commitString("deptCode" + "H001", "D01");
            PrefsHelper.commitString("doctorHisId", "E2001");
            PrefsHelper.commitString("herenId", "E2001");
            PrefsHelper.commitString("selectedHospitalDeptCodeE2001", "D01"); // the workspace chosen
            Activity screen = AppHost.openRoute("hospitalizedPatient://HospitalizedPatientsActivity");
            ((RadioGroup) screen.findViewById(R.id.type_radiogroup)).check(R.id.all_patient_text);
            // Polls up to 400 times, sleeping 50 ms and moving the looper clock 50 ms each round.
            for (int i = 0; i < 400 && !AppHost.texts(screen).contains("张伟"); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            }
            assertTrue(AppHost.texts(screen).contains("心内一病区"));
            DeptPatientFragment ward = null;
            // If the ward parent holds several ward pages, the last one listed is kept.
            for (Fragment f : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
                if (!(f instanceof DeptPatientWardParentFragment)) continue;
                for (Fragment page : f.getChildFragmentManager().getFragments()) {
                    if (page instanceof DeptPatientFragment) ward = (DeptPatientFragment) page;
                }
            }
            RecyclerView list = ward.getView().findViewById(R.id.swipe_target);
            assertEquals(5, list.getAdapter().getItemCount()); // W01's five, none of W02

            // getChildAt(0) is the first laid-out row, which is position 0 only while the list is
            // not scrolled.
            list.getChildAt(0).findViewById(R.id.patient_card_layout).performClick();
            assertEquals(PatientHomePageActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
            // The tap also leaves the tapped patient in PatientCache.
            assertEquals("P0001", PatientCache.getInstance().getPatient().getPatientId());
        } finally {
            server.stop();
        }
    }
}

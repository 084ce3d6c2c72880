/*
 * Opens the hospitalized patients page against a stub server in two ways. One test goes through
 * its route, after writing department and doctor preferences. The other goes through a full login
 * and a tap on the home function list. The tests check the count labels among the page's texts and
 * the names of the patients listed. Each test starts its own server and stops it in finally, so a
 * failed assertion still shuts it down.
 */
package com.drarodor.ysz.patient.ui.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.app.AppHost;
import com.drarodor.ysz.patient.R;

import app.storage.PrefsHelper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/**
 * The hospitalized patients page's "my patients" tab titles its lists with the doctor's counts from the server, and
 * (from the start, doctor01's 我的病人) lists the doctor's own patients.
 */
@RunWith(RobolectricTestRunner.class)
public class MyPatientParentFragmentTest {

    @Test
    public void theMyPatientsTabsShowTheDoctorsCounts() throws Exception {
        StubServer server = StubServer.start(0);
        try {
            AppHost.useServer("H001", "城东示范医院", server.baseUrl());
            // The key is deptCode followed by the hospital code H001.
            PrefsHelper.commitString("deptCode" + "H001", "D01");
            PrefsHelper.commitString("doctorHisId", "E2001");
            Activity screen = AppHost.openRoute("hospitalizedPatient://HospitalizedPatientsActivity");
            // Polls until the all-patients count label appears, moving the main looper clock 50 ms
            // each round so that delayed tasks run.
            for (int i = 0; i < 400 && !AppHost.texts(screen).contains("全部(5)"); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            }
            List<String> texts = AppHost.texts(screen);
            // The message lists every text found, so a failure shows what the page did display.
            assertTrue(texts.toString(), texts.containsAll(List.of("全部(5)", "危重(2)", "30天(0)")));
        } finally {
            server.stop();
        }
    }

    @Test
    public void myPatientsListsTheDoctorsOwnPatients() throws Exception {
        StubServer server = StubServer.start(0);
        try {
            AppHost.useServer("H001", "城东示范医院", server.baseUrl());
            Activity home = AppHost.login("doctor01", "654321");
            // The home screen's ids come from another module's R class, hence the fully qualified
            // name.
            AppHost.tapRow(home.findViewById(com.drarodor.hrd.zljy.R.id.home_funcation_recyclerview), "我的病人");
            // Takes the activity that the home screen started after the tap.
            Activity screen = AppHost.awaitNext(home, 20000);
            RecyclerView list = screen.findViewById(R.id.swipe_target);
            for (int i = 0; i < 400 && list.getAdapter().getItemCount() == 0; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            }
            List<String> names = new ArrayList<>();
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                // Creates and binds a holder for each position directly through the adapter
                // instead of laying out the list, so every row is read whatever its place on
                // screen.
                RecyclerView.ViewHolder row = list.getAdapter().onCreateViewHolder(list, list.getAdapter().getItemViewType(i));
                ((RecyclerView.Adapter) list.getAdapter()).onBindViewHolder(row, i);
                names.add(((TextView) row.itemView.findViewById(R.id.patient_name_text)).getText().toString());
            }
            // doctor01 (E2001) attends P0001-P0005; P0006-P0012 are another doctor's
            assertEquals(List.of("张伟", "王芳", "李娜", "刘洋", "陈静"), names);
        } finally {
            server.stop();
        }
    }
}

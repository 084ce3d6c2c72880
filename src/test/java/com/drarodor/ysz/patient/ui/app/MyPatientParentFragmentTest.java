package com.drarodor.ysz.patient.ui.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.drarodor.app.AppHost;

import app.storage.PrefsHelper;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** The hospitalized patients page's "my patients" tab titles its lists with the doctor's counts from the server. */
@RunWith(RobolectricTestRunner.class)
public class MyPatientParentFragmentTest {

    @Test
    public void theMyPatientsTabsShowTheDoctorsCounts() throws Exception {
        StubServer server = StubServer.start(0);
        try {
            AppHost.useServer("H001", "城东示范医院", server.baseUrl());
            PrefsHelper.commitString("deptCode" + "H001", "D01");
            PrefsHelper.commitString("doctorHisId", "E2001");
            Activity screen = AppHost.openRoute("hospitalizedPatient://HospitalizedPatientsActivity");
            for (int i = 0; i < 400 && !AppHost.texts(screen).contains("全部(5)"); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            }
            List<String> texts = AppHost.texts(screen);
            assertTrue(texts.toString(), texts.containsAll(List.of("全部(5)", "危重(2)", "30天(0)")));
        } finally {
            server.stop();
        }
    }
}

/*
 * Runs the doctor advice screen against a stub server for two cached patients. The first test
 * enters batch mode, selects all and stops them through two dialogs. It then reads the server's
 * visit advice records until both of the patient's advices carry the stopped status and the
 * stopping doctor. The second test taps the first herbal icon and reads the herb names from the
 * dialog fragment it adds. await polls with real sleeps while idling the looper, and
 * confirmLatestDialog presses the positive button of the dialog shown last.
 */
package com.drarodor.ysz.patient.ui.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.app.AppHost;
import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.ysz.patient.R;
import com.google.gson.JsonObject;

import app.storage.PrefsHelper;
import data.store.DoctorAdviceManager;
import hospital.cache.PatientCache;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/**
 * The patient's advices load into the first tab; a batch stop of all of them reaches the server; a
 * herbal advice's icon shows its herbs in a dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class DoctorAdviceActivityTest {

    /**
     * Runs up to 400 rounds of a 50 ms sleep and a looper idle. The looper clock is not moved, so
     * only work already due runs.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void confirmLatestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog may be an AppCompat or a platform AlertDialog, and the two classes share no
        // getButton, so each is cast separately.
        if (dialog instanceof androidx.appcompat.app.AlertDialog) {
            ((androidx.appcompat.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        } else {
            ((android.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        // Idles so that work posted by the button's handler, such as the next dialog, runs before
        // the caller continues.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsTheAdvicesAndStopsTheCheckedOnes() throws Exception {
        StubServer server = StubServer.start(0);
        try {
            AppHost.useServer("H001", "城东示范医院", server.baseUrl());
            PrefsHelper.commitString("doctorHisId", "E2001");
            // The capability key carries the doctor id set on the line above.
            PrefsHelper.commitString("prescCapabilityE2001", "1");
            HospitalizedPatient patient = new HospitalizedPatient();
            patient.setPatientId("P0003");
            patient.setVisitNo("V0301");
            patient.setCanStopDocAdvice(true);
            PatientCache.getInstance().savePatient(patient);
            DoctorAdviceManager.getInstance().clear(); // another screen's advices left in the store

            Activity screen = AppHost.openRoute("hospitalizedpatient://DoctorAdviceActivity?patientType=hospital");
            RecyclerView list = screen.findViewById(R.id.doctor_advice_recyclerview);
            await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 3);
            assertEquals(3, list.getAdapter().getItemCount()); // the day's title and its two advices

            screen.findViewById(R.id.tv_right).performClick(); // 批量
            screen.findViewById(R.id.check_layout).performClick(); // 全选
            shadowOf(Looper.getMainLooper()).idle();
            // Two are selected, not three, because the day's title row is not counted.
            assertTrue(AppHost.texts(screen).contains("选中2项"));
            screen.findViewById(R.id.stop_all_button).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            confirmLatestDialog(); // 确认批量停止
            confirmLatestDialog(); // the stop time
            // The stop reaches the server asynchronously, so the records are polled until both of
            // patient P0003's advices have performStatus 3.
            await(() -> server.records("visitAdvices").stream().filter(a -> "P0003".equals(a.get("patientId").getAsString())
                    && "3".equals(a.get("performStatus").getAsString())).count() == 2);
            for (JsonObject advice : server.records("visitAdvices")) {
                if ("P0003".equals(advice.get("patientId").getAsString())) {
                    assertEquals("3", advice.get("performStatus").getAsString());
                    // The stopping doctor recorded is the one set in preferences.
                    assertEquals("E2001", advice.get("stopDoctorHisId").getAsString());
                }
            }
        } finally {
            server.stop();
        }
    }

    @Test
    public void aHerbalAdviceShowsItsHerbs() throws Exception {
        StubServer server = StubServer.start(0);
        try {
            AppHost.useServer("H001", "城东示范医院", server.baseUrl());
            HospitalizedPatient patient = new HospitalizedPatient();
            patient.setPatientId("P0002");
            patient.setVisitNo("V0201");
            PatientCache.getInstance().savePatient(patient);
            DoctorAdviceManager.getInstance().clear();

            AppCompatActivity screen = (AppCompatActivity) AppHost.openRoute("hospitalizedpatient://DoctorAdviceActivity?patientType=hospital");
            RecyclerView list = screen.findViewById(R.id.doctor_advice_recyclerview);
            await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2);
            shadowOf(Looper.getMainLooper()).idle();
            // findViewById returns the first icon in the view tree, so the first herbal advice
            // shown is the one opened.
            screen.findViewById(R.id.chinese_order_icon).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ChineseOrderDetailsDialogFragment dialog = (ChineseOrderDetailsDialogFragment) screen.getSupportFragmentManager()
                    .findFragmentByTag("ChineseOrderDetailsDialogFragment");
            RecyclerView herbs = dialog.requireView().findViewById(R.id.recycler_view);
            // The dialog's herb list fills after the dialog is shown, so the count is polled.
            await(() -> herbs.getAdapter().getItemCount() == 2);
            assertEquals(2, herbs.getAdapter().getItemCount());
            // measure(0, 0) passes UNSPECIFIED specs. The layout call then gives the list a 1080
            // by 800 px area, so both rows exist as children.
            herbs.measure(0, 0);
            herbs.layout(0, 0, 1080, 800);
            assertEquals("黄芪", ((android.widget.TextView) herbs.getChildAt(0).findViewById(R.id.drug_name_text)).getText().toString());
            assertEquals("当归", ((android.widget.TextView) herbs.getChildAt(1).findViewById(R.id.drug_name_text)).getText().toString());
        } finally {
            server.stop();
        }
    }
}

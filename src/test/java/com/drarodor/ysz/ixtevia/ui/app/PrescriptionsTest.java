/*
 * Checks the prescription screens of registration R001 against a stub server, in the default mode
 * and with config hi_doctor_order_mode set to 2. Screens go through open so tearDown can take each
 * one down, after which the holder and config map are reset and the server stopped. The first test
 * lists the prescriptions, taps one and opens the started detail screen with the intent it
 * produced, then gathers all the texts in its drug list. The second test lays the list out so its
 * holders are attached, voids the second drug through the confirmation dialog, and polls the rows'
 * statuses until they show the void.
 */
package com.drarodor.ysz.ixtevia.ui.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.commonBean.SystemConfigHolder;
import com.drarodor.ysz.ixtevia.R;
import com.netease.nim.uikit.api.model.user.CurrentOrderDataHolder;
import com.netease.nim.uikit.api.model.user.NetHosOrderInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import api.ApiClientManager;
import stubserver.StubServer;

/**
 * The prescriptions of the registration in consultation: the list shows them, and a tapped one
 * opens its details, which list its drugs; in the hospital's own order mode (config
 * hi_doctor_order_mode 2) the tab lists the registration's drugs, and a drug the doctor voids is
 * voided on the server and shown so.
 */
@RunWith(RobolectricTestRunner.class)
public class PrescriptionsTest {

    private StubServer server;
    /** The screens opened, destroyed after each test so their pages stop taking the app's events. */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        BaseApplication.sAppContext = RuntimeEnvironment.getApplication();
        ApiClientManager.getInstance().setBaseUrl(server.baseUrl());
        NetHosOrderInfo order = new NetHosOrderInfo();
        order.setRegisterId("R001");
        order.setHosRegisterId("R001");
        order.setHosPatientId("P001");
        CurrentOrderDataHolder.getInstance().setNetHosOrderInfo(order);
    }

    @After
    public void tearDown() {
        // Pause and stop come before destroy, following the order in which an activity leaves its
        // resumed state.
        opened.forEach(c -> c.pause().stop().destroy());
        CurrentOrderDataHolder.getInstance().setNetHosOrderInfo(null);
        // The second test sets the order mode; resetting to an empty map here keeps that mode from
        // reaching later tests.
        SystemConfigHolder.getInstance().setConfigMap(new HashMap<>());
        server.stop();
    }

    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /**
     * Appends every TextView's text under v, depth-first and each followed by '|', so a drug name
     * can be found with indexOf.
     */
    private static void texts(View v, StringBuilder out) {
        if (v instanceof TextView) out.append(((TextView) v).getText()).append('|');
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
    }

    @Test
    public void theRegistrationsPrescriptionsAndATappedOnesDrugs() throws Exception {
        WriteDrugOrderListActivity list = open(WriteDrugOrderListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WriteDrugOrderListActivity.class));
        ViewPager pager = list.findViewById(R.id.report_viewpager);
        // Advancing the main looper 300 ms lets the pager build and fill its first page before it
        // is read.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        // The pager's first child is taken to be the first page.
        RecyclerView rows = pager.getChildAt(0).findViewById(R.id.swipe_target);
        assertEquals(List.of("处方笺一"), ConsultationListsTest.rows(rows, R.id.order_text));

        RecyclerView.ViewHolder row = rows.getAdapter().onCreateViewHolder(rows, 0);
        ((RecyclerView.Adapter) rows.getAdapter()).onBindViewHolder(row, 0);
        row.itemView.performClick();
        // getNextStartedActivity takes the intent off the shadow's queue. The intent is then
        // passed to the detail screen unchanged, extras included.
        Intent details = shadowOf(list).getNextStartedActivity();
        assertEquals(DrugOrderDetailsActivity.class.getName(), details.getComponent().getClassName());

        DrugOrderDetailsActivity screen = open(DrugOrderDetailsActivity.class, details);
        ViewGroup drugs = screen.findViewById(R.id.drug_list_layout);
        // Waits, up to 400 rounds of 50 ms, for the detail screen to add its drug views.
        for (int i = 0; i < 400 && drugs.getChildCount() == 0; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        StringBuilder shown = new StringBuilder();
        texts(drugs, shown);
        assertTrue(shown.toString(), shown.indexOf("布洛芬缓释胶囊") >= 0 && shown.indexOf("阿莫西林胶囊") >= 0);
        // 奥司他韦胶囊 must be absent, so the screen lists only the tapped prescription's drugs.
        assertTrue(shown.toString(), shown.indexOf("奥司他韦胶囊") < 0);
    }

    @Test
    public void inHiDoctorOrderModeTheTabListsTheVisitsDrugsAndATappedOneIsVoided() throws Exception {
        // Set before the screen is opened, so the mode is already in place while the screen sets
        // up.
        SystemConfigHolder.getInstance().setConfigMap(new HashMap<>(Map.of("hi_doctor_order_mode", "2")));
        WriteDrugOrderListActivity list = open(WriteDrugOrderListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WriteDrugOrderListActivity.class));
        ViewPager pager = list.findViewById(R.id.report_viewpager);
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        RecyclerView rows = pager.getChildAt(0).findViewById(R.id.swipe_target);
        assertEquals(List.of("布洛芬缓释胶囊", "阿莫西林胶囊"), ConsultationListsTest.rows(rows, R.id.tv_item_title));

        // A RecyclerView attaches holders only during layout. Without measure and layout at 1080
        // by 1920, findViewHolderForAdapterPosition finds none.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.void_text).performClick();
        ShadowLooper.idleMainLooper();
        AlertDialog confirm = null;
        // Keeps the last AlertDialog among all the dialogs shown so far, which is the confirmation
        // the void click opened.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof AlertDialog) confirm = (AlertDialog) d;
        }
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        List<String> status = List.of();
        // status starts empty and is re-read after each round. The loop ends once both rows show
        // the expected statuses, or after 400 rounds.
        for (int i = 0; i < 400 && !status.equals(List.of("审核通过/未缴费", "已作废")); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            status = ConsultationListsTest.rows(rows, R.id.tv_item_status);
        }
        assertEquals(List.of("审核通过/未缴费", "已作废"), status);
        // The stub's record at index 1 is expected to be the voided second drug.
        assertEquals("8", server.records("prescriptionDrugs").get(1).get("orderStatus").getAsString());
    }
}

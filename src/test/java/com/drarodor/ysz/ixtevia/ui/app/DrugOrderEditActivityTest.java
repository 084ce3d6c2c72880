/*
 * Robolectric tests push one-drug prescriptions through the prescription edit screen and check
 * what the stub server recorded under "doctorOrders". send puts the drug into DrugOrderManager
 * under patient P001, builds the screen and taps its send action. waitForSent and findings then
 * poll, sleeping and advancing the looper, until the success toast or the findings fragment
 * appears. The drug manager, order holder and config holder are process-wide singletons, so
 * tearDown resets all three and no test leaks a drug, an order or a setting into the next.
 */
package com.drarodor.ysz.ixtevia.ui.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.commonBean.SystemConfigHolder;
import com.drarodor.ysz.ixtevia.R;
import com.drarodor.ysz.ixtevia.bean.OrderDrugBean;
import app.medrecord.DrugOrderManager;
import com.google.gson.JsonObject;
import com.netease.nim.uikit.api.model.user.CurrentOrderDataHolder;
import com.netease.nim.uikit.api.model.user.NetHosOrderInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import api.ApiClientManager;
import stubserver.StubServer;

/**
 * Sending a prescription of the patient in consultation (registration R001 of patient P001): its
 * drugs are saved to the platform, then sent (no drug check or CA signature asked by default); with
 * the drug check on (if_open_ca_sign), a finding shows first and is ignored to send, unless it is
 * of the highest severity.
 */
@RunWith(RobolectricTestRunner.class)
public class DrugOrderEditActivityTest {

    /**
     * A new server is started for each test.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        BaseApplication.sAppContext = RuntimeEnvironment.getApplication();
        ApiClientManager.getInstance().setBaseUrl(server.baseUrl());
        NetHosOrderInfo order = new NetHosOrderInfo();
        order.setRegisterId("R001");
        order.setHosRegisterId("R001");
        // The sent order's registerId is later checked against R001.
        order.setHosPatientId("P001");
        CurrentOrderDataHolder.getInstance().setNetHosOrderInfo(order);
    }

    @After
    public void tearDown() {
        // The manager keeps drugs per patient id, so a drug left from an earlier test would turn
        // the next send into a two-drug prescription and break the single-record check.
        DrugOrderManager.getInstance().clearDrugList("P001");
        CurrentOrderDataHolder.getInstance().setNetHosOrderInfo(null);
        // An empty map restores the default, where no drug check runs.
        SystemConfigHolder.getInstance().setConfigMap(new HashMap<>());
        server.stop();
    }

    /** The prescription of one drug, opened and sent. */
    private static DrugOrderEditActivity send(String code, String name, String onceUsed) {
        OrderDrugBean drug = new OrderDrugBean();
        drug.setDrugCode(code);
        drug.setDrugName(name);
        drug.setAdministration("口服");
        drug.setFrequence("每日三次");
        drug.setOnceUsed(onceUsed);
        drug.setDuration("3");
        drug.setAmount("2");
        // The drug is added before the screen is built, so it is already on the list the screen
        // shows.
        DrugOrderManager.getInstance().addDrug(drug, "P001");
        DrugOrderEditActivity screen = Robolectric.buildActivity(DrugOrderEditActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DrugOrderEditActivity.class)).setup().get();
        // tv_right is the action that sends the prescription.
        screen.findViewById(R.id.tv_right).performClick();
        return screen;
    }

    /**
     * Polls up to 400 rounds of a 50 ms sleep plus 50 ms of looper time. The closing assert
     * repeats the check, so a toast that never shows fails the test instead of letting it
     * continue.
     */
    private static void waitForSent() throws InterruptedException {
        for (int i = 0; i < 400 && !ShadowToast.showedToast("发送成功"); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        assertTrue(ShadowToast.showedToast("发送成功"));
    }

    /** The drug check's findings, once they show. */
    private static View findings(DrugOrderEditActivity screen) throws InterruptedException {
        // Looks the fragment up by its tag each round and returns its root view once it has been
        // added.
        for (int i = 0; i < 400 && screen.getSupportFragmentManager().findFragmentByTag("DrugLimitInfoFragment") == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        return ((DrugLimitInfoFragment) screen.getSupportFragmentManager().findFragmentByTag("DrugLimitInfoFragment")).getView();
    }

    @Test
    public void aPrescriptionIsSavedThenSentAsEntered() throws Exception {
        send("D001", "布洛芬缓释胶囊", "0.3");
        waitForSent();
        // records returns the bodies the stub received for that kind, here one per sent order.
        List<JsonObject> orders = server.records("doctorOrders");
        assertEquals(1, orders.size());
        assertEquals("D001", orders.get(0).get("drugCode").getAsString());
        assertEquals("每日三次", orders.get(0).get("frequence").getAsString());
        assertEquals("R001", orders.get(0).get("registerId").getAsString());
        // These tests read orderStatus "1" as sent, and the unsent case below checks for its
        // absence.
        assertEquals("1", orders.get(0).get("orderStatus").getAsString());
    }

    @Test
    public void withTheDrugCheckOnItsFindingShowsAndIgnoringItSendsThePrescription() throws Exception {
        // Wrapped in a HashMap because Map.of gives an immutable map. "1" turns the drug check on.
        SystemConfigHolder.getInstance().setConfigMap(new HashMap<>(Map.of("if_open_ca_sign", "1")));
        // A once-used dose of 0.8 for D1001 is over the 0.6g maximum named in the expected
        // finding.
        View dialog = findings(send("D1001", "布洛芬缓释胶囊", "0.8"));
        // Each finding's text is read from error_info_text in the dialog's list.
        assertEquals(List.of("单次用量超过最大单次用量0.6g"),
                ConsultationListsTest.rows(dialog.findViewById(R.id.recycler_view), R.id.error_info_text));

        dialog.findViewById(R.id.ignore_text).performClick();
        waitForSent();
        // Ignoring the finding still leads to a full send with status "1".
        assertEquals("1", server.records("doctorOrders").get(0).get("orderStatus").getAsString());
    }

    @Test
    public void theMostSevereFindingCannotBeIgnoredAndModifyingLeavesThePrescriptionUnsent() throws Exception {
        SystemConfigHolder.getInstance().setConfigMap(new HashMap<>(Map.of("if_open_ca_sign", "1")));
        // A dose of 1.5 for D1002 yields a finding of the highest severity.
        View dialog = findings(send("D1002", "阿莫西林胶囊", "1.5"));
        // The ignore choice is gone for this severity, so the doctor can only modify the order.
        assertEquals(View.GONE, dialog.findViewById(R.id.ignore_text).getVisibility());

        dialog.findViewById(R.id.modify_order_text).performClick();
        // Nothing signals that nothing was sent, so a fixed 500 ms of looper time is given before
        // reading.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        JsonObject saved = server.records("doctorOrders").get(0);
        // Passes when the saved record has no orderStatus or has any value other than "1".
        assertFalse(saved.has("orderStatus") && "1".equals(saved.get("orderStatus").getAsString()));
    }

    /**
     * Depth-first and pre-order: returns the first view of the type, v itself included, or null if
     * there is none.
     */
    private static View firstOf(View v, Class<?> type) {
        if (type.isInstance(v)) return v;
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            View found = firstOf(((android.view.ViewGroup) v).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void aFrequencyPickedFromTheHospitalsListIsSent() throws Exception {
        // Builds the same drug as send does, but without tapping send, because the frequency has
        // to be changed first.
        OrderDrugBean drug = new OrderDrugBean();
        drug.setDrugCode("D001");
        drug.setDrugName("布洛芬缓释胶囊");
        drug.setAdministration("口服");
        drug.setFrequence("每日三次");
        drug.setOnceUsed("0.3");
        drug.setDuration("3");
        drug.setAmount("2");
        DrugOrderManager.getInstance().addDrug(drug, "P001");
        DrugOrderEditActivity screen = Robolectric.buildActivity(DrugOrderEditActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DrugOrderEditActivity.class)).setup().get();
        // swipe_target is the list inside the screen's FenmeRenView, which holds the order's item
        // rows.
        androidx.recyclerview.widget.RecyclerView items = firstOf(screen.getWindow().getDecorView(), app.fenmeren.FenmeRenView.class)
                .findViewById(R.id.swipe_target);
        // Binds every row in turn and clicks the one whose key reads 频次. Rows of other keys are
        // bound and passed over.
        for (int i = 0; i < items.getAdapter().getItemCount(); i++) {
            androidx.recyclerview.widget.RecyclerView.ViewHolder row = items.getAdapter().onCreateViewHolder(items, items.getAdapter().getItemViewType(i));
            ((androidx.recyclerview.widget.RecyclerView.Adapter) items.getAdapter()).onBindViewHolder(row, i);
            android.widget.TextView key = row.itemView.findViewById(R.id.item_key_text);
            if (key != null && "频次".contentEquals(key.getText())) row.itemView.performClick();
        }
        View picked = null;
        // Polls the latest popup until it holds a view whose text contains 每日两次. findViewsWithText
        // matches substrings and ignores case.
        for (int i = 0; i < 400 && picked == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            android.widget.PopupWindow popup = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            java.util.ArrayList<View> found = new java.util.ArrayList<>();
            if (popup != null) popup.getContentView().findViewsWithText(found, "每日两次", View.FIND_VIEWS_WITH_TEXT);
            picked = found.isEmpty() ? null : found.get(0);
        }
        picked.performClick();
        // The prescription is sent only after the new frequency is picked.
        screen.findViewById(R.id.tv_right).performClick();
        waitForSent();
        // The picked frequency replaces the drug's 每日三次 in the order the server received.
        assertEquals("每日两次", server.records("doctorOrders").get(0).get("frequence").getAsString());
    }
}

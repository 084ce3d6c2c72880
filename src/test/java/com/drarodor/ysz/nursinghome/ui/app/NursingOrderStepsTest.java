/*
 * Drives each step of a nursing order's details screen against a local StubServer, then checks the
 * records the server holds. openOrder hosts the order list for one tab, taps a row and builds the
 * details activity from the intent that tap started. dialogView waits for a dialog fragment by its
 * tag. order reads the server's current record for an order id. await pumps the main looper with
 * its clock moving, so delayed work runs while the test waits for the server.
 */
package com.drarodor.ysz.nursinghome.ui.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.app.AppHost;
import com.drarodor.framework.common.commonbusiness.bean.PlatDocBean;
import com.drarodor.framework.common.commonBean.SystemConfigHolder;
import com.drarodor.ysz.nursinghome.R;
import com.google.gson.JsonObject;

import app.storage.PrefsHelper;

import hospital.cache.DoctorSessionCache;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * The steps of a home-nursing order on its details screen, opened from the doctor's order list:
 * adding consumables, ending the service, returning the order with a chosen reason and handing it
 * to another doctor; each reaches the server as the user chose it. The images uploaded under the order show on it.
 */
@RunWith(RobolectricTestRunner.class)
public class NursingOrderStepsTest {

    private StubServer server;
    /** The details screens opened, destroyed after each test so their presenters stop taking the app's events. */
    private static final List<org.robolectric.android.controller.ActivityController<NursingDetailsActivity>> opened = new java.util.ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());
        PrefsHelper.putString("herenId", "E2001H001");
        PlatDocBean doctor = new PlatDocBean();
        doctor.setHerenId("E2001H001");
        doctor.setDocId("E2001");
        doctor.setDocName("王医生");
        DoctorSessionCache.getInstance().setDoctor(doctor);
    }

    @After
    public void tearDown() {
        opened.forEach(c -> c.pause().stop().destroy());
        // Without clear, the next test's tearDown would destroy these controllers a second time.
        opened.clear();
        DoctorSessionCache.getInstance().clearDoctor();
        server.stop();
    }

    /**
     * Returns after the condition holds or after 400 passes of about 50 ms, without failing; the
     * asserts that follow catch a timeout. idleFor also moves the looper's clock forward by 50 ms,
     * so delayed posts run as well as queued ones.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        }
    }

    /**
     * Waits for at least one item, then lays the list out so its view holders exist; calling it
     * again re-lays the list after its data changes.
     */
    private static RecyclerView shown(RecyclerView list) throws InterruptedException {
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    /** Taps the order at the row of the list's tab and opens its details as the tap starts them. */
    private static NursingDetailsActivity openOrder(int tab, int row) throws InterruptedException {
        NursingHomeListFragment fragment = new NursingHomeListFragment();
        Bundle args = new Bundle();
        args.putInt("VisitStatus", tab);
        fragment.setArguments(args);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Tab 0, row 1 opens order N002, and tab 1, row 0 opens order N003, as the tests below
        // expect.
        RecyclerView list = shown(fragment.getView().findViewById(R.id.swipe_target));
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.item_layout_view).performClick();
        // The intent may be recorded on the application or on the host activity, so both places
        // are checked.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (started == null) {
            started = shadowOf((Activity) list.getContext()).getNextStartedActivity();
        }
        org.robolectric.android.controller.ActivityController<NursingDetailsActivity> controller = Robolectric.buildActivity(NursingDetailsActivity.class, started).setup();
        opened.add(controller);
        NursingDetailsActivity details = controller.get();
        // The service name is filled only once the order's details come back from the server, so
        // its text marks the screen as loaded.
        await(() -> details.findViewById(R.id.server_name_text) != null
                && ((android.widget.TextView) details.findViewById(R.id.server_name_text)).getText().length() > 0);
        return details;
    }

    /**
     * After the fragment is found, one more idle lets its view be created, so getView() returns
     * the dialog's content.
     */
    private static View dialogView(FragmentActivity screen, String tag) throws InterruptedException {
        await(() -> screen.getSupportFragmentManager().findFragmentByTag(tag) != null);
        DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag);
        shadowOf(Looper.getMainLooper()).idle();
        return dialog.getView();
    }

    private JsonObject order(String id) {
        // Reads the server's records afresh on each call, so repeated calls see changes to the
        // order; get() throws when no order has the id.
        return server.records("nursingOrders").stream().filter(o -> id.equals(o.get("orderId").getAsString())).findFirst().get();
    }

    @Test
    public void addedConsumablesReachTheOrder() throws Exception {
        NursingDetailsActivity details = openOrder(0, 1);
        details.findViewById(R.id.add_fee_text).performClick();
        View dialog = dialogView(details, "AddNursingFeeFragment");
        RecyclerView fees = shown(dialog.findViewById(R.id.fee_recycler));
        for (int i = 0; i < 2; i++) {
            // Both taps go to the first fee item, so the order should carry that item with amount
            // 2; the list is laid out again before each tap.
            shown(fees).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.add_img).performClick();
        }
        dialog.findViewById(R.id.confirm_button).performClick();
        dialog.findViewById(R.id.confirm_button).performClick();
        // Waiting on extraFeeJson shows that the confirm reached the server.
        await(() -> order("N002").has("extraFeeJson"));

        // The regex requires itemCode F201 to come before amount 2 in the stored JSON string.
        assertTrue(order("N002").get("extraFeeJson").getAsString().matches(".*\"itemCode\":\"F201\".*\"amount\":2.*"));
        assertEquals(71.0, order("N002").get("extraAmount").getAsDouble(), 0.001);
        android.widget.TextView added = details.findViewById(R.id.additional_amount_text);
        await(() -> added.getText().length() > 0);
        // The details screen shows the same total as the server holds, with "元" after it.
        assertEquals("71元", added.getText().toString());
    }

    @Test
    public void endingTheServiceEndsTheOrder() throws Exception {
        NursingDetailsActivity details = openOrder(1, 0);
        details.findViewById(R.id.finish_order_text).performClick();
        dialogView(details, "ConfirmEndNursingFragment").findViewById(R.id.confirm_button).performClick();
        // Status 4 is the value the server holds for an ended order.
        await(() -> order("N003").get("orderStatus").getAsInt() == 4);
        assertEquals(4, order("N003").get("orderStatus").getAsInt());
    }

    @Test
    public void endingWaitsForExtraFeesWhereTheHospitalAsksForThem() throws Exception {
        // This config flag makes ending require extra fees first; finally resets the map, so later
        // tests run without it.
        SystemConfigHolder.getInstance().setConfigMap(new HashMap<>(Map.of("if_must_need_increase_cost", "1")));
        try {
            NursingDetailsActivity details = openOrder(1, 0);
            details.findViewById(R.id.finish_order_text).performClick();
            dialogView(details, "ConfirmEndNursingFragment").findViewById(R.id.confirm_button).performClick();
            await(() -> "请填写增收费用".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals("请填写增收费用", ShadowToast.getTextOfLatestToast());
            // The order keeps status 2, the value it held when opened, so no end request reached
            // the server.
            assertEquals(2, order("N003").get("orderStatus").getAsInt());
        } finally {
            SystemConfigHolder.getInstance().setConfigMap(new HashMap<>());
        }
    }

    @Test
    public void aReturnWithoutAReasonSendsNothing() throws Exception {
        NursingDetailsActivity details = openOrder(1, 0);
        // The tv_right button opens the return dialog.
        details.findViewById(R.id.tv_right).performClick();
        View dialog = dialogView(details, "ConfirmReturnNursingFragment");
        // The reasons are loaded before confirming, so the confirm goes out with reasons shown but
        // none chosen.
        shown(dialog.findViewById(R.id.reason_recycler));
        dialog.findViewById(R.id.confirm_button).performClick();
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("请选择退单理由", ShadowToast.getTextOfLatestToast());
        assertFalse(order("N003").has("canceledReason"));
    }

    @Test
    public void aReturnSendsTheChosenReason() throws Exception {
        NursingDetailsActivity details = openOrder(1, 0);
        details.findViewById(R.id.tv_right).performClick();
        View dialog = dialogView(details, "ConfirmReturnNursingFragment");
        RecyclerView reasons = shown(dialog.findViewById(R.id.reason_recycler));
        assertEquals(2, reasons.getAdapter().getItemCount());
        // Row 1 is the second of the two reasons, the one the server should then hold.
        reasons.findViewHolderForAdapterPosition(1).itemView.performClick();
        dialog.findViewById(R.id.confirm_button).performClick();
        await(() -> order("N003").has("canceledReason"));
        assertEquals("患者取消护理需求", order("N003").get("canceledReason").getAsString());
        assertEquals(1, order("N003").get("canceledFlag").getAsInt());
    }

    @Test
    public void anOrderIsHandedToTheChosenDoctor() throws Exception {
        NursingDetailsActivity details = openOrder(0, 1);
        details.findViewById(R.id.giveOrderLayout).performClick();
        View dialog = dialogView(details, "GiveOrderDocListFragment");
        RecyclerView docs = shown(dialog.findViewById(R.id.docListRecycler));
        // The tap goes on the row's docName view; row 1 is doctor E2003.
        docs.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.docName).performClick();
        dialog.findViewById(R.id.confirmText).performClick();
        await(() -> "E2003".equals(order("N002").get("docId").getAsString()));
        assertEquals("E2003", order("N002").get("docId").getAsString());
        // After the handover the order keeps status 2, now under the new doctor.
        assertEquals(2, order("N002").get("orderStatus").getAsInt());
    }

    @Test
    public void theImagesUploadedUnderTheOrderShowOnItsDetails() throws Exception {
        // Copies every .json file from the server's data folder (the stubserver.data property, or
        // stubs/server/data) into a temp folder, so one file can be replaced without changing the
        // shared data.
        java.nio.file.Path data = java.nio.file.Files.createTempDirectory("data");
        try (java.nio.file.DirectoryStream<java.nio.file.Path> files = java.nio.file.Files.newDirectoryStream(
                java.nio.file.Paths.get(System.getProperty("stubserver.data", "stubs/server/data")), "*.json")) {
            for (java.nio.file.Path f : files) java.nio.file.Files.copy(f, data.resolve(f.getFileName()));
        }
        // An inline data URI is used as the file and as both thumbnails.
        String url = "data:image/png;base64,iVBORw0KGgo=";
        java.nio.file.Files.writeString(data.resolve("ossFiles.json"), "[{\"id\":\"1\",\"ownerId\":\"N002\",\"foreignId\":\"P0102\",\"type\":\"1\","
                + "\"fileList\":[{\"fielName\":\"a.png\",\"fileUrl\":\"" + url + "\",\"thumb150\":\"" + url + "\",\"thumb230\":\"" + url + "\"}]}]");
        // The new server may take a different port, so the app is pointed at it again.
        server.stop();
        server = StubServer.start(0, data);
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());

        NursingDetailsActivity details = openOrder(0, 1);
        RecyclerView photos = shown(details.findViewById(R.id.photo_recyclerview));
        // Only the one file listed under N002 shows, and its image view is visible.
        assertEquals(1, photos.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, photos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.advisory_img).getVisibility());
    }
}

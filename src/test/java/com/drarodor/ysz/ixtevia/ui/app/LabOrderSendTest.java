/*
 * Checks two screens of the lab order flow against a stub server, with registration R001 as the
 * current order. The report list's first tab shows the visit's one sent order, and a detail screen
 * opened with a new order sends it when its right title button is clicked. Each screen opened
 * through open is kept in opened, so tearDown can take it down before the holder is cleared and
 * the server stopped. The test then polls the stub's labOrders records and checks the fields of
 * the one it sent.
 */
package com.drarodor.ysz.ixtevia.ui.app;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.ysz.ixtevia.R;
import com.drarodor.ysz.ixtevia.bean.LabOrderSon;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import api.ApiClientManager;
import stubserver.StubServer;

/**
 * The lab orders of the patient in consultation (registration R001): the sent tab lists the
 * visit's sent orders, and a lab order the doctor sends reaches the server under the visit.
 */
@RunWith(RobolectricTestRunner.class)
public class LabOrderSendTest {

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
        // Takes each screen through pause and stop before destroy, the order in which an activity
        // leaves the resumed state that setup puts it in.
        opened.forEach(c -> c.pause().stop().destroy());
        CurrentOrderDataHolder.getInstance().setNetHosOrderInfo(null);
        server.stop();
    }

    /**
     * Builds the screen with Robolectric's setup (create, start, resume and make visible) and
     * records its controller for tearDown.
     */
    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    @Test
    public void theSentTabListsTheVisitsSentOrdersAndASentOrderReachesTheServer() throws Exception {
        WriteReportListActivity list = open(WriteReportListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WriteReportListActivity.class));
        ViewPager pager = list.findViewById(R.id.report_viewpager);
        // Fragment.getView is null for a fragment whose view was never made, so this line relies
        // on getItem(0) giving back the page the pager already shows.
        RecyclerView sent = ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView().findViewById(R.id.swipe_target);
        assertEquals(List.of("尿常规"), ConsultationListsTest.rows(sent, R.id.order_text));

        LabOrderSon order = new LabOrderSon();
        order.setOrderClass("C");
        order.setOrderTxt("血常规");
        // The order reaches the detail screen as the "labOrderSon" extra.
        LabOrderDetailsActivity screen = open(LabOrderDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LabOrderDetailsActivity.class).putExtra("labOrderSon", order));
        screen.findViewById(R.id.tv_right).performClick();
        // Waits up to 400 rounds of 50 ms, about 20 s, for a second record. The stub already holds
        // the one order the sent tab showed, so the new order is expected at index 1. Advancing
        // the main looper 50 ms each round also runs delayed main-thread work.
        for (int i = 0; i < 400 && server.records("labOrders").size() < 2; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        JsonObject stored = server.records("labOrders").get(1);
        assertEquals("血常规", stored.get("orderTxt").getAsString());
        // visitNo matches the register id put into the current-order holder in setUp.
        assertEquals("R001", stored.get("visitNo").getAsString());
        assertEquals("1", stored.get("orderStatus").getAsString());
    }
}

package com.drarodor.ysz.ixtevia.ui.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.drarodor.framework.common.base.BaseApplication;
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

import java.util.List;
import java.util.concurrent.TimeUnit;

import api.ApiClientManager;
import stubserver.StubServer;

/**
 * Sending a prescription of the patient in consultation (registration R001 of patient P001): its
 * drugs are saved to the platform, then sent (no drug check or CA signature asked by default).
 */
@RunWith(RobolectricTestRunner.class)
public class DrugOrderEditActivityTest {

    private StubServer server;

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
        DrugOrderManager.getInstance().clearDrugList("P001");
        CurrentOrderDataHolder.getInstance().setNetHosOrderInfo(null);
        server.stop();
    }

    @Test
    public void aPrescriptionIsSavedThenSentAsEntered() throws Exception {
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

        screen.findViewById(R.id.tv_right).performClick();
        for (int i = 0; i < 400 && !ShadowToast.showedToast("发送成功"); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        assertTrue(ShadowToast.showedToast("发送成功"));
        List<JsonObject> orders = server.records("doctorOrders");
        assertEquals(1, orders.size());
        assertEquals("D001", orders.get(0).get("drugCode").getAsString());
        assertEquals("每日三次", orders.get(0).get("frequence").getAsString());
        assertEquals("R001", orders.get(0).get("registerId").getAsString());
        assertEquals("1", orders.get(0).get("orderStatus").getAsString());
    }
}

package com.drarodor.mobilenurse_library.mvp.orders.scan_execute;

import android.os.Bundle;

import com.chenenyu.router.Router;
import com.drarodor.app.AppHost;
import com.drarodor.framework.common.commonbusiness.bean.CommonFunctionBean;
import com.drarodor.mobilenurse_library.mvp.NurseTestApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.storage.PrefsHelper;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Scan-to-execute from its home tile: a scanned order label lists its own orders beside the patient they belong to. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class ScanExecuteActivityTest {

    private StubServer server;

    @Before
    public void loggedInNurse() throws Exception {
        server = StubServer.start(0);
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());
        PrefsHelper.putString("loginUserNameH001", "nurse01");
        PrefsHelper.putString("doctorHisId", "E1001");
        PrefsHelper.putString("herenId", "E1001H001");
        PrefsHelper.putString("deviceId", "PDA-01");
        AppHost.chooseHospital("城东示范医院");
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
        AppHost.resetScanning();
    }

    @Test
    public void aScannedLabelListsItsOrdersWithTheirPatient() throws InterruptedException {
        // the tile hands its function on, as the home page's 扫码执行 does
        CommonFunctionBean function = new CommonFunctionBean();
        function.setFunctionCode("0049");
        function.setFunctionName("扫码执行");
        Bundle option = new Bundle();
        option.putSerializable("CommonFunctionBean", function);
        Router.build("mobilenurse://ScanExecuteActivity").with(option).go(RuntimeEnvironment.getApplication());
        ScanExecuteActivity screen = Robolectric.buildActivity(ScanExecuteActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        AppHost.scan("02|Q00003");
        AppHost.await(() -> !screen.orderList.isEmpty());
        assertEquals(1, screen.orderList.size());
        assertEquals("R00003", screen.orderList.get(0).getRecordId());
        assertTrue(AppHost.texts(screen).contains("王芳"));
        assertFalse(AppHost.texts(screen).contains("张伟"));
    }
}

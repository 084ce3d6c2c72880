package com.drarodor.mobilenurse_library.mvp.monitor;

import android.os.Looper;
import android.widget.TextView;

import app.storage.PrefsHelper;

import com.drarodor.app.AppHost;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.mvp.NurseTestApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import scan2.SimpleScanResult;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A scanned monitor code, once confirmed, is bound to the scanned patient; scanning it again unbinds it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class MonitorActivityTest {

    private StubServer server;

    @Before
    public void loggedInNurse() throws Exception {
        server = StubServer.start(0);
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());
        PrefsHelper.putString("loginUserNameH001", "nurse01");
        PrefsHelper.putString("doctorHisId", "E1001");
        PrefsHelper.putString("herenId", "E1001H001");
        PrefsHelper.putString("deviceId", "PDA-01");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aScannedMonitorIsBoundThenUnbound() throws InterruptedException {
        MonitorActivity activity = Robolectric.buildActivity(MonitorActivity.class).setup().get();
        activity.onScanResult(new SimpleScanResult("BR|P0001|1"));
        await(() -> !activity.getSoldevikJson().isEmpty() && noDialogShowing());
        assertEquals("未绑定", activity.mTv_currentStatus.getText().toString());

        activity.onScanResult(new SimpleScanResult("10001"));
        confirm();
        await(() -> "10001".equals(activity.mTv_monitorCode.getText().toString()) && noDialogShowing());
        assertEquals("绑定中", activity.mTv_currentStatus.getText().toString());
        assertEquals("解绑", activity.mTv_binding.getText().toString());

        activity.onScanResult(new SimpleScanResult("10001"));
        confirm();
        await(() -> "已解绑".equals(activity.mTv_currentStatus.getText().toString()));
        assertEquals("已解绑", activity.mTv_currentStatus.getText().toString());
    }

    private static void confirm() throws InterruptedException {
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_positive) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_positive).performClick();
    }

    private static boolean noDialogShowing() {
        return ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}

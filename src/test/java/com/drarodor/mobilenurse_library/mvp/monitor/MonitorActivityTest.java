/*
 * Tests the monitor screen against a StubServer: binding and unbinding a scanned monitor for a
 * scanned patient, and opening a bound monitor's view. For each binding change, a scan raises a
 * confirmation dialog that confirm() answers. The way the view opens is read from a
 * CommonConfigDict row, which openViewerBy writes into the DAO session before the screen is built.
 * Value 5 opens a web page and value 3 downloads the viewer app. Teardown clears that row and the
 * DictCache so the setting does not reach the next test. Every wait goes through await, which also
 * idles the main looper.
 */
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

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import android.content.Intent;
import app.dao.DaoSession;
import app.dictcache.DictCache;
import app.ui.helper.FileUtils;
import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.commonbusiness.bean.CommonFunctionBean;
import com.drarodor.framework.common.commonbusiness.dict.CommonConfigDict;
import com.drarodor.framework.common.enums.CommonConfigEnum;
import component.AppComponentHolder;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import scan2.SimpleScanResult;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A scanned monitor code, once confirmed, is bound to the scanned patient; scanning it again unbinds it.
 * A bound monitor opens as its web page, or, when the viewer app is missing, the app is downloaded.
 */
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
        // The DAO is only cleaned when an application context is set, as openViewerBy does.
        if (BaseApplication.sAppContext != null) {
            // The config rows are deleted first and the cache is reset afterwards, so stale cached
            // values are dropped after the table is cleared.
            AppComponentHolder.getInstance().getDaoSession().deleteAll(CommonConfigDict.class);
            DictCache.getInstance().reset();
        }
    }

    @Test
    public void aScannedMonitorIsBoundThenUnbound() throws InterruptedException {
        MonitorActivity activity = Robolectric.buildActivity(MonitorActivity.class).setup().get();
        // The first scan picks the patient. The wait needs the patient JSON filled and no dialog
        // showing before the monitor scan follows.
        activity.onScanResult(new SimpleScanResult("BR|P0001|1"));
        await(() -> !activity.getSoldevikJson().isEmpty() && noDialogShowing());
        assertEquals("未绑定", activity.mTv_currentStatus.getText().toString());

        // Scanning monitor 10001 for this patient asks for confirmation, and confirm() clicks the
        // positive button.
        activity.onScanResult(new SimpleScanResult("10001"));
        confirm();
        await(() -> "10001".equals(activity.mTv_monitorCode.getText().toString()) && noDialogShowing());
        // The status reads as bound, and the binding button now offers unbinding.
        assertEquals("绑定中", activity.mTv_currentStatus.getText().toString());
        assertEquals("解绑", activity.mTv_binding.getText().toString());

        // Scanning the same code again, with confirmation, unbinds it, and the status text changes
        // to unbound.
        activity.onScanResult(new SimpleScanResult("10001"));
        confirm();
        await(() -> "已解绑".equals(activity.mTv_currentStatus.getText().toString()));
        assertEquals("已解绑", activity.mTv_currentStatus.getText().toString());
    }

    @Test
    public void theBoundMonitorOpensAsItsWebPage() throws InterruptedException {
        // The config is written before the screen is built, so the screen reads value 5.
        openViewerBy("5");
        ActivityController<MonitorActivity> screen = Robolectric.buildActivity(MonitorActivity.class).setup();
        MonitorActivity activity = screen.get();
        activity.onScanResult(new SimpleScanResult("BR|P0002|1"));
        // No monitor is scanned here; patient P0002 is expected to come back already bound on the
        // stub.
        await(() -> "绑定中".equals(activity.mTv_currentStatus.getText().toString()) && noDialogShowing());

        activity.mTv_toMobileView.performClick();
        // The one-element array lets the lambda keep the first non-null intent from
        // getNextStartedActivity, which hands each started intent out once.
        Intent[] page = new Intent[1];
        await(() -> (page[0] = shadowOf(activity).getNextStartedActivity()) != null);
        CommonFunctionBean function = (CommonFunctionBean) page[0].getSerializableExtra("CommonFunctionBean");
        // The URL must start with the server base, monitorView/10002, and patientId=P0002. The
        // message argument shows the actual URL if it does not.
        assertTrue(function.getUrl(), function.getUrl().startsWith(server.baseUrl() + "monitorView/10002?patientId=P0002"));
        // The controller takes the screen through pause, stop and destroy, so it does not outlive
        // the test.
        screen.pause().stop().destroy();
    }

    @Test
    public void theMissingViewerAppIsDownloaded() throws Exception {
        // Any earlier download is deleted first, so apk::isFile can only succeed through this
        // test's download.
        File apk = new File(FileUtils.getDownloadDir(), "MobileViewer.apk");
        apk.delete();
        openViewerBy("3");
        ActivityController<MonitorActivity> screen = Robolectric.buildActivity(MonitorActivity.class).setup();
        MonitorActivity activity = screen.get();
        activity.onScanResult(new SimpleScanResult("BR|P0002|1"));
        await(() -> "绑定中".equals(activity.mTv_currentStatus.getText().toString()) && noDialogShowing());

        activity.mTv_toMobileView.performClick();
        // Opening the view with value 3 asks before downloading, and confirm() accepts.
        confirm();
        // The file may exist before its content is complete, so the wait first checks that the
        // file exists and then checks the text it ends with.
        await(apk::isFile);
        await(() -> new String(readAll(apk), StandardCharsets.UTF_8).endsWith("monitor viewer app\n"));
        // The whole file content is compared against the text the stub serves.
        assertEquals("stand-in build 1.0.0 of the monitor viewer app\n", new String(readAll(apk), StandardCharsets.UTF_8));
        screen.pause().stop().destroy();
    }

    /** The configured way to open the monitor's view: 3 the viewer app, 5 the web page. */
    private static void openViewerBy(String way) {
        // The application context is set before the DAO session is read. stopServer checks this
        // same field before cleaning up.
        BaseApplication.sAppContext = RuntimeEnvironment.getApplication();
        DaoSession session = AppComponentHolder.getInstance().getDaoSession();
        // Deleting before inserting leaves exactly one OPEN_MONITOR_VIEWER_WAY row, and the cache
        // reset makes the screen read it fresh.
        session.deleteAll(CommonConfigDict.class);
        session.insert(new CommonConfigDict(CommonConfigEnum.OPEN_MONITOR_VIEWER_WAY.getCode(), way));
        DictCache.getInstance().reset();
    }

    /**
     * An IOException yields an empty array, so an await on the content keeps polling instead of
     * throwing.
     */
    private static byte[] readAll(File file) {
        try {
            return Files.readAllBytes(file.toPath());
        } catch (IOException e) {
            return new byte[0];
        }
    }

    /**
     * Waits until the latest dialog is showing and contains a positive button, then clicks that
     * button.
     */
    private static void confirm() throws InterruptedException {
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_positive) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_positive).performClick();
    }

    /**
     * True when no dialog has been created or when the latest one is no longer showing.
     */
    private static boolean noDialogShowing() {
        return ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing();
    }

    /**
     * Polls every 50 ms for up to 20 s, idling the main looper. It returns on timeout without
     * failing.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}

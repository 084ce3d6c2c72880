/*
 * Robolectric tests of the newer order execution, run against a StubServer. loggedInNurse stores a
 * scan-to-execute interval of "10" in the DAO session and resets DictCache so that the setting is
 * read again. Two tests drive the screens by hand: Router start, build from the recorded intent,
 * onScanResult, then a manual layout before tapping a row. The rest run the whole app through
 * AppHost from its login. Success is judged by the result code 20004, the finishing screen, and
 * the orders records the server keeps, including executeResult and patientCheckDate.
 */
package com.drarodor.mobilenurse_library.mvp.orders.orders_execute.news;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.dictcache.DictCache;
import app.storage.PrefsHelper;

import com.chenenyu.router.Router;
import com.drarodor.app.AppHost;
import com.drarodor.framework.common.commonbusiness.bean.CommonFunctionBean;
import com.drarodor.framework.common.commonbusiness.dict.CommonConfigDict;
import com.drarodor.framework.common.enums.CommonConfigEnum;
import com.drarodor.mobilenurse_library.criteria.entity.velteza.ImportNurRecModel;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.mvp.NurseTestApp;
import com.drarodor.mobilenurse_library.mvp.orders.scan_execute.ScanExecuteActivity;
import com.drarodor.mobilenurse_library.mvp.velteza.import_nur_rec.ImportNurRecDialogActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.function.BooleanSupplier;

import component.AppComponentHolder;
import scan2.PrefixedScanResult;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** New order execution: opened from its route, a scanned patient's order opens on scan-execute and is executed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class NewQuaneTixActivityTest {

    /**
     * Created per test; its orders records show what was executed.
     */
    private StubServer server;

    @Before
    public void loggedInNurse() throws Exception {
        server = StubServer.start(0);
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());
        PrefsHelper.putString("loginUserNameH001", "nurse01");
        PrefsHelper.putString("doctorHisId", "E1001");
        PrefsHelper.putString("herenId", "E1001H001");
        PrefsHelper.putString("deviceId", "PDA-01");
        // The ward lets 10 minutes pass between the wristband scan and the execute.
        AppComponentHolder.getInstance().getDaoSession().insertOrReplace(
                new CommonConfigDict(CommonConfigEnum.TIME_INTERVAL_FROM_SCAN_BARCODE_TO_EXECUTE.getCode(), "10"));
        // The reset keeps the cache from holding values read before the row above was inserted.
        DictCache.getInstance().reset();
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
        // Clears AppHost's scanning state, which the full-app tests use through AppHost.scan.
        AppHost.resetScanning();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void aScannedPatientsOrderIsExecutedOnScanExecute() throws InterruptedException {
        // Function code 0201 and its name travel to the list screen as the "CommonFunctionBean"
        // extra in Router's bundle.
        CommonFunctionBean function = new CommonFunctionBean();
        function.setFunctionCode("0201");
        function.setFunctionName("医嘱执行");
        Bundle option = new Bundle();
        option.putSerializable("CommonFunctionBean", function);
        Router.build("mobilenurse://NewQuaneTixActivity").with(option).go(RuntimeEnvironment.getApplication());
        // Robolectric records the start that Router made; the list is built from that intent.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        NewQuaneTixActivity list = Robolectric.buildActivity(NewQuaneTixActivity.class, opened).setup().get();
        list.onScanResult(new PrefixedScanResult("01|P0001-1"));
        await(() -> !list.orderList.isEmpty());
        assertEquals("P0001", list.orderList.get(0).getPatientId());

        RecyclerView rv = list.mRecyclerView;
        // A manual measure and layout give the RecyclerView holders to click.
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 2000);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(ScanExecuteActivity.class.getName(), next.getComponent().getClassName());

        ScanExecuteActivity execute = Robolectric.buildActivity(ScanExecuteActivity.class, next).setup().get();
        // The right-hand bottom button must be visible before it is used as the execute action.
        assertTrue(execute.findViewById(R.id.tv_bottomTwoButton_right).isShown());
        execute.findViewById(R.id.tv_bottomTwoButton_right).performClick();
        // The result code is set before the screen finishes, so this wait also covers the
        // asynchronous execute.
        await(() -> shadowOf(execute).getResultCode() == 20004);
        assertEquals(20004, shadowOf(execute).getResultCode());
        assertTrue(execute.isFinishing());

    }

    /** An order with a nursing-record template, executed on scan-execute, is stored and its record import opens on the list. */
    @Test
    public void anOrderWithANursingRecordTemplateIsExecutedAndItsRecordImported() throws InterruptedException {
        // From the start: the login loads the hospital's configuration, whose execute operations name the result
        Activity login = AppHost.launch();
        ((EditText) login.findViewById(R.id.account_edit)).setText("nurse01");
        ((EditText) login.findViewById(R.id.password_edit)).setText("123456");
        // The login with nurse01's credentials is expected to open a workspace list within the
        // awaitNext timeout.
        login.findViewById(R.id.btn_login).performClick();
        // awaitNext waits up to 20,000 ms for the next activity started from login.
        Activity workspace = AppHost.awaitNext(login, 20000);
        RecyclerView spaces = workspace.findViewById(R.id.recycler_view);
        spaces.measure(0, 0);
        // Laying the list out at 1080 × 1920 creates the child views so the first item can be
        // clicked.
        spaces.layout(0, 0, 1080, 1920);
        spaces.getChildAt(0).findViewById(R.id.item_layout).performClick();
        AppHost.awaitNext(workspace, 20000);
        // The execute operations, loaded from the hospital's configuration after login, must be
        // present before any order is executed.
        await(() -> !DictCache.getInstance().getExecuteOperations().isEmpty());
        // The login replaced the ward's settings of loggedInNurse(): its scan-to-execute interval again
        AppComponentHolder.getInstance().getDaoSession().insertOrReplace(
                new CommonConfigDict(CommonConfigEnum.TIME_INTERVAL_FROM_SCAN_BARCODE_TO_EXECUTE.getCode(), "10"));
        // As in loggedInNurse, the reset makes the cache reread the row just inserted.
        DictCache.getInstance().reset();

        CommonFunctionBean function = new CommonFunctionBean();
        function.setFunctionCode("0201");
        function.setFunctionName("医嘱执行");
        Bundle option = new Bundle();
        option.putSerializable("CommonFunctionBean", function);
        Router.build("mobilenurse://NewQuaneTixActivity").with(option).go(RuntimeEnvironment.getApplication());
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        NewQuaneTixActivity list = Robolectric.buildActivity(NewQuaneTixActivity.class, opened).setup().get();
        // This patient's orders include R00038, the one with a nursing-record template.
        list.onScanResult(new PrefixedScanResult("01|P0005-1"));
        await(() -> !list.orderList.isEmpty());
        // Finds the row of R00038. If it is missing, the loop walks past the list and get throws.
        int row = 0;
        while (!"R00038".equals(list.orderList.get(row).getRecordId())) row++;

        RecyclerView rv = list.mRecyclerView;
        rv.measure(0, 0);
        // The taller 4000 px layout gives the target row a holder even if it sits far down the
        // list.
        rv.layout(0, 0, 480, 4000);
        rv.findViewHolderForAdapterPosition(row).itemView.performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        ScanExecuteActivity execute = Robolectric.buildActivity(ScanExecuteActivity.class, next).setup().get();
        // The right-hand bottom button carries out the execute.
        execute.findViewById(R.id.tv_bottomTwoButton_right).performClick();
        await(() -> execute.isFinishing());
        assertEquals(20004, shadowOf(execute).getResultCode());
        // toString() equals "1" only when the stored executeResult is the JSON number 1, because a
        // JSON string would print with quotes.
        assertTrue(server.records("orders").stream().anyMatch(o -> "R00038".equals(o.get("recordId").getAsString())
                && "1".equals(o.get("executeResult").toString())));

        // The execute screen's result is handed back to the list as if it had returned. This is
        // what starts the record import checked next.
        shadowOf(list).receiveResult(next, shadowOf(execute).getResultCode(), shadowOf(execute).getResultIntent());
        Intent importRecord = shadowOf(list).getNextStartedActivity();
        assertEquals(ImportNurRecDialogActivity.class.getName(), importRecord.getComponent().getClassName());
        ImportNurRecModel model = (ImportNurRecModel) importRecord.getSerializableExtra("importNurRecModel");
        // The template text comes from the stub data for order R00038.
        assertEquals("遵医嘱予持续低流量吸氧2L/min，患者呼吸平稳。", model.getNurRecTemplate());
    }

    /** From the start: 医嘱执行 (0201), the patient's wristband, then her order's label: the order is executed and stored so. */
    @Test
    public void aScannedOrderLabelOfThePatientIsExecuted() throws InterruptedException {
        // The full app path: log in, reach home, then open the function by its menu name.
        Activity list = AppHost.openFunction(AppHost.loginToHome("nurse01", "123456"), "医嘱执行");
        AppHost.scan("BR|P0002|1");
        AppHost.await(() -> !((NewQuaneTixActivity) list).orderList.isEmpty());
        // A second scan, this time of the order label, executes the order with no tap on a row.
        AppHost.scan("02|Q00004");
        AppHost.await(() -> executed(server, "R00004"));
        // The failure message includes the latest toast and the screen's texts, to show why the
        // order was not executed.
        assertTrue(org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + " " + AppHost.texts(list), executed(server, "R00004"));
    }

    /** From the start: the wristband is scanned, and the order opened a while later is executed with the scan's time as the patient check. */
    @Test
    public void theExecuteCarriesTheWristbandScanTime() throws InterruptedException {
        NewQuaneTixActivity list = (NewQuaneTixActivity) AppHost.openFunction(AppHost.loginToHome("nurse01", "123456"), "医嘱执行");
        AppHost.scan("BR|P0002|1");
        AppHost.await(() -> !list.orderList.isEmpty());
        // Read right after the wristband scan; the server's patientCheckDate must equal it
        // exactly.
        long scanned = list.getExecuteTime().getTime();
        // The 20 ms pause makes any later clock reading differ from the scan time, so an exact
        // match shows the scan time was kept.
        Thread.sleep(20);
        AppHost.rows(list.mRecyclerView);
        // only the screen the tapped order opens is followed
        while (shadowOf(list).getNextStartedActivity() != null) { }
        list.mRecyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        // awaitNext is expected to return the screen the row click started, cast to
        // ScanExecuteActivity.
        ScanExecuteActivity execute = (ScanExecuteActivity) AppHost.awaitNext(list, 20000);
        execute.findViewById(R.id.tv_bottomTwoButton_right).performClick();
        AppHost.await(() -> executed(server, "R00003"));
        // The first stored record for R00003 must carry the scan time, in milliseconds, as its
        // patientCheckDate.
        assertEquals(scanned, server.records("orders").stream().filter(o -> "R00003".equals(o.get("recordId").getAsString()))
                .findFirst().get().get("patientCheckDate").getAsLong());
    }

    /**
     * True once any stored record with this recordId has an executeResult other than "0".
     * getAsString reads the value whether it was stored as a number or a string.
     */
    private static boolean executed(StubServer server, String recordId) {
        return server.records("orders").stream().anyMatch(o -> recordId.equals(o.get("recordId").getAsString())
                && !"0".equals(o.get("executeResult").getAsString()));
    }
}

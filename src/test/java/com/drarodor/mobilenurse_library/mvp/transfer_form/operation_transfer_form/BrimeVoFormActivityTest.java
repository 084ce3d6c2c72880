/*
 * Checks the operation transfer form against a stub server in three ways. open() builds the form
 * as the transfer forms' list would: function "0039", an operation with handover document HD0002
 * and status "0", and patient P0002. It then waits for the assessment list to fill. The first test
 * reads the first group's title and first value. The second sets a common app group and an
 * operation-transfer status list in the local config table, saves, and waits for the server's
 * assessment record for HD0002. The third starts from login, opens the first workspace and the
 * home page, waits for the surgical-site setting, then goes from the operation list to the form
 * and expects the surgical-site list to be visible.
 */
package com.drarodor.mobilenurse_library.mvp.transfer_form.operation_transfer_form;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;


import app.dao.DaoSession;
import app.dictcache.DictCache;
import app.storage.PrefsHelper;

import com.chenenyu.router.Router;
import com.drarodor.app.AppHost;
import com.drarodor.app.ui.HomeActivity;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.mvp.transfer_form.list.IxriRioListActivity;
import com.drarodor.framework.common.commonbusiness.dict.CommonConfigDict;
import com.drarodor.framework.common.enums.ApplicationsGroupTypeEnum;
import com.drarodor.framework.common.enums.CommonConfigEnum;
import com.drarodor.framework.common.commonbusiness.bean.CommonFunctionBean;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.operation.IxriRio;
import com.drarodor.mobilenurse_library.criteria.entity.view.AssessViewItem;
import com.drarodor.mobilenurse_library.mvp.NurseTestApp;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import component.AppComponentHolder;
import scan2.PrefixedScanResult;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The operation transfer form: the operation's handover document opens with what was filled in; the surgical-site form is offered. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class BrimeVoFormActivityTest {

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
        // DictCache is reached through getInstance() and shared across tests, so it is reset to
        // keep settings changed here out of the next test.
        DictCache.getInstance().reset();
        server.stop();
    }

    /**
     * Polls every 50 ms for up to 20 seconds, idling the main looper each round; on timeout it
     * returns without failing.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Opens the form as the transfer forms' list opens it, with the listed operation (handover not started yet). */
    private ActivityController<BrimeVoFormActivity> open() throws InterruptedException {
        CommonFunctionBean function = new CommonFunctionBean();
        function.setFunctionCode("0039");
        IxriRio operation = new IxriRio();
        operation.setOrderId("OP0002");
        operation.setHandoverDocId("HD0002");
        operation.setHandoverStatus("0");
        Soldevik patient = new Soldevik();
        patient.setPatientId("P0002");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BrimeVoFormActivity.class)
                .putExtra("CommonFunctionBean", function).putExtra("ixriRio", operation)
                .putExtra("soldevik", patient).putExtra("common_boolean", true);
        ActivityController<BrimeVoFormActivity> controller = Robolectric.buildActivity(BrimeVoFormActivity.class, intent).setup();
        // Waits until the assessment list has data, so the first test can read its first group at
        // once.
        await(() -> !controller.get().mElv_assessList.getViewDataList().isEmpty());
        return controller;
    }

    @Test
    public void theOperationsHandoverDocumentShowsItsValues() throws InterruptedException {
        ActivityController<BrimeVoFormActivity> controller = open();
        // The first group's title and its first sub-item's value are compared with what the stub
        // server holds for the document.
        AssessViewItem group = controller.get().mElv_assessList.getViewDataList().get(0);
        assertEquals("术前准备", group.getText());
        assertEquals("完好", group.getSubModel().get(0).getDataValue());
        controller.destroy();
    }

    /** A ward nurse, at the ward's send-out step of the hospital's handover steps, saves the document. */
    @Test
    public void theWardNurseSavesTheDocument() throws InterruptedException {
        // The key ends with the herenId set in loggedInNurse.
        PrefsHelper.putString("selectedAppGroupTypeE1001H001", ApplicationsGroupTypeEnum.COMMON_GROUP.getGroupTypeCode());
        DaoSession session = AppComponentHolder.getInstance().getDaoSession();
        // Every config row is deleted before the one insert, so the operation-transfer status list
        // is exactly "1,2,3,6".
        session.deleteAll(CommonConfigDict.class);
        session.insert(new CommonConfigDict(CommonConfigEnum.OPERATION_TRANSFER_STATUS_LIST.getCode(), "1,2,3,6"));
        // Reset after changing the table, so the form does not use config values cached earlier.
        DictCache.getInstance().reset();
        ActivityController<BrimeVoFormActivity> controller = open();
        controller.get().mTv_save.performClick();
        // The supplier re-reads the server's records on each call, because saving is asynchronous.
        // A record with docId HD0002 must already exist on the server; otherwise get() throws on
        // the first poll. The wait is for loginName to appear on it.
        Supplier<JsonObject> saved = () -> server.records("assessmentRecords").stream()
                .filter(r -> "HD0002".equals(r.get("docId").getAsString())).findFirst().get();
        await(() -> saved.get().has("loginName"));
        assertEquals("nurse01", saved.get().get("loginName").getAsString());
        // Besides the nurse's login name, the saved record must carry the document type "OH01".
        assertEquals("OH01", saved.get().get("docTypeId").getAsString());
        controller.destroy();
    }

    /** From the start: the hospital's setting 0030 offers the surgical-site form on an operation's transfer form. */
    @Test
    public void theSurgicalSiteFormIsOffered() throws Exception {
        // AppHost.launch() gives the app's first screen, which is used here as the login screen.
        Activity login = AppHost.launch();
        ((EditText) login.findViewById(R.id.account_edit)).setText("nurse01");
        ((EditText) login.findViewById(R.id.password_edit)).setText("123456");
        login.findViewById(R.id.btn_login).performClick();
        // Waits up to the given 20000 for the screen the login starts.
        Activity workspace = AppHost.awaitNext(login, 20000);
        RecyclerView spaces = workspace.findViewById(R.id.recycler_view);
        // The workspace list is laid out by hand so that its first item exists to be clicked.
        spaces.measure(0, 0);
        spaces.layout(0, 0, 1080, 1920);
        spaces.getChildAt(0).findViewById(R.id.item_layout).performClick();
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, shadowOf(workspace).getNextStartedActivity()).setup();
        // Each getNextStartedActivity call takes one pending intent off the queue, so the loop
        // ends once every start the home page made has been taken.
        while (shadowOf(home.get()).getNextStartedActivity() != null) {
            // (what the home page asks of the system, such as permissions, is passed over)
        }
        // Resetting inside each poll forces a fresh read, so the wait ends once the setting that
        // login brought in is stored.
        await(() -> {
            DictCache.getInstance().reset();
            return DictCache.getInstance().isUseOperationPartForm();
        });

        // 手术交接: the patient's wristband, then the patient's operation opens its transfer form
        CommonFunctionBean function = new CommonFunctionBean();
        function.setFunctionCode("0039");
        function.setFunctionName("手术交接");
        Bundle option = new Bundle();
        option.putSerializable("CommonFunctionBean", function);
        // The list is opened through its route, as the app opens it; the route is started on the
        // application, so the started intent is taken from the application's shadow.
        Router.build("mobilenurse://IxriRioListActivity").with(option).go(RuntimeEnvironment.getApplication());
        ActivityController<IxriRioListActivity> list = Robolectric.buildActivity(IxriRioListActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        // The scan names patient P0002, the patient the stub server holds the operation for.
        list.get().onScanResult(new PrefixedScanResult("01|P0002-1"));
        RecyclerView operations = list.get().findViewById(R.id.rv_ixriRioList_operationList);
        // Waits for rows in the adapter, then lays the list out so that getChildAt(0) returns the
        // first row.
        await(() -> operations.getAdapter().getItemCount() > 0);
        operations.measure(0, 0);
        operations.layout(0, 0, 1080, 1920);
        // Tapping the row starts the form with the extras the list puts on it.
        operations.getChildAt(0).performClick();
        BrimeVoFormActivity form = Robolectric.buildActivity(BrimeVoFormActivity.class, shadowOf(list.get()).getNextStartedActivity()).setup().get();
        // A visible surgical-site list shows that the setting reached the form.
        assertEquals(View.VISIBLE, form.mRv_operationPart.getVisibility());
        // The home page's lifecycle is ended and the config rows are deleted, so the setting does
        // not carry into later tests; the cache itself is reset in stopServer.
        home.pause().stop().destroy();
        AppComponentHolder.getInstance().getDaoSession().deleteAll(CommonConfigDict.class);
    }
}

/*
 * Opens SpecimenExecuteActivity through the Router with function code 0062, scans 1000000009 and
 * waits for four flow-line nodes. The node due at index 2 is then done in one of two ways. One is
 * clicking its status view in a group view built from flowLineAdapter. The other is a wristband
 * scan built as a CodeBodyScanResult, accepted only for the matching patient. Both paths end with
 * the StubServer's record holding a packerId.
 */
package com.drarodor.mobilenurse_library.mvp.lab.specimen_execute;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import app.storage.PrefsHelper;

import com.chenenyu.router.Router;
import com.drarodor.app.AppHost;
import com.drarodor.framework.common.commonbusiness.bean.CommonFunctionBean;
import com.drarodor.framework.common.scan.model.CodeBodyItemTypeEnum;
import com.drarodor.framework.common.scan.model.ScanCodeTypeEnum;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.enums.FlowLineNodeStatusEnum;
import com.drarodor.mobilenurse_library.mvp.NurseTestApp;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import scan2.CodeBodyScanResult;
import scan2.ScanResultMsg;
import scan2.SimpleScanResult;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Specimen execute (home function 0062): a scanned specimen shows its steps as the server keeps them; the step due is done. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class SpecimenExecuteActivityTest {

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

    /**
     * Polls every 50 ms for up to 20 s, idling the main looper each round; it returns on timeout
     * without failing, so assertions follow it.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Opens specimen execute from its home function and scans the sampled specimen 1000000009. */
    private SpecimenExecuteActivity openScanned() throws InterruptedException {
        CommonFunctionBean function = new CommonFunctionBean();
        function.setFunctionCode("0062");
        function.setFunctionName("标本执行");
        Bundle option = new Bundle();
        option.putSerializable("CommonFunctionBean", function);
        // The Router start is captured by Robolectric, and that intent, bundle included, builds
        // the screen as a home-function tap would supply it.
        Router.build("mobilenurse://SpecimenExecuteActivity").with(option).go(RuntimeEnvironment.getApplication());
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        SpecimenExecuteActivity screen = Robolectric.buildActivity(SpecimenExecuteActivity.class, opened).setup().get();
        screen.onScanResult(new SimpleScanResult("1000000009"));
        // Four nodes means the scan's reply has been applied; tests index nodes 0 to 3.
        await(() -> screen.flowLineNodes.size() == 4);
        return screen;
    }

    private JsonObject stored() {
        return server.records("specimens").stream()
                .filter(r -> "1000000009".equals(r.get("barCode").getAsString())).findFirst().get();
    }

    @Test
    public void theDueStepOfAScannedSpecimenIsDone() throws InterruptedException {
        SpecimenExecuteActivity screen = openScanned();
        // The label joins the bed and the name with two spaces, so the exact text is compared.
        assertEquals("4床  刘洋", screen.mTv_bedLabelAndName.getText().toString());
        // sampled without a hand-out: the hand-out was missed, packing is due
        assertEquals(FlowLineNodeStatusEnum.MISSED.getCode(), screen.flowLineNodes.get(0).getNodeStatus());
        assertEquals(FlowLineNodeStatusEnum.PASSED.getCode(), screen.flowLineNodes.get(1).getNodeStatus());
        assertEquals(FlowLineNodeStatusEnum.ARRIVE.getCode(), screen.flowLineNodes.get(2).getNodeStatus());

        // Clicks the status view of a freshly inflated group view for node 2, without laying out
        // the list.
        screen.flowLineAdapter.getGroupView(2, true, null, screen.mElv_specimenFlowLine)
                .findViewById(R.id.tv_item_flowLine_nodeStatus).performClick();
        await(() -> screen.flowLineNodes.get(2).getNodeStatus() == FlowLineNodeStatusEnum.PASSED.getCode());
        // Once node 2 is passed, node 3 becomes the ARRIVE one.
        assertEquals(FlowLineNodeStatusEnum.ARRIVE.getCode(), screen.flowLineNodes.get(3).getNodeStatus());
        assertEquals("E1001", stored().get("packerId").getAsString());
    }

    /**
     * Builds a scan carrying the patient-code type and a PATIENT_ID item equal to patientId, the
     * form of wristband scan the second test feeds to the screen.
     */
    private static ScanResultMsg wristband(String patientId) {
        CodeBodyScanResult code = new CodeBodyScanResult(patientId);
        code.addCodeType(ScanCodeTypeEnum.PATIENT_CODE.getType());
        code.setCodeBodyItem(CodeBodyItemTypeEnum.PATIENT_ID.getType(), patientId);
        return code;
    }

    /** A wristband does the due step only when it is the specimen's patient's; another patient's is refused with a notice. */
    @Test
    public void onlyTheSpecimensPatientDoesTheDueStep() throws InterruptedException {
        SpecimenExecuteActivity screen = openScanned();
        screen.onScanResult(wristband("P0001"));
        // A single idle is enough here: the refusal notice must be showing right after, without
        // polling.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        // Dismisses the notice with its positive button before the matching wristband is scanned.
        notice.findViewById(R.id.tv_dialog_positive).performClick();

        // P0004 is accepted and does node 2, which the server confirms by storing the packer id.
        screen.onScanResult(wristband("P0004"));
        await(() -> screen.flowLineNodes.get(2).getNodeStatus() == FlowLineNodeStatusEnum.PASSED.getCode());
        assertEquals("E1001", stored().get("packerId").getAsString());
    }
}

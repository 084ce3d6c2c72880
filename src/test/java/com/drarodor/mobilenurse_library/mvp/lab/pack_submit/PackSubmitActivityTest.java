/*
 * Opens PackSubmitActivity the way a home function would: a CommonFunctionBean with code 0052 goes
 * through the Router, the captured intent builds the activity, and a scan of 1000000009 loads
 * three flow-line nodes. Tests then tap a node by asking specimenAdapter for that group's view.
 * They verify both the reloaded node statuses and the StubServer's stored record.
 */
package com.drarodor.mobilenurse_library.mvp.lab.pack_submit;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import app.storage.PrefsHelper;

import com.chenenyu.router.Router;
import com.drarodor.app.AppHost;
import com.drarodor.framework.common.commonbusiness.bean.CommonFunctionBean;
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

import scan2.SimpleScanResult;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Pack/submit (home function 0052): a scanned sampled specimen shows with its steps; tapping a step due records it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class PackSubmitActivityTest {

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
     * Polls every 50 ms for up to 20 s, running queued main-looper work each round; it returns
     * quietly on timeout, so each use is followed by an assertion or by code that would fail.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Opens pack/submit from its home function and scans the sampled specimen 1000000009. */
    private PackSubmitActivity openScanned() throws InterruptedException {
        CommonFunctionBean function = new CommonFunctionBean();
        function.setFunctionCode("0052");
        function.setFunctionName("标本封装送检");
        Bundle option = new Bundle();
        option.putSerializable("CommonFunctionBean", function);
        // Under Robolectric the started intent is captured rather than launched;
        // getNextStartedActivity takes it, bundle included, and the screen is built from it.
        Router.build("mobilenurse://PackSubmitActivity").with(option).go(RuntimeEnvironment.getApplication());
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        PackSubmitActivity screen = Robolectric.buildActivity(PackSubmitActivity.class, opened).setup().get();
        screen.onScanResult(new SimpleScanResult("1000000009"));
        // Returns only after the scan's reply has filled specimenNodes with three nodes; callers
        // index nodes 0 to 2.
        await(() -> screen.specimenNodes.size() == 3);
        return screen;
    }

    /**
     * Inflates a fresh group view from the adapter, with no view to reuse, and clicks its status
     * view, so no list layout is needed. Step is the 0-based node index: 1 leads to packing and 2
     * to submission in these tests.
     */
    private static void tapStep(PackSubmitActivity screen, int step) {
        screen.specimenAdapter.getGroupView(step, true, null, screen.mElv_specimenFlowLine)
                .findViewById(R.id.tv_item_flowLine_nodeStatus).performClick();
    }

    /**
     * Fetches the stored record for 1000000009; get() throws if it is absent.
     */
    private JsonObject stored() {
        return server.records("specimens").stream()
                .filter(r -> "1000000009".equals(r.get("barCode").getAsString())).findFirst().get();
    }

    @Test
    public void aScannedSpecimenIsPacked() throws InterruptedException {
        PackSubmitActivity screen = openScanned();
        assertEquals("凝血功能", screen.mTv_labItemName.getText().toString());
        assertEquals("P0004", screen.mTv_patientId.getText().toString());
        assertEquals(FlowLineNodeStatusEnum.PASSED.getCode(), screen.specimenNodes.get(0).getNodeStatus());
        assertEquals(FlowLineNodeStatusEnum.ARRIVE.getCode(), screen.specimenNodes.get(1).getNodeStatus());

        // Tapping node 1 while it is ARRIVE records packing; node 2 then becomes the ARRIVE one.
        tapStep(screen, 1);
        // the specimen is reloaded once the server has stored the packing
        await(() -> screen.specimenNodes.get(1).getNodeStatus() == FlowLineNodeStatusEnum.PASSED.getCode());
        assertEquals(FlowLineNodeStatusEnum.ARRIVE.getCode(), screen.specimenNodes.get(2).getNodeStatus());
        assertEquals("E1001", stored().get("packerId").getAsString());
    }

    @Test
    public void anUnpackedSpecimenIsSubmittedOnlyOnceConfirmed() throws InterruptedException {
        PackSubmitActivity screen = openScanned();
        // Tapping node 2 while node 1 is still ARRIVE first asks for confirmation; after the
        // positive button the skipped node 1 shows as MISSED and the submitter is stored.
        tapStep(screen, 2);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        confirm.findViewById(R.id.tv_dialog_positive).performClick();
        await(() -> screen.specimenNodes.get(2).getNodeStatus() == FlowLineNodeStatusEnum.PASSED.getCode());
        assertEquals(FlowLineNodeStatusEnum.MISSED.getCode(), screen.specimenNodes.get(1).getNodeStatus());
        assertEquals("E1001", stored().get("submiterId").getAsString());
    }
}

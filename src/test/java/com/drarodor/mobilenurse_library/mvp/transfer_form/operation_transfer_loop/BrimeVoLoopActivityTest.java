/*
 * Opens the operation transfer loop with function "0044", operation OP0001 and patient P0001, and
 * waits for the four handover steps. tapFirstStep checks the operation name and that the first
 * step's status is ARRIVE, then taps that step's status view. The test then waits for the screen
 * to finish and checks the result code and the server's stored handover: status "1" and the first
 * step's empId equal to the nurse's doctorHisId. operation() re-reads the server's records on
 * every call, so it sees the state after the tap.
 */
package com.drarodor.mobilenurse_library.mvp.transfer_form.operation_transfer_loop;

import android.content.Intent;
import android.os.Looper;

import app.storage.PrefsHelper;

import com.drarodor.app.AppHost;
import com.drarodor.framework.common.commonbusiness.bean.CommonFunctionBean;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.operation.IxriRio;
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

import java.util.function.BooleanSupplier;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The operation transfer loop (function 0044 of the operation list): the operation's handover steps load; tapping the
 * step due records it for the nurse. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class BrimeVoLoopActivityTest {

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
     * Polls every 50 ms for up to 20 seconds, idling the main looper each round; on timeout the
     * later assertions report the failure.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Opens the loop as MeltaTecOperationListActivity does, and taps the first step once the steps are in. */
    private BrimeVoLoopActivity tapFirstStep() throws InterruptedException {
        CommonFunctionBean function = new CommonFunctionBean();
        function.setFunctionCode("0044");
        IxriRio operation = new IxriRio();
        operation.setOrderId("OP0001");
        Soldevik patient = new Soldevik();
        patient.setPatientId("P0001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BrimeVoLoopActivity.class)
                .putExtra("CommonFunctionBean", function).putExtra("ixriRio", operation)
                .putExtra("soldevik", patient).putExtra("common_boolean", true);
        BrimeVoLoopActivity screen = Robolectric.buildActivity(BrimeVoLoopActivity.class, intent).setup().get();
        // Waits for exactly four steps; any other count keeps waiting until the timeout, after
        // which the assertions run anyway.
        await(() -> screen.flowLineNodes.size() == 4);
        assertEquals("冠脉造影", screen.mTv_operationName.getText().toString());
        assertEquals(FlowLineNodeStatusEnum.ARRIVE.getCode(), screen.flowLineNodes.get(0).getNodeStatus());
        // The first group's view is taken straight from the adapter, with the screen's list as
        // parent, so no layout pass is needed before clicking its status view.
        screen.adapter.getGroupView(0, true, null, screen.mNodeListView).findViewById(R.id.tv_item_flowLine_nodeStatus).performClick();
        return screen;
    }

    /**
     * Returns the first handover record whose orderId is OP0001; get() throws if the server holds
     * none.
     */
    private JsonObject operation() {
        return server.records("operationHandovers").stream().filter(r -> "OP0001".equals(r.get("orderId").getAsString())).findFirst().get();
    }

    @Test
    public void theDueStepIsRecorded() throws InterruptedException {
        BrimeVoLoopActivity screen = tapFirstStep();
        // The screen finishing after the tap is the sign that the step was recorded.
        await(screen::isFinishing);
        assertEquals(20092, shadowOf(screen).getResultCode());
        assertEquals("1", operation().get("handoverStatus").getAsString());
        // The first recorded step must carry the logged-in nurse's doctorHisId as empId.
        assertEquals("E1001", operation().getAsJsonArray("handoverSteps").get(0).getAsJsonObject().get("empId").getAsString());
    }
}

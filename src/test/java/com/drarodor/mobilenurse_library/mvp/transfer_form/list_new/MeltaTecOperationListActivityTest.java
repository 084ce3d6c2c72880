/*
 * Opens the interventional handover list with function code "0075", scans patient P0001, and
 * checks that a single operation comes back. The second test first stores an all-wards choice
 * keyed by the nurse's herenId and expects the operation with order id IV0001. scan() keeps the
 * activity's controller in a field, so stopServer can end the lifecycle before the server stops.
 */
package com.drarodor.mobilenurse_library.mvp.transfer_form.list_new;

import android.content.Intent;
import android.os.Looper;

import app.storage.PrefsHelper;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import scan2.PrefixedScanResult;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The interventional handover (function 0075): a scanned patient's interventional operations are listed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class MeltaTecOperationListActivityTest {

    private StubServer server;
    /**
     * Set only by scan(); it stays null if a test never opens the screen, hence the null check in
     * stopServer.
     */
    private ActivityController<MeltaTecOperationListActivity> controller;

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
        // The activity is torn down while the server it talks to is still up.
        if (controller != null) controller.pause().stop().destroy();
        server.stop();
    }

    @Test
    public void aScannedPatientsInterventionalOperationsAreListed() throws InterruptedException {
        MeltaTecOperationListActivity screen = scan();
        assertEquals("冠脉支架植入术", screen.operations.get(0).getOperationName());
        assertEquals(1, screen.operations.size());
    }

    @Test
    public void withAllWardsTheScanFindsThePatientWithTheOperations() throws InterruptedException {
        // The key ends with the herenId set in loggedInNurse, "E1001H001". It is stored before
        // scan() builds the screen.
        PrefsHelper.putInt("selectedAllWardE1001H001", 1);
        MeltaTecOperationListActivity screen = scan();
        assertEquals(1, screen.operations.size());
        assertEquals("IV0001", screen.operations.get(0).getOrderId());
    }

    /**
     * Builds the screen with the function bean as its "CommonFunctionBean" extra and resumes it
     * through setup(). It then scans, waits until operations is non-empty or 20 seconds pass, and
     * returns the screen in either case.
     */
    private MeltaTecOperationListActivity scan() throws InterruptedException {
        CommonFunctionBean function = new CommonFunctionBean();
        function.setFunctionCode("0075");
        function.setFunctionName("介入交接");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MeltaTecOperationListActivity.class)
                .putExtra("CommonFunctionBean", function);
        controller = Robolectric.buildActivity(MeltaTecOperationListActivity.class, intent).setup();
        MeltaTecOperationListActivity screen = controller.get();
        screen.onScanResult(new PrefixedScanResult("01|P0001-1"));
        long end = System.currentTimeMillis() + 20000;
        while (screen.operations.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return screen;
    }
}

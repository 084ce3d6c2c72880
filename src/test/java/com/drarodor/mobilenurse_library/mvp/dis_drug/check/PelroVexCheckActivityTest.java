/*
 * Opens the discharge-drug check screen with a bill barcode in the intent and waits for the stub
 * server's two patient groups. The first test scans a drug order and waits until the first group
 * can no longer be checked. The checked group must carry the nurse id from setup. The test then
 * switches the radio filter to unchecked, leaving only the other patient. The second test sets an
 * operation type and long-presses the second group to see that only that group becomes checked.
 */
package com.drarodor.mobilenurse_library.mvp.dis_drug.check;

import android.content.Intent;
import android.os.Looper;
import android.widget.ExpandableListView;


import app.storage.PrefsHelper;

import com.drarodor.app.AppHost;
import com.drarodor.framework.common.commonbusiness.bean.CommonFunctionBean;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.mvp.NurseTestApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.function.BooleanSupplier;

import scan2.SimpleScanResult;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A discharge-drug bill lists each patient's drugs; a scanned drug order checks its patient, who then leaves the "unchecked" filter. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class PelroVexCheckActivityTest {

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
    public void aScannedDrugOrderChecksItsPatient() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PelroVexCheckActivity.class);
        intent.putExtra("CommonFunctionBean", new CommonFunctionBean());
        // The bill barcode 2001 is what the activity queries on start; the stub answers with two
        // groups.
        intent.putExtra("barCode", "2001");
        PelroVexCheckActivity activity = Robolectric.buildActivity(PelroVexCheckActivity.class, intent).setup().get();
        // drugBeans fills only after the reply; its size both marks the load and is asserted.
        await(() -> activity.drugBeans.size() == 2);
        assertEquals(2, activity.drugBeans.size());

        // The wait that follows watches index 0, so this order is expected to belong to the first
        // group.
        activity.onScanResult(new SimpleScanResult("02|3001"));
        // canPelroVexCheck turning false shows that the check was stored and applied to the bean.
        await(() -> !activity.drugBeans.get(0).canPelroVexCheck());
        // The verifying nurse id must equal the doctorHisId stored in setup.
        assertEquals("E1001", activity.drugBeans.get(0).getDrugVerifyNurseId());

        // Checking the radio button runs the filter through its listener; the list shrinks
        // asynchronously, hence the wait.
        activity.mRgCondition.check(R.id.rb_pelroVexCheck_notChecked);
        await(() -> activity.drugBeans.size() == 1);
        assertEquals("DP0002", activity.drugBeans.get(0).getBedPatTitlePOJO().getDischargePatientCode());
    }

    @Test
    public void aLongPressedSecondDrugIsTheOneChecked() throws InterruptedException {
        CommonFunctionBean function = new CommonFunctionBean();
        // Only this test sets an operation type; the first test leaves the bean at its defaults.
        function.setOperationType("*");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PelroVexCheckActivity.class);
        intent.putExtra("CommonFunctionBean", function);
        intent.putExtra("barCode", "2001");
        PelroVexCheckActivity activity = Robolectric.buildActivity(PelroVexCheckActivity.class, intent).setup().get();
        await(() -> activity.drugBeans.size() == 2);

        // the second drug's row sits below the first drug's expanded orders
        int row = activity.mListView.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(1));
        // The listener is called directly with the flat position computed above. Passing the group
        // index 1 as the position would land on a row of the first group's orders. The view
        // argument is null and the id is 0.
        activity.mListView.getOnItemLongClickListener().onItemLongClick(activity.mListView, null, row, 0);
        // The states are asserted right after the call, with no wait, so the long press is handled
        // synchronously.
        assertEquals(false, activity.drugBeans.get(0).isChecked());
        assertEquals(true, activity.drugBeans.get(1).isChecked());
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}

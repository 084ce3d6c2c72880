/*
 * Robolectric tests that build the care plan activity with no intent, then call loadPatientGlobal
 * for a patient in ONLY_SCAN mode so its care plans are loaded from the stub server. The tests
 * wait on carePlanList, which starts empty. The second test creates the first measure row straight
 * from the adapter and clicks its record icon. It then builds the started
 * NurMeasuresExeRecActivity from the captured intent and waits for that screen's expandable list
 * to have groups before reading the first measure.
 */
package com.drarodor.mobilenurse_library.mvp.velteza.nur_care_plan;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListView;

import app.storage.PrefsHelper;

import com.drarodor.app.AppHost;
import com.drarodor.framework.common.enums.OperationTypeEnum;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.velteza.NursingMeasuresEntity;
import com.drarodor.mobilenurse_library.mvp.NurseTestApp;
import com.drarodor.mobilenurse_library.mvp.velteza.nur_care_plan.execute_record.NurMeasuresExeRecActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.function.BooleanSupplier;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The care plan screen built by its component: a patient's care plans are loaded through the presenter; a measure's
 * record icon opens its execute records. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class FenveNexActivityTest {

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
    public void aPatientsCarePlansAreShown() throws InterruptedException {
        // The activity is built without extras; the patient is supplied only through the
        // loadPatientGlobal call that follows.
        FenveNexActivity activity = Robolectric.buildActivity(FenveNexActivity.class).setup().get();
        activity.loadPatientGlobal("P0001", "1", OperationTypeEnum.ONLY_SCAN);
        long end = System.currentTimeMillis() + 20000;
        // Polls for up to 20 seconds, idling the main looper after each sleep, until the server's
        // plans have been handled.
        while (activity.carePlanList.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, activity.carePlanList.size());
        assertEquals("疼痛护理", activity.carePlanList.get(0).getCarePlanName());
    }

    @Test
    public void aMeasuresRecordIconShowsItsExecutes() throws InterruptedException {
        FenveNexActivity plans = Robolectric.buildActivity(FenveNexActivity.class).setup().get();
        plans.loadPatientGlobal("P0001", "1", OperationTypeEnum.ONLY_SCAN);
        await(() -> !plans.carePlanList.isEmpty());
        // getChildView is called directly with no view to reuse, which creates the row for group
        // 0, child 0 without laying out the list.
        View row = plans.adapter.getChildView(0, 0, false, null, plans.fenveNexListView);
        row.findViewById(R.id.img_item_fenveNexMeasures_record).performClick();
        // Idling runs the click's posted work, so the started intent is recorded before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(plans).getNextStartedActivity();
        assertEquals(NurMeasuresExeRecActivity.class.getName(), opened.getComponent().getClassName());

        NurMeasuresExeRecActivity records = Robolectric.buildActivity(NurMeasuresExeRecActivity.class, opened).setup().get();
        ExpandableListView list = records.findViewById(R.id.elv_nurMeasuresExeRec_dataList);
        await(() -> list.getExpandableListAdapter().getGroupCount() > 0);
        // getChild returns an Object, and the adapter holds NursingMeasuresEntity children.
        NursingMeasuresEntity measure = (NursingMeasuresEntity) list.getExpandableListAdapter().getChild(0, 0);
        assertEquals("M01", measure.getNurseMeasureValueCode());
        assertEquals(1, measure.getMnNurseMeasurePerformInfoPOJOList().size());
        assertEquals("李护士", measure.getMnNurseMeasurePerformInfoPOJOList().get(0).getProcessingNurseName());
    }

    /**
     * Polls the condition for up to 20 seconds, idling the main looper every 50 ms. A timeout
     * returns silently, so the assertions that follow report the failure.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}

/*
 * Saves a glucose value of "7.8" for patient P0001, visit 1, doc type BS01 through the
 * AssessmentApi service of the app component, then opens BloodGlucoseAssessActivity by route. The
 * list must show that one record. Clicking the chart icon must open BloodGlucoseChartActivity,
 * whose first data set's first point has y 7.8. Both tests go through the same helper, so each
 * starts from one freshly saved record.
 */
package com.drarodor.mobilenurse_library.mvp.blood_glucose_assess;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import app.api.AssessmentApi;
import app.storage.PrefsHelper;

import com.chenenyu.router.Router;
import com.drarodor.app.AppHost;
import com.github.mikephil.charting.charts.LineChart;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonbusiness.bean.CommonFunctionBean;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.SummaryDataModel;
import com.drarodor.mobilenurse_library.criteria.entity.submit.AssessParam;
import com.drarodor.mobilenurse_library.mvp.NurseTestApp;
import com.drarodor.mobilenurse_library.mvp.blood_glucose_assess.chart.BloodGlucoseChartActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A blood glucose value saved as a glucose assessment shows in the patient's list and on the trend chart. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class BloodGlucoseAssessActivityTest {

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
     * The record is saved before the activity opens, so the list's first load already sees it. The
     * helper returns the activity after rows appear or after 20 seconds, whichever comes first.
     */
    private BloodGlucoseAssessActivity openWithRecordedValue() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        SummaryDataModel value = new SummaryDataModel();
        value.setDataName("血糖");
        value.setDataValue("7.8");
        AssessParam saved = new AssessParam();
        saved.setPatientId("P0001");
        saved.setVisitId("1");
        saved.setDocTypeId("BS01");
        // The record time is the current moment, so the value falls at the present time for the
        // list and chart.
        saved.setRecordTime(System.currentTimeMillis());
        saved.setDocSummaryDataPOJOList(Collections.singletonList(value));
        // blockingFirst waits for the save's first emission, and an error from the call is thrown
        // here, failing the test before any screen opens.
        ArmsUtils.obtainAppComponentFromContext(app).repositoryManager().obtainRetrofitService(AssessmentApi.class)
                .saveOrUpdateAssessment(saved).blockingFirst();

        Bundle extras = new Bundle();
        // The function bean is empty here, unlike the menu test, which sets a function code.
        extras.putSerializable("CommonFunctionBean", new CommonFunctionBean());
        extras.putString("patientId", "P0001");
        extras.putString("visitId", "1");
        Router.build("mobilenurse://BloodGlucoseAssessActivity").with(extras).go(app);
        BloodGlucoseAssessActivity activity = Robolectric.buildActivity(BloodGlucoseAssessActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView rows = activity.findViewById(R.id.rv_blood_glucose_access);
        long end = System.currentTimeMillis() + 20000;
        // Polls until the RecyclerView adapter has rows, idling the main looper every 50 ms; it
        // returns even if still empty.
        while (rows.getAdapter().getItemCount() == 0 && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    @Test
    public void aRecordedValueIsListed() throws InterruptedException {
        RecyclerView rows = openWithRecordedValue().findViewById(R.id.rv_blood_glucose_access);
        // Exactly one row is expected for the one saved record.
        assertEquals(1, rows.getAdapter().getItemCount());
    }

    @Test
    public void theChartDrawsTheRecordedValue() throws InterruptedException {
        BloodGlucoseAssessActivity activity = openWithRecordedValue();
        // The chart icon's click records a start intent, which builds BloodGlucoseChartActivity
        // with the list's extras.
        activity.findViewById(R.id.img_blood_glucose_chart).performClick();
        BloodGlucoseChartActivity chart = Robolectric.buildActivity(BloodGlucoseChartActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        // The saved string "7.8" must appear as y of entry 0 in data set 0, compared with a
        // tolerance of 0.001 because the value is a float.
        assertEquals(7.8f, ((LineChart) chart.findViewById(R.id.blood_chart)).getData().getDataSetByIndex(0).getEntryForIndex(0).getY(), 0.001f);
    }
}

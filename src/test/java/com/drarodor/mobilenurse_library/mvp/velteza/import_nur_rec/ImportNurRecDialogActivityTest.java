/*
 * Robolectric test that builds an import model with one nursing measure and an empty template,
 * then opens the import dialog with it. Clicking the measure row writes the measure's text into
 * the content box. Confirming sends the record, after which the test waits for the dialog to
 * finish with RESULT_OK. The success notice is read from the toast's own layout view.
 */
package com.drarodor.mobilenurse_library.mvp.velteza.import_nur_rec;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import app.storage.PrefsHelper;

import com.drarodor.app.AppHost;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.velteza.ImportNurRecModel;
import com.drarodor.mobilenurse_library.criteria.entity.velteza.NursingMeasuresEntity;
import com.drarodor.mobilenurse_library.mvp.NurseTestApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The import dialog built by its component: a chosen measure goes into the record, which is sent through the presenter. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class ImportNurRecDialogActivityTest {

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
    public void aChosenMeasureIsWrittenIntoTheRecordAndSaved() throws InterruptedException {
        List<NursingMeasuresEntity> measures = new ArrayList<>();
        NursingMeasuresEntity measure = new NursingMeasuresEntity();
        measure.setNurseMeasureValue("床栏保护");
        measures.add(measure);
        ImportNurRecModel model = new ImportNurRecModel();
        model.setPatientId("P0001");
        model.setVisitId("1");
        // With an empty template, the content box holds only what the click writes, which makes
        // the exact match below possible.
        model.setNurRecTemplate("");
        model.setNursingMeasuresList(measures);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImportNurRecDialogActivity.class)
                .putExtra("importNurRecModel", model);
        ImportNurRecDialogActivity activity = Robolectric.buildActivity(ImportNurRecDialogActivity.class, intent).setup().get();

        // Measuring and laying out makes the RecyclerView bind its rows; without this,
        // getChildAt(0) returns null.
        activity.mRv_nursingMeasuresList.measure(0, 0);
        activity.mRv_nursingMeasuresList.layout(0, 0, 480, 800);
        // Row 0 is the only measure in the list.
        activity.mRv_nursingMeasuresList.getChildAt(0).findViewById(R.id.rootView).performClick();
        // The measure value "床栏保护" followed by the full-width separator "；" gives the whole
        // expected content.
        assertEquals("床栏保护；", activity.et_content.getText().toString());

        activity.tv_sure.performClick();
        // The save reply arrives asynchronously. The loop pumps the main looper every 50 ms, for
        // up to 20 seconds, until the dialog finishes.
        long end = System.currentTimeMillis() + 20000;
        while (!activity.isFinishing() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The toast has a custom view, so its text is read from the TextView inside that view
        // rather than from the toast's text.
        TextView notice = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_noticeToast_content);
        assertEquals("保存成功", notice.getText().toString());
    }
}

/*
 * Checks single-patient vital-sign recording. A temperature typed on the record page is saved to
 * the stub server, then appears in the history list and in that item's trend chart. Setup logs a
 * nurse in through preferences and stores the hospital's time points. recordTemperature, shared by
 * all tests, registers the patient with the manager, opens the activity, finds its record
 * fragment, types a value and saves it, waiting until the inputs clear. Activities opened from the
 * page are not started by Robolectric, so each test takes the next started intent and builds that
 * activity itself.
 */
package com.drarodor.mobilenurse_library.mvp.vital_signs.single_patient;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import app.dictcache.DictCache;
import app.storage.PrefsHelper;

import com.drarodor.app.AppHost;
import com.drarodor.framework.common.commonbusiness.dict.CommonConfigDict;
import com.drarodor.framework.common.enums.CommonConfigEnum;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.VitalSignsItem;
import com.drarodor.mobilenurse_library.mvp.NurseTestApp;
import com.drarodor.mobilenurse_library.mvp.vital_signs.single_patient.chart.TalmeDorActivity;
import com.drarodor.mobilenurse_library.mvp.vital_signs.single_patient.history.VitalSignsHistoryActivity;
import com.github.mikephil.charting.charts.LineChart;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.function.BooleanSupplier;

import component.AppComponentHolder;
import soldevik.manager.SoldevikManager;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Vital-sign recording of the patient page: the patient's items load, a typed value is saved to the server and
 * shows in the patient's history and in the item's trend chart. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class VitalSignsRecordActivityTest {

    /**
     * A new stub server is started before each test and stopped after it.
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
        // the hospital's record time points (config 0010); a record is dated at the one nearest now
        AppComponentHolder.getInstance().getDaoSession().insert(new CommonConfigDict(
                CommonConfigEnum.VITAL_SIGNS_FIXED_TIME_POINT_LIST.getCode(), "02:00,06:00,10:00,14:00,18:00,22:00"));
        // The cache is cleared after the insert, so the config row just stored is what gets read.
        DictCache.getInstance().reset();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Polls every 50 ms for up to 20 s, idling the main looper so posted callbacks run; it returns
     * silently when the deadline passes.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Opens the patient's recording page, types a temperature and saves it. */
    private VitalSignsRecordFragment recordTemperature() throws InterruptedException {
        Soldevik patient = new Soldevik();
        patient.setPatientId("P0001");
        patient.setVisitId("1");
        patient.setVisitNo("V0001");
        // The manager holds just this one patient, and its patient and visit ids match the extras
        // passed in the intent below.
        SoldevikManager.getInstance().setSickbeds(Collections.singletonList(patient));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VitalSignsRecordActivity.class)
                .putExtra("patientId", "P0001").putExtra("visitId", "1");
        VitalSignsRecordActivity<?> activity = Robolectric.buildActivity(VitalSignsRecordActivity.class, intent).setup().get();
        // A one-element array lets the lambda below hand the fragment it finds back to this
        // method.
        VitalSignsRecordFragment[] page = new VitalSignsRecordFragment[1];
        await(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                // Only a fragment whose view exists is taken, because its list and buttons are
                // read from that view.
                if (f instanceof VitalSignsRecordFragment && f.getView() != null) page[0] = (VitalSignsRecordFragment) f;
            }
            return page[0] != null && !page[0].vitalSignsItems.isEmpty();
        });
        // The first item is the temperature row ("体温"), which is where the value gets typed.
        assertEquals("体温", page[0].vitalSignsItems.get(0).getItemName());

        // The recycler is measured and laid out so that view holders exist for the lookup below.
        page[0].mRv_VitalSignsList.measure(0, 0);
        page[0].mRv_VitalSignsList.layout(0, 0, 1000, 1000);
        EditText value = page[0].mRv_VitalSignsList.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.et_item_vitalSignsRecord_singleInput);
        value.setText("36.9");
        // Typing into the row's input updates the item's value directly, before anything is saved.
        assertEquals("36.9", page[0].vitalSignsItems.get(0).getValue());
        page[0].mTv_save.performClick();
        // the inputs are cleared only once the server has stored the record
        await(() -> page[0].vitalSignsItems.get(0).getValue() == null);
        return page[0];
    }

    @Test
    public void aTypedValueIsSaved() throws InterruptedException {
        // A null value means the save reached the server and the inputs were cleared.
        assertNull(recordTemperature().vitalSignsItems.get(0).getValue());
    }

    @Test
    public void theHistoryListsTodaysRecord() throws InterruptedException {
        VitalSignsRecordFragment page = recordTemperature();
        page.mTv_history.performClick();
        // The intent the page tried to start is captured and used to build the history activity by
        // hand.
        Intent next = shadowOf(page.requireActivity()).getNextStartedActivity();
        VitalSignsHistoryActivity history = Robolectric.buildActivity(VitalSignsHistoryActivity.class, next).setup().get();
        ListView list = history.findViewById(R.id.lv_vitalSignsHistory_list);
        await(() -> list.getAdapter().getCount() > 0);
        // Exactly one record is expected: the temperature saved in recordTemperature.
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("36.9", ((VitalSignsItem) list.getAdapter().getItem(0)).getItemValue());
    }

    @Test
    public void theItemsChartDrawsTodaysRecord() throws InterruptedException {
        VitalSignsRecordFragment page = recordTemperature();
        // a pulse recorded too, which the temperature's chart leaves out
        page.mRv_VitalSignsList.measure(0, 0);
        page.mRv_VitalSignsList.layout(0, 0, 1000, 1000);
        EditText pulse = page.mRv_VitalSignsList.findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.et_item_vitalSignsRecord_singleInput);
        pulse.setText("80");
        page.mTv_save.performClick();
        // The wait ends once the pulse save has cleared its input.
        await(() -> page.vitalSignsItems.get(1).getValue() == null);
        // The patient found by id P0001 and visit 1 is made the manager's current one before the
        // chart opens.
        SoldevikManager.getInstance().setCurrentSoldevik(SoldevikManager.getInstance().findSoldevikByPatientId("P0001", "1"));
        page.mRv_VitalSignsList.measure(0, 0);
        page.mRv_VitalSignsList.layout(0, 0, 1000, 1000);
        // Clicking the temperature row's name label opens that item's chart.
        page.mRv_VitalSignsList.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tv_item_vitalSignsRecord_itemName).performClick();
        Intent next = shadowOf(page.requireActivity()).getNextStartedActivity();
        TalmeDorActivity chart = Robolectric.buildActivity(TalmeDorActivity.class, next).setup().get();
        ViewGroup container = chart.findViewById(R.id.ll_talmeDor_chartContainer);
        // The chart is added to the container only after its data arrives.
        await(() -> container.getChildCount() > 0);
        LineChart line = (LineChart) container.getChildAt(0);
        // The data set holds one entry, the temperature 36.9 read back within 0.01; the pulse of
        // 80 is not among its points.
        assertEquals(1, line.getData().getDataSets().get(0).getEntryCount());
        assertEquals(36.9f, line.getData().getDataSets().get(0).getEntryForIndex(0).getY(), 0.01f);
    }
}

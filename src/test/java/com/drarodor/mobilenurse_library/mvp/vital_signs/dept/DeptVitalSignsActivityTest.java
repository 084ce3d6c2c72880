/*
 * Checks the ward vital-signs entry screen: it lists the patients to record, and a tapped patient
 * loads its entry items. Setup logs a nurse in through preferences, points the app at a stub
 * server and stores the hospital's record time points as a config row. The test waits for the
 * patient list to fill, lays out the recycler so a row exists, clicks the first row and waits for
 * the item views. Every wait goes through await, which drains the main looper while polling.
 */
package com.drarodor.mobilenurse_library.mvp.vital_signs.dept;

import android.os.Looper;

import app.dictcache.DictCache;
import app.storage.PrefsHelper;

import com.drarodor.app.AppHost;
import com.drarodor.framework.common.commonbusiness.dict.CommonConfigDict;
import com.drarodor.framework.common.enums.CommonConfigEnum;
import com.drarodor.mobilenurse_library.mvp.NurseTestApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.function.BooleanSupplier;

import component.AppComponentHolder;
import stubserver.StubServer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The ward's vital-signs entry lists the patients to record; tapping one loads its entry items. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class DeptVitalSignsActivityTest {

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
        PrefsHelper.putString("name", "护士甲");
        // the hospital's record time points (config 0010), from which the screen takes the one nearest now
        AppComponentHolder.getInstance().getDaoSession().insert(new CommonConfigDict(
                CommonConfigEnum.VITAL_SIGNS_FIXED_TIME_POINT_LIST.getCode(), "02:00,06:00,10:00,14:00,18:00,22:00"));
        // The cache is cleared after the insert, so lookups read the row just stored and not an
        // earlier cached value.
        DictCache.getInstance().reset();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aPatientTappedShowsItsItems() throws InterruptedException {
        DeptVitalSignsActivity activity = Robolectric.buildActivity(DeptVitalSignsActivity.class).setup().get();
        // The patient list is filled from the stub server's answer.
        await(() -> !activity.patientList.isEmpty());
        assertFalse(activity.patientList.isEmpty());

        // A RecyclerView creates no view holders before it is measured and laid out, so without
        // these two calls the lookup below would return null.
        activity.mRv_toBeRecordList.measure(0, 0);
        activity.mRv_toBeRecordList.layout(0, 0, 1000, 200);
        // Tapping the first row both marks that patient as checked and requests its entry items.
        activity.mRv_toBeRecordList.findViewHolderForAdapterPosition(0).itemView.performClick();
        await(() -> !activity.vitalSignsViewList.isEmpty());
        assertTrue(activity.patientList.get(0).isChecked());
        assertFalse(activity.vitalSignsViewList.isEmpty());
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
}

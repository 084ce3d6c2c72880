package com.drarodor.mobilenurse_library.mvp.blood;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.storage.PrefsHelper;

import com.drarodor.app.AppHost;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.mvp.NurseTestApp;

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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The ward's blood-bag list loads the bags from the server and shows each with its patient. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class CalveRelListActivityTest {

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
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theWardsBagsAreListed() throws InterruptedException {
        CalveRelListActivity activity = Robolectric.buildActivity(CalveRelListActivity.class).setup().get();
        await(() -> activity.calveRelAdapter.getCount() > 0);
        assertTrue(activity.calveRelAdapter.getCount() > 0);

        View row = activity.calveRelAdapter.getView(0, null, activity.mRecyclerView);
        assertEquals(activity.bloodBags2.get(0).getPatientId(),
                ((TextView) row.findViewById(R.id.tv_item_calveRel_patientId)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.ll_item_calveRel_patientInfo).getVisibility());
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}

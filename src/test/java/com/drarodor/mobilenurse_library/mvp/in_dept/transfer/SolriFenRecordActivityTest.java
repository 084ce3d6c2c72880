package com.drarodor.mobilenurse_library.mvp.in_dept.transfer;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import app.storage.PrefsHelper;

import com.chenenyu.router.Router;
import com.drarodor.app.AppHost;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.mvp.NurseTestApp;
import com.drarodor.mobilenurse_library.mvp.in_dept.InDeptManageActivity;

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

/**
 * The in-department page shows the ward's counts; with one-department assessment its query button opens the
 * transfer records, which list the ward's records of the chosen period.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class SolriFenRecordActivityTest {

    private StubServer server;

    @Before
    public void loggedInNurse() throws Exception {
        server = StubServer.start(0);
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());
        PrefsHelper.putString("loginUserNameH001", "nurse01");
        PrefsHelper.putString("doctorHisId", "E1001");
        PrefsHelper.putString("herenId", "E1001H001");
        PrefsHelper.putString("deviceId", "PDA-01");
        PrefsHelper.putString("selectedAppIdE1001H001", "W01");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theQueryOpensTheWardsTransferRecords() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Router.build("mobilenurse://InDeptManageActivity").go(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        InDeptManageActivity home = Robolectric.buildActivity(InDeptManageActivity.class, started).setup().get();
        TextView discharges = home.findViewById(R.id.tv_inDeptManage_stayOutNum);
        await(() -> "1".equals(discharges.getText().toString()));
        assertEquals("1", discharges.getText().toString());

        home.findViewById(R.id.tv_inDeptManage_query).performClick();
        Intent records = shadowOf(home).getNextStartedActivity();
        assertEquals(SolriFenRecordActivity.class.getName(), records.getComponent().getClassName());
        SolriFenRecordActivity list = Robolectric.buildActivity(SolriFenRecordActivity.class, records).setup().get();
        list.queryParam.setStartDateTime(0L);
        list.mRefreshLayout.autoRefresh();
        await(() -> !list.docIndexList.isEmpty());
        assertEquals(1, list.docIndexList.size());
        assertEquals("王芳", list.docIndexList.get(0).getPatientName());
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}

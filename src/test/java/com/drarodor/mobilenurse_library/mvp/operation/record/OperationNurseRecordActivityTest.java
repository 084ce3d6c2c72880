package com.drarodor.mobilenurse_library.mvp.operation.record;

import android.content.Intent;
import android.os.Looper;

import app.storage.PrefsHelper;
import app.util2.DateUtils;

import com.drarodor.app.AppHost;
import com.drarodor.mobilenurse_library.criteria.entity.operation.OperationScheduled;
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

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The operation nursing record of a scheduled operation shows the operation date the server keeps for it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class OperationNurseRecordActivityTest {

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
    public void theServersOperationDateIsShown() throws InterruptedException {
        OperationScheduled scheduled = new OperationScheduled();
        scheduled.setOperationApplyNo("OA0001");
        scheduled.setOperationName("冠脉造影");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OperationNurseRecordActivity.class)
                .putExtra("operationScheduled", scheduled).putExtra("operationType", 1019);
        OperationNurseRecordActivity activity = Robolectric.buildActivity(OperationNurseRecordActivity.class, intent).setup().get();
        await(() -> activity.mTvOperationTime.getText().length() > 0);
        assertEquals(DateUtils.formatDate(1765500000000L), activity.mTvOperationTime.getText().toString());
        assertEquals("冠脉造影", activity.mTvOperationName.getText().toString());
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}

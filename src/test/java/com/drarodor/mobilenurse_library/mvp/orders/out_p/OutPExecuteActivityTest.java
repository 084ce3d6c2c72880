/*
 * Drives the out-patient infusion screen under Robolectric against a local stub server. Setup
 * points the app at the server, stores a logged-in nurse's preferences and seeds one execute
 * operation. The test then opens the screen through the router, scans an order label and then a
 * triage code. It checks that the first order's pre-judged execute type moves from starting an
 * infusion to finishing one. Each wait polls a condition while draining the main looper, so work
 * posted to the main thread, such as response callbacks, gets to run.
 */
package com.drarodor.mobilenurse_library.mvp.orders.out_p;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import app.dictcache.DictCache;
import app.storage.PrefsHelper;

import com.chenenyu.router.Router;
import com.drarodor.app.AppHost;
import com.drarodor.framework.common.commonbusiness.bean.CommonFunctionBean;
import com.drarodor.framework.common.commonbusiness.dict.ExecuteOperationDict;
import com.drarodor.mobilenurse_library.criteria.enums.ExecuteClassEnum;
import com.drarodor.mobilenurse_library.criteria.enums.PreJudgingExecuteTypeEnum;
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

import component.AppComponentHolder;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Out-patient infusion (home function 0090): a scanned label's orders load, the patient's triage code executes them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class OutPExecuteActivityTest {

    /**
     * A fresh stub server for each test, started in setup and stopped in teardown.
     */
    private StubServer server;

    @Before
    public void loggedInNurse() throws Exception {
        // The port passed is 0; the address actually in use is read back through baseUrl(), so
        // nothing here depends on a fixed port.
        server = StubServer.start(0);
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());
        PrefsHelper.putString("loginUserNameH001", "nurse01");
        PrefsHelper.putString("doctorHisId", "E1001");
        PrefsHelper.putString("herenId", "E1001H001");
        PrefsHelper.putString("deviceId", "PDA-01");
        // the hospital's execute operations: starting an infusion puts it in progress (8)
        AppComponentHolder.getInstance().getDaoSession().insertOrReplace(
                new ExecuteOperationDict(null, "8", "开始输液", ExecuteClassEnum.START_EXECUTE.getAlias(), "0"));
        // Reset after the insert, so a cache filled before this row was stored cannot hide it.
        DictCache.getInstance().reset();
        AppHost.chooseHospital("城东示范医院");
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
        // Besides stopping the server, teardown clears the host's scanning state, since this test
        // feeds scans through AppHost.scan.
        AppHost.resetScanning();
    }

    /**
     * Polls every 50 ms for up to 20 000 ms and idles the main looper between checks. It returns
     * quietly on timeout, so the assertions that follow are what report a failure.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void theScannedPatientsInfusionIsStarted() throws InterruptedException {
        CommonFunctionBean function = new CommonFunctionBean();
        function.setFunctionCode("0090");
        function.setFunctionName("门诊输液");
        Bundle option = new Bundle();
        option.putSerializable("CommonFunctionBean", function);
        // Going through the scheme URL exercises the route mapping. Robolectric only records the
        // start, so the started intent is taken back and the activity is built from it by hand.
        Router.build("mobilenurse://OutPExecuteActivity").with(option).go(RuntimeEnvironment.getApplication());
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        OutPExecuteActivity activity = Robolectric.buildActivity(OutPExecuteActivity.class, opened).setup().get();
        // The screen has to finish loading its two puncture tables before a scan is sent to it.
        await(() -> activity.punctureTables.size() == 2);

        // A 02| order-label scan; for OP0101 the first order expected back is record OR0101,
        // waiting for its infusion to start.
        AppHost.scan("02|OP0101");
        await(() -> !activity.orders.isEmpty());
        assertEquals("OR0101", activity.orders.get(0).getRecordId());
        assertEquals(PreJudgingExecuteTypeEnum.START_INFUSION, activity.orders.get(0).getPreJudgingExecuteType());

        // the patient's triage code
        AppHost.scan("FZ|T0101");
        // the list reloads from the server once the execute is stored: the infusion now runs
        await(() -> activity.orders.get(0).getPreJudgingExecuteType() == PreJudgingExecuteTypeEnum.FINISH_INFUSION);
        // Repeated after the wait because await does not fail on timeout; this is what reports an
        // order still waiting to start.
        assertEquals(PreJudgingExecuteTypeEnum.FINISH_INFUSION, activity.orders.get(0).getPreJudgingExecuteType());
    }
}

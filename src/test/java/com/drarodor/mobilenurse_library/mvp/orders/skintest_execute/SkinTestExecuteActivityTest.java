package com.drarodor.mobilenurse_library.mvp.orders.skintest_execute;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import app.storage.PrefsHelper;

import com.chenenyu.router.Router;
import com.drarodor.app.AppHost;
import com.drarodor.framework.common.commonbusiness.bean.CommonFunctionBean;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.enums.PreJudgingExecuteTypeEnum;
import com.drarodor.mobilenurse_library.mvp.NurseTestApp;
import com.drarodor.mobilenurse_library.mvp.orders.skintest_execute.info.SkinTestInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.function.BooleanSupplier;

import scan2.PrefixedScanResult;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Skin-test execute (home function 0048): a scanned patient's skin test opens on its info screen, is executed there, and the list reloads. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class SkinTestExecuteActivityTest {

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

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void aScannedPatientsSkinTestIsExecuted() throws InterruptedException {
        CommonFunctionBean function = new CommonFunctionBean();
        function.setFunctionCode("0048");
        function.setFunctionName("皮试执行");
        Bundle option = new Bundle();
        option.putSerializable("CommonFunctionBean", function);
        Router.build("mobilenurse://SkinTestExecuteActivity").with(option).go(RuntimeEnvironment.getApplication());
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        SkinTestExecuteActivity list = Robolectric.buildActivity(SkinTestExecuteActivity.class, opened).setup().get();

        list.onScanResult(new PrefixedScanResult("01|P0004-1"));
        await(() -> !list.orderList.isEmpty());
        assertEquals("R00037", list.orderList.get(0).getRecordId());
        // the skin test is started from its label
        list.onScanResult(new PrefixedScanResult("02|Q00037"));
        await(() -> shadowOf(list).peekNextStartedActivityForResult() != null);
        Intent next = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(SkinTestInfoActivity.class.getName(), next.getComponent().getClassName());

        SkinTestInfoActivity info = Robolectric.buildActivity(SkinTestInfoActivity.class, next).setup().get();
        info.findViewById(R.id.tv_bottomTwoButton_right).performClick();
        await(info::isFinishing);
        assertEquals(20182, shadowOf(info).getResultCode());

        shadowOf(list).receiveResult(next, 20182, shadowOf(info).getResultIntent());
        await(() -> list.orderList.get(0).getPreJudgingExecuteType() != PreJudgingExecuteTypeEnum.EXECUTE_SKIN_TEST_AS_MEDICINE);
        assertEquals(PreJudgingExecuteTypeEnum.RECORD_SKIN_TEST_RESULT_AFTER_MEDICINE, list.orderList.get(0).getPreJudgingExecuteType());
    }
}

package com.drarodor.ysz.ixtevia.ui.app;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.ysz.ixtevia.R;
import com.drarodor.ysz.ixtevia.bean.RegistSchedulingBean;
import com.drarodor.ysz.ixtevia.models.SetRegistSchedulingArgs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import api.ApiClientManager;
import api.NethosApiClient;
import app.network4.ApiObserver;
import stubserver.StubServer;

/**
 * The doctor's appointment schedules: a schedule set for today shows in today's list when the
 * month's schedules open.
 */
@RunWith(RobolectricTestRunner.class)
public class FlexibleSchedulingActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        BaseApplication.sAppContext = RuntimeEnvironment.getApplication();
        ApiClientManager.getInstance().setBaseUrl(server.baseUrl());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void todaysScheduleShowsInTodaysList() throws Exception {
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        SetRegistSchedulingArgs args = new SetRegistSchedulingArgs();
        args.setClinicTime(today);
        args.setStartTime(today + " 08:00:00");
        args.setEndTime(today + " 11:00:00");
        args.setRegisterCategory("专家预约");
        args.setRegistrationLimits("10");
        args.setTimeDesc("1");
        List<RegistSchedulingBean> set = new ArrayList<>();
        NethosApiClient.getInstance().setRegistScheduling(args).subscribe(new ApiObserver<RegistSchedulingBean>() {
            @Override
            public void onNext(RegistSchedulingBean bean) {
                set.add(bean);
            }
        });
        for (int i = 0; i < 400 && set.isEmpty(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FlexibleSchedulingActivity.class)
                .putExtra("schedulingJsonStr", new ArrayList<>()).putExtra("title", "预约问诊");
        FlexibleSchedulingActivity screen = Robolectric.buildActivity(FlexibleSchedulingActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.swipe_target);
        assertEquals(List.of("专家预约"), ConsultationListsTest.rows(list, R.id.tv_category));
        assertEquals(List.of("08:00-11:00"), ConsultationListsTest.rows(list, R.id.tv_time));
    }
}

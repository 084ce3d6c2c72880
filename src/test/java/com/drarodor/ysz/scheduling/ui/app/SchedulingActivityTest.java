package com.drarodor.ysz.scheduling.ui.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.app.AppHost;
import com.example.calendarnew.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.router.RouterInitializer;
import app.router.RouterNavigator;
import app.storage.PrefsHelper;
import scheduling.api.SchedulingRepository;
import stubserver.StubServer;

/**
 * The clinic schedule (home function calendar//SchedulingActivity): with no workstation chosen yet, the
 * doctor's first clinic workstation is taken and named in the title, then the day's plans load.
 */
@RunWith(RobolectricTestRunner.class)
public class SchedulingActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());
        SchedulingRepository.resetInstance();
        PrefsHelper.putString("doctorHisId", "E1001");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void takesTheFirstWorkstationAndLoadsTheDay() throws Exception {
        RouterInitializer.initRouter();
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        RouterNavigator.navigateWithBundleReversed("calendar//SchedulingActivity", new Bundle(), home);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SchedulingActivity.class.getName(), opened.getComponent().getClassName());

        SchedulingActivity activity = Robolectric.buildActivity(SchedulingActivity.class, opened).setup().get();
        TextView title = activity.findViewById(R.id.clinic_title_text);
        RecyclerView plans = activity.findViewById(R.id.swipe_target);
        View empty = activity.findViewById(R.id.no_content_layout);
        for (int i = 0; i < 400 && !("心内科门诊".equals(title.getText().toString())
                && (plans.getAdapter().getItemCount() > 0 || empty.getVisibility() == View.VISIBLE)); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("心内科门诊", title.getText().toString());
        assertEquals("D01", PrefsHelper.getString3("selectedClinicDeptCode" + PrefsHelper.getString3("herenId")));
        activity.finish();
    }
}

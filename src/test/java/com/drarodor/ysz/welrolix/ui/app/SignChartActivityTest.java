package com.drarodor.ysz.welrolix.ui.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.ysz.welrolix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.cache2.SystemConfigLoader;
import app.router.RouterInitializer;
import app.router.RouterNavigator;

/** "体征及图表": the chart sections shown follow the hospital's integration type. */
@RunWith(RobolectricTestRunner.class)
public class SignChartActivityTest {

    @Test
    public void showsTheSectionsOfTheIntegrationType() {
        BaseApplication.sAppContext = RuntimeEnvironment.getApplication();
        RouterInitializer.initRouter();
        SystemConfigLoader.load("{\"data\":{\"hod_params_config\":{\"integration_type\":\"35\"}}}");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        RouterNavigator.navigateWithBundleReversed("welroLix://SignChartActivity", new Bundle(), home);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SignChartActivity.class.getName(), opened.getComponent().getClassName());

        SignChartActivity activity = Robolectric.buildActivity(SignChartActivity.class, opened).setup().get();
        int[] ids = {R.id.kangshengsu_layout, R.id.inout_layout, R.id.blood_pressure_layout,
                R.id.blood_sugar_layout, R.id.pain_score_layout, R.id.latest_test_layout};
        int[] shown = {View.GONE, View.GONE, View.VISIBLE, View.GONE, View.GONE, View.VISIBLE};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(shown[i], activity.findViewById(ids[i]).getVisibility());
        }
    }
}

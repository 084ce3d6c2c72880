/*
 * One Robolectric test opens the CA menu by its route twice, once with a stored phone number and
 * once with an empty one, and checks which functions the list offers. setUp sets the app context,
 * the router and a system config that needs CA with manufacturer "2". open stores the phone,
 * reinitialises the CA server URL, navigates and builds the activity from the recorded intent; no
 * certificate exists here, so only the download entry is expected.
 */
package com.drarodor.ysz.ca.ui.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.ysz.ca.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.Map;

import app.ca.CaManager;
import app.router.RouterInitializer;
import app.router.RouterNavigator;
import app.storage.PrefsHelper;
import com.drarodor.framework.common.commonBean.SystemConfigHolder;

/** The CA menu from the me tab: what it offers follows the hospital's CA setting, the phone and the certificate. */
@RunWith(RobolectricTestRunner.class)
public class CaManagerActivityTest {

    @Before
    public void setUp() {
        BaseApplication.sAppContext = RuntimeEnvironment.getApplication();
        RouterInitializer.initRouter();
        Map<String, String> config = new HashMap<>();
        config.put("if_need_ca", "1");
        config.put("ca_manufacturer", "2");
        // This config map is in place before any open call runs, and open is where
        // CaManager.initServerUrl is called.
        SystemConfigHolder.getInstance().setConfigMap(config);
    }

    private CaManagerActivity open(String phone) {
        // The key is "phoneNum" followed by the current doctor's HIS id, so the stored phone
        // belongs to that doctor.
        PrefsHelper.putString("phoneNum" + CommonBusiConstant.getInstance().getDoctorHisId(), phone);
        CaManager.initServerUrl();
        Activity me = Robolectric.buildActivity(Activity.class).setup().get();
        RouterNavigator.navigateWithBundleReversed("ca://CaManagerActivity", new Bundle(), me);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        CaManagerActivity activity = Robolectric.buildActivity(CaManagerActivity.class, opened).setup().get();
        // Runs work the activity posted while starting, so the list is filled before it is read.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void offersTheDownloadAloneWithoutACertificateAndNothingWithoutAPhone() {
        RecyclerView list = open("13800000001").findViewById(R.id.ca_recyclerview);
        assertEquals(View.VISIBLE, list.getVisibility());
        // Measuring with 0 specs leaves both sides unspecified; the layout that follows creates
        // the child read at index 0.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("下载证书", ((TextView) list.getChildAt(0).findViewById(R.id.function_name)).getText().toString());

        // An empty phone hides the list and leaves it with no items.
        RecyclerView none = open("").findViewById(R.id.ca_recyclerview);
        assertEquals(View.GONE, none.getVisibility());
        assertEquals(0, none.getAdapter().getItemCount());
    }
}

package com.drarodor.hod.me.ui.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.os.Looper;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.app.AppHost;
import com.drarodor.hod.me.R;
import com.drarodor.updateapp.view.CustomerUpdateFragment;
import com.vector.update_app.service.DownloadService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.router.RouterInitializer;
import app.storage.PrefsHelper;
import app.storage.UserPreferences;
import stubserver.StubServer;

/** The "me" screens opened through the me route table. */
@RunWith(RobolectricTestRunner.class)
public class MeRoutesTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());
        PrefsHelper.putString("sysCode", "mobileNurse");
        RouterInitializer.initRouter();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aboutUsChecksTheServerForANewerVersion() throws InterruptedException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FragmentActivity about = (FragmentActivity) AppHost.openRoute("me://AboutUsActivity");
        shadowOf(about.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(about.getApplication(), DownloadService.class),
                Robolectric.setupService(DownloadService.class).onBind(null));

        about.findViewById(R.id.check_version_text).performClick();
        Fragment dialog = null;
        for (long end = System.currentTimeMillis() + 20000; dialog == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            dialog = about.getSupportFragmentManager().findFragmentByTag("dialog");
        }
        assertTrue(dialog instanceof CustomerUpdateFragment);
        assertEquals("是否升级到1.2.0版本？",
                ((TextView) dialog.getView().findViewById(com.drarodor.updateapp.R.id.tv_title)).getText().toString());
    }

    @Test
    public void offlineSettingStoresTheTappedMode() {
        UserPreferences.setOffline(false);
        Activity offline = AppHost.openRoute("me://OfflineSettingActivity");
        assertTrue(((RadioButton) offline.findViewById(R.id.rg_offlineSetting_close)).isChecked());

        ((RadioButton) offline.findViewById(R.id.rg_offlineSetting_open)).performClick();
        assertTrue(UserPreferences.isOffline());
        ((RadioButton) offline.findViewById(R.id.rg_offlineSetting_close)).performClick();
        assertFalse(UserPreferences.isOffline());
    }

    @Test
    public void theMeTabListsItsFunctionsAndOpensTheTappedOne() {
        PrefsHelper.putString("name", "张医生");
        Activity host = AppHost.openRoute("me://MeFragment");
        assertEquals("张医生", ((TextView) host.findViewById(R.id.profile_name_text)).getText().toString());
        function(host, "关于我们").performClick();
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(AboutUsActivity.class.getName(), started.getComponent().getClassName());
    }

    /** The me tab's row of the named function. */
    private static View function(Activity host, String title) {
        RecyclerView list = host.findViewById(R.id.function_recycler_view);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.function_name);
            if (title.equals(name.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no function " + title);
    }

    @Test
    public void aConfirmedLogoutOpensTheLoginPageAndForgetsTheLogin() {
        // the place is known, so the leave report is sent without locating
        com.drarodor.framework.common.commonbusiness.bean.LocationBean place = new com.drarodor.framework.common.commonbusiness.bean.LocationBean();
        place.setCityName("杭州市");
        app.cache2.LocationCache.getInstance().setLocation(place);
        PrefsHelper.putBoolean("loginSucess", true);
        FragmentActivity host = (FragmentActivity) AppHost.openRoute("me://MeFragment");
        function(host, "退出登录").performClick();
        shadowOf(Looper.getMainLooper()).idle();

        LogoutDialogFragment dialog = (LogoutDialogFragment) host.getSupportFragmentManager().findFragmentByTag("logout");
        androidx.appcompat.app.AlertDialog alert = (androidx.appcompat.app.AlertDialog) dialog.getDialog();
        assertEquals("您确定要退出登录吗？", ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        alert.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(com.drarodor.hrd.zljy.ui.app.YszLoginActivity.class.getName(), started.getComponent().getClassName());
        assertFalse(PrefsHelper.getBoolean2("loginSucess", true));
    }
}

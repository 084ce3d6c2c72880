package com.drarodor.hrd.zljy;

import android.app.Application;
import android.text.TextUtils;

import com.chenenyu.router.Router;
import com.drarodor.framework.common.base.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.drarodor.hrd.zljy.ui.app.YszLoginActivity;

import app.storage.PrefsHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The doctor app's Application boots: its delegate builds the AppComponent and the router resolves the login page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = YszApplication.class)
public class YszApplicationTest {

    @Test
    public void bootsWithItsComponentAndRouter() {
        Application app = RuntimeEnvironment.getApplication();
        assertSame(app, BaseApplication.getInstance());
        assertNotNull(((YszApplication) app).getAppComponent());
        Router.build("login://YszLoginActivity").go(app);
        assertEquals(YszLoginActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** The login's initModules, after the app's start (which starts the IM client), still sets up the modules, e.g. the device id. */
    @Test
    public void loginInitialisesTheModulesAfterTheStart() {
        assertTrue(TextUtils.isEmpty(PrefsHelper.getString("deviceId")));
        BaseApplication.getInstance().initModules();
        assertFalse(TextUtils.isEmpty(PrefsHelper.getString("deviceId")));
    }
}

package com.drarodor.hrd.zljy;

import android.app.Application;

import com.chenenyu.router.Router;
import com.drarodor.framework.common.base.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.drarodor.hrd.zljy.ui.app.YszLoginActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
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
}
